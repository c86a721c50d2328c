package com.prirarel.inote.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.prirarel.inote.model.ColorItem
import com.prirarel.inote.room.ColorConverter

/**
 * One row of type_table in type_db: the list of colour categories, kept as JSON by ColorConverter.
 */
@Entity(tableName = "type_table")
@TypeConverters(ColorConverter::class)
data class NoteTypeEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ids")
    var id: Int?,
    @ColumnInfo(name = "listColor")
    var listColor: ArrayList<ColorItem>?
)
