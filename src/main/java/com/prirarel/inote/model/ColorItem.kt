package com.prirarel.inote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A colour category: its label and the TypeColorNote name it stands for. selected marks the entry
 * currently chosen in a list of categories.
 */
data class ColorItem(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("selected")
    var selected: Boolean = false
) : Parcelable {

    /**
     * Strings are written with writeString, which keeps null, and selected as 1 or 0. NoteType
     * writes its items inline, so CREATOR must read exactly these three values back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(color)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ColorItem> {
            override fun createFromParcel(parcel: Parcel): ColorItem {
                return ColorItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ColorItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
