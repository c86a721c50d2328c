package com.prirarel.inote.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.prirarel.inote.room.CheckListConverter

/**
 * One row of note_info in note_db. token and isUpdate came with version 2 and lock with version 3,
 * so they are nullable TEXT and sit last, as the migrations add them. lock holds "true" or "false".
 */
@Entity(tableName = "note_info")
@TypeConverters(CheckListConverter::class)
data class Note(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ids")
    var ids: Int? = null,
    @ColumnInfo(name = "content")
    var content: String? = null,
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "typeItem")
    var typeItem: String? = null,
    @ColumnInfo(name = "listCheckList")
    var listCheckList: ArrayList<CheckList>? = null,
    @ColumnInfo(name = "dateCreateNote")
    var dateCreateNote: Long? = null,
    @ColumnInfo(name = "isPinned")
    var isPinned: Boolean? = null,
    @ColumnInfo(name = "datePinned")
    var datePinned: Long? = null,
    @ColumnInfo(name = "typeColor")
    var typeColor: String? = null,
    @ColumnInfo(name = "modifiedTime")
    var modifiedTime: Long? = null,
    @ColumnInfo(name = "isArchive")
    var isArchive: Boolean? = null,
    @ColumnInfo(name = "isDelete")
    var isDelete: Boolean? = null,
    @ColumnInfo(name = "dateReminder")
    var dateReminder: Long? = null,
    @ColumnInfo(name = "typeRepeat")
    var typeRepeat: String? = null,
    @ColumnInfo(name = "repeatValue")
    var repeatValue: Int? = null,
    @ColumnInfo(name = "isAlarm")
    var isAlarm: Boolean? = null,
    @ColumnInfo(name = "token")
    var token: String? = null,
    @ColumnInfo(name = "isUpdate")
    var update: String? = null,
    @ColumnInfo(name = "lock")
    var lock: String? = null
)
