/*
 * Stores and reads notes in the note_info table for suspending callers through Room. The
 * constructor builds three write statements once: an insert adapter, an update adapter and a
 * shared delete statement. Both adapters fill columns 1 to 19 through the one binder __bindNote,
 * so their positions cannot drift apart. Each read acquires a pooled RoomSQLiteQuery, binds its
 * arguments and hands it to __queryNotes. __queryNotes runs it and maps the rows through
 * __readNotes. A single CheckListConverter turns checklists into text on the way in and back on
 * the way out.
 */
package com.prirarel.inote.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirarel.inote.model.CheckList;
import com.prirarel.inote.model.Note;
import com.prirarel.inote.room.CheckListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements NoteInfoDao over `note_info`. Each write runs in its own transaction; each read binds
 * its values as query arguments and builds a new list of notes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteInfoDao_Impl implements NoteInfoDao {
  // The database that every adapter and statement below is tied to; CoroutinesRoom.execute also
  // uses it to choose where each call runs.
  private final RoomDatabase __db;

  // Turns the checklist rows into the JSON text stored in `listCheckList` and back.
  private final CheckListConverter __checkListConverter = new CheckListConverter();

  // Built once; its compiled statement is reused across insertNote calls rather than prepared each
  // time.
  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  // Binds 20 arguments per note: the 19 SET values, then the id a second time for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  // A pooled statement: each acquire must be paired with a release, as deleteNote does, or the
  // cached statement is not handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNote;

  public NoteInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a note whose ids already exists overwrites that row. A null ids lets SQLite
        // pick the next id.
        return "INSERT OR REPLACE INTO `note_info` (`ids`,`content`,`title`,`typeItem`,`listCheckList`,`dateCreateNote`,`isPinned`,`datePinned`,`typeColor`,`modifiedTime`,`isArchive`,`isDelete`,`dateReminder`,`typeRepeat`,`repeatValue`,`isAlarm`,`token`,`isUpdate`,`lock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        __bindNote(stmt, value);
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on the same id that SET writes, so an update never moves a row,
        // and a note with a null id updates nothing.
        return "UPDATE OR ABORT `note_info` SET `ids` = ?,`content` = ?,`title` = ?,`typeItem` = ?,`listCheckList` = ?,`dateCreateNote` = ?,`isPinned` = ?,`datePinned` = ?,`typeColor` = ?,`modifiedTime` = ?,`isArchive` = ?,`isDelete` = ?,`dateReminder` = ?,`typeRepeat` = ?,`repeatValue` = ?,`isAlarm` = ?,`token` = ?,`isUpdate` = ?,`lock` = ? WHERE `ids` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        __bindNote(stmt, value);
        // Position 20 is the WHERE placeholder, bound after __bindNote has filled positions 1 to
        // 19.
        if (value.getIds() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIds());
        }
      }
    };
    this.__preparedStmtOfDeleteNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteNote binds the id at position 1; an id with no row deletes nothing and does not
        // throw.
        return "DELETE FROM note_info WHERE ids = ?";
      }
    };
  }

  /**
   * Binds the 19 columns in the order both adapters list them. Booleans are stored as 1 or 0 and
   * every null as NULL.
   */
  private void __bindNote(SupportSQLiteStatement stmt, Note value) {
    // The Integer id is widened to long before binding; for example, ids 7 binds as 7L, and a null
    // id stays NULL.
    __bindLong(stmt, 1, value.getIds() == null ? null : value.getIds().longValue());
    __bindString(stmt, 2, value.getContent());
    __bindString(stmt, 3, value.getTitle());
    __bindString(stmt, 4, value.getTypeItem());
    // Whatever fromCheckList returns for the list is bound as text, or as NULL if it returns null.
    __bindString(stmt, 5, __checkListConverter.fromCheckList(value.getListCheckList()));
    __bindLong(stmt, 6, value.getDateCreateNote());
    __bindBoolean(stmt, 7, value.isPinned());
    __bindLong(stmt, 8, value.getDatePinned());
    __bindString(stmt, 9, value.getTypeColor());
    __bindLong(stmt, 10, value.getModifiedTime());
    __bindBoolean(stmt, 11, value.isArchive());
    __bindBoolean(stmt, 12, value.isDelete());
    __bindLong(stmt, 13, value.getDateReminder());
    __bindString(stmt, 14, value.getTypeRepeat());
    // Same widening as the id: an Integer repeat value binds as a long, and null binds as NULL.
    __bindLong(stmt, 15, value.getRepeatValue() == null ? null : value.getRepeatValue().longValue());
    __bindBoolean(stmt, 16, value.isAlarm());
    __bindString(stmt, 17, value.getToken());
    // getUpdate() fills the isUpdate column; __readNotes reads isUpdate back into the same
    // constructor position.
    __bindString(stmt, 18, value.getUpdate());
    // lock holds text rather than a 0 or 1 flag, so it goes through __bindString, not
    // __bindBoolean.
    __bindString(stmt, 19, value.getLock());
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void __bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void __bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // For example, true binds 1 and false binds 0; __getBoolean reads any non-zero value back as
      // true.
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  // CheckListConverter is created in this class, so nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertNote(final Note note, final Continuation<? super Long> $completion) {
    // The true argument marks a write that runs inside a transaction; the Long returned is the
    // rowid that insertAndReturnId reports for the written row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfNote.insertAndReturnId(note);
          // Reached only if the insert did not throw; otherwise endTransaction rolls the insert
          // back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNote(final Note note, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here, so an update that
          // matches no row completes without error.
          __updateAdapterOfNote.handle(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNote(final int ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins, and the finally block
        // releases it only after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNote.acquire();
        _stmt.bindLong(1, ids);
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so deleting an absent id still returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The pooled statement goes back even when the delete throws.
          __preparedStmtOfDeleteNote.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllData(final Continuation<? super List<Note>> $completion) {
    // No placeholders, so the query is acquired with 0 argument slots; it returns archived and
    // deleted notes alongside the rest.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM note_info", 0);
    return __queryNotes(_statement, $completion);
  }

  @Override
  public Object getAllNote(final String typeItem,
      final Continuation<? super List<Note>> $completion) {
    // Rows whose isArchive or isDelete is NULL fail the `= 0` tests, so they are left out along
    // with archived and deleted ones.
    final String _sql = "SELECT * FROM note_info WHERE typeItem = ? AND isArchive = 0 AND isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The type is bound as an argument, never pasted into the SQL.
    if (typeItem == null) {
      // `typeItem = NULL` is never true in SQL, so a null type gives an empty list.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, typeItem);
    }
    return __queryNotes(_statement, $completion);
  }

  @Override
  public Object getListArchive(final Continuation<? super List<Note>> $completion) {
    // Only archived notes that are not deleted; a deleted note appears in getListRecycleBin
    // whatever its isArchive value.
    final String _sql = "SELECT * FROM note_info WHERE isArchive = 1 AND isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryNotes(_statement, $completion);
  }

  @Override
  public Object getListRecycleBin(final Continuation<? super List<Note>> $completion) {
    // Every deleted note, whether or not it is also archived.
    final String _sql = "SELECT * FROM note_info WHERE isDelete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryNotes(_statement, $completion);
  }

  @Override
  public Object getNoteWithIds(final int ids, final Continuation<? super List<Note>> $completion) {
    final String _sql = "SELECT * FROM note_info WHERE ids = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // An id with no matching row gives an empty list, not null.
    _statement.bindLong(1, ids);
    return __queryNotes(_statement, $completion);
  }

  /**
   * Runs a read outside a transaction; cancelling the coroutine stops the query. The cursor is
   * closed and the pooled statement released even if reading throws.
   */
  private Object __queryNotes(final RoomSQLiteQuery _statement,
      final Continuation<? super List<Note>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // The false argument keeps the cursor as returned, so rows are read straight from it
        // instead of being copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readNotes(_cursor);
        } finally {
          _cursor.close();
          // Releasing returns the query to RoomSQLiteQuery's pool, so _statement must not be used
          // after this line.
          _statement.release();
        }
      }
    }, $completion);
  }

  private List<Note> __readNotes(Cursor _cursor) {
    // Indexes are looked up once by name before the loop, so the column order of SELECT * does not
    // matter; a missing column throws here, before any row is read.
    final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfTypeItem = CursorUtil.getColumnIndexOrThrow(_cursor, "typeItem");
    final int _cursorIndexOfListCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "listCheckList");
    final int _cursorIndexOfDateCreateNote = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreateNote");
    final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
    final int _cursorIndexOfDatePinned = CursorUtil.getColumnIndexOrThrow(_cursor, "datePinned");
    final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
    final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
    final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
    final int _cursorIndexOfDateReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReminder");
    final int _cursorIndexOfTypeRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRepeat");
    final int _cursorIndexOfRepeatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatValue");
    final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
    final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
    // getCount only sizes the list; a query with zero rows returns an empty list, never null.
    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Each isNull check keeps SQL NULL as null; getInt and getLong would read it as 0.
      final Long _tmpIds = __getLong(_cursor, _cursorIndexOfIds);
      final ArrayList<CheckList> _tmpListCheckList =
          __checkListConverter.toCheckList(__getString(_cursor, _cursorIndexOfListCheckList));
      // Read as a Long and narrowed with intValue to mirror the widening in __bindNote; NULL stays
      // null.
      final Long _tmpRepeatValue = __getLong(_cursor, _cursorIndexOfRepeatValue);
      _result.add(new Note(
          _tmpIds == null ? null : _tmpIds.intValue(),
          __getString(_cursor, _cursorIndexOfContent),
          __getString(_cursor, _cursorIndexOfTitle),
          __getString(_cursor, _cursorIndexOfTypeItem),
          _tmpListCheckList,
          __getLong(_cursor, _cursorIndexOfDateCreateNote),
          __getBoolean(_cursor, _cursorIndexOfIsPinned),
          __getLong(_cursor, _cursorIndexOfDatePinned),
          __getString(_cursor, _cursorIndexOfTypeColor),
          __getLong(_cursor, _cursorIndexOfModifiedTime),
          __getBoolean(_cursor, _cursorIndexOfIsArchive),
          __getBoolean(_cursor, _cursorIndexOfIsDelete),
          __getLong(_cursor, _cursorIndexOfDateReminder),
          __getString(_cursor, _cursorIndexOfTypeRepeat),
          _tmpRepeatValue == null ? null : _tmpRepeatValue.intValue(),
          __getBoolean(_cursor, _cursorIndexOfIsAlarm),
          __getString(_cursor, _cursorIndexOfToken),
          __getString(_cursor, _cursorIndexOfIsUpdate),
          __getString(_cursor, _cursorIndexOfLock)));
    }
    return _result;
  }

  private static String __getString(Cursor _cursor, int index) {
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  private static Long __getLong(Cursor _cursor, int index) {
    return _cursor.isNull(index) ? null : _cursor.getLong(index);
  }

  private static Boolean __getBoolean(Cursor _cursor, int index) {
    // For example, 1 reads as true, 0 as false and NULL as null; any other non-zero value also
    // reads as true.
    return _cursor.isNull(index) ? null : _cursor.getInt(index) != 0;
  }
}
