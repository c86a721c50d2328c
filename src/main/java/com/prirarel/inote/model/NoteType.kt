/*
 * Holds an optional numeric id and an optional list of ColorItem values, with Gson field names for
 * JSON and Parcelable support for passing between Android components. Writing a field puts a
 * presence marker first and then the value. createFromParcel must read in exactly the same order:
 * id marker, id, list marker, count, then each item through ColorItem's CREATOR.
 */
package com.prirarel.inote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoteType(

    @SerializedName("ids")
    var ids: Int? = null,
    @SerializedName("listColor")
    var listColor: ArrayList<ColorItem>? = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker 0 means null and 1 means a value follows, so an ids of 0 stays distinct from
        // null.
        if (ids == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ids!!)
        }
        if (listColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listColor!!.size)
            // Items go right after the count, matching the read loop in createFromParcel.
            listColor?.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object:Parcelable.Creator<NoteType> {
            override fun createFromParcel(parcel: Parcel): NoteType {
                val idsMarker = parcel.readInt()
                val isIdsNull = idsMarker == 0
                // Only 0 counts as null, so any other marker value is read as present.
                val ids = if (isIdsNull) null else parcel.readInt()
                val listMarker = parcel.readInt()
                val listColor = if (listMarker == 0) {
                    null
                } else {
                    // A non-zero marker is followed by the item count and the items
                    val size = parcel.readInt()
                    val list = ArrayList<ColorItem>(size)
                    var i = 0
                    // A count of 3 reads exactly three ColorItems. A count of 0 gives an empty
                    // list, not null.
                    while (i != size) {
                        list.add(ColorItem.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                }
                return NoteType(
                    ids,
                    listColor
                )
            }

            override fun newArray(size: Int): Array<NoteType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
