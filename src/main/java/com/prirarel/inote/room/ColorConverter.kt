package com.prirarel.inote.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirarel.inote.model.ColorItem
import java.lang.reflect.Type

class ColorConverter {
    @TypeConverter
    fun fromColorList(countryLang: List<ColorItem?>?): String? {
        // A null list is stored as SQL NULL, not as the JSON text "null".
        if (countryLang == null) {
            return null
        }
        val gson = Gson()
        val type: Type =
            object : TypeToken<List<ColorItem?>?>() {}.type
        val json: String = gson.toJson(countryLang, type)
        return json
    }

    @TypeConverter
    fun toColorList(countryLangString: String?): ArrayList<ColorItem>? {
        if (countryLangString == null) {
            return null
        }
        val gson = Gson()
        val type =
            object : TypeToken<ArrayList<ColorItem?>?>() {}.type
        // Null elements written by fromColorList come back as nulls despite the non-null element
        // type.
        val countryLangList = gson.fromJson<ArrayList<ColorItem>>(countryLangString, type)
        return countryLangList
    }
}
