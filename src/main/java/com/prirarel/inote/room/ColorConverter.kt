/*
 * Room type converters that store a list of ColorItem in one text column as Gson JSON and decode
 * it back.
 */
package com.prirarel.inote.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirarel.inote.model.ColorItem
import java.lang.reflect.Type

class ColorConverter {
    @TypeConverter
    fun fromColorList(colorList: List<ColorItem?>?): String? {
        // A null list becomes a null column, and a null column decodes back to a null list.
        if (colorList == null) {
            return null
        }
        val gson = Gson()
        val type: Type =
            object : TypeToken<List<ColorItem?>?>() {}.type
        return gson.toJson(colorList, type)
    }

    @TypeConverter
    fun toColorList(json: String?): ArrayList<ColorItem>? {
        if (json == null) {
            return null
        }
        val gson = Gson()
        // Decodes into an ArrayList, so a stored list reads back as a mutable list.
        val type =
            object : TypeToken<ArrayList<ColorItem?>?>() {}.type
        return gson.fromJson<ArrayList<ColorItem>>(json, type)
    }
}
