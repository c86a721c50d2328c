package com.prirarel.inote.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirarel.inote.model.CheckList

/**
 * Stores a note's checklist rows as one JSON text in listCheckList, in the way ColorConverter
 * stores colour lists.
 */
class CheckListConverter {
    @TypeConverter
    fun fromCheckList(list: List<CheckList>?): String? {
        // A null list is stored as SQL NULL, not as the JSON text "null".
        if (list == null) {
            return null
        }
        return Gson().toJson(list, object : TypeToken<List<CheckList>>() {}.type)
    }

    @TypeConverter
    fun toCheckList(json: String?): ArrayList<CheckList>? {
        if (json == null) {
            return null
        }
        return Gson().fromJson(json, object : TypeToken<ArrayList<CheckList>>() {}.type)
    }
}
