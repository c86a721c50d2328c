/*
 * Stores and loads NoteTypeEntity rows in the Room table `type_table`, where each row has an
 * integer `ids` and a `listColor` column holding the entity's color list as one string. The writes
 * (insert, delete, update, list update) each run one adapter call inside a database transaction,
 * dispatched through CoroutinesRoom.execute so that they suspend instead of blocking. getAllNote
 * runs a cursor query and rebuilds each entity. The single ColorConverter serializes colors on
 * write and parses them on read, so both directions share one string format.
 */
package com.prirarel.inote.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirarel.inote.model.ColorItem;
import com.prirarel.inote.room.ColorConverter;
import com.prirarel.inote.room.entities.NoteTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteTypeDao_Impl implements NoteTypeDao {
  private final RoomDatabase __db;

  // One converter instance shared by the insert and update adapters and by getAllNote; changing
  // its format changes both what is stored and what is parsed back.
  private final ColorConverter __colorConverter = new ColorConverter();

  private final EntityInsertionAdapter<NoteTypeEntity> __insertionAdapterOfNoteTypeEntity;

  private final EntityDeletionOrUpdateAdapter<NoteTypeEntity> __deletionAdapterOfNoteTypeEntity;

  private final EntityDeletionOrUpdateAdapter<NoteTypeEntity> __updateAdapterOfNoteTypeEntity;

  public NoteTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteTypeEntity = new EntityInsertionAdapter<NoteTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a constraint, such as an `ids` value
        // already present, without raising an error, so a repeated insert leaves the existing row
        // unchanged.
        return "INSERT OR IGNORE INTO `type_table` (`ids`,`listColor`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteTypeEntity value) {
        // A null id is bound as SQL NULL rather than unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The color list is stored as the converter's string; if the converter yields null, the
        // column gets NULL.
        final String _tmp = __colorConverter.fromColorList(value.getListColor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfNoteTypeEntity = new EntityDeletionOrUpdateAdapter<NoteTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by `ids`; an entity with a null id binds NULL, and `ids = NULL` is
        // never true in SQL, so nothing is deleted.
        return "DELETE FROM `type_table` WHERE `ids` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteTypeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNoteTypeEntity = new EntityDeletionOrUpdateAdapter<NoteTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both to SET and to WHERE, so the matched row keeps its id and only
        // `listColor` effectively changes; OR ABORT makes a constraint violation throw and undo
        // this statement.
        return "UPDATE OR ABORT `type_table` SET `ids` = ?,`listColor` = ? WHERE `ids` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteTypeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp = __colorConverter.fromColorList(value.getListColor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The third parameter is the WHERE key and takes the same value as the first.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
  }

  // The ColorConverter is created directly in this class, so no converter has to be supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertNote(final NoteTypeEntity note, final Continuation<? super Unit> $completion) {
    // Passing true runs the block as a write in Room's transaction context; the suspend call
    // completes through $completion with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if
        // insert throws, the transaction rolls back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNoteTypeEntity.insert(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NoteTypeEntity note, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is dropped here.
          __deletionAdapterOfNoteTypeEntity.handle(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final NoteTypeEntity note, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNoteTypeEntity.handle(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateList(final List<NoteTypeEntity> note,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity inside this one transaction, so a
          // failure on any entity rolls back all of them; an empty list changes nothing.
          __updateAdapterOfNoteTypeEntity.handleMultiple(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllNote(final Continuation<? super List<NoteTypeEntity>> $completion) {
    // There is no ORDER BY, so SQL does not fix the order of the returned rows.
    final String _sql = "SELECT * FROM type_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false marks this as a read that does not need the transaction context.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NoteTypeEntity>>() {
      @Override
      public List<NoteTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // here.
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
          final int _cursorIndexOfListColor = CursorUtil.getColumnIndexOrThrow(_cursor, "listColor");
          // Capacity is preset to the row count, so the list does not grow while filling.
          final List<NoteTypeEntity> _result = new ArrayList<NoteTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpIds;
            // A NULL id is kept as null instead of getInt's 0.
            if (_cursor.isNull(_cursorIndexOfIds)) {
              _tmpIds = null;
            } else {
              _tmpIds = _cursor.getInt(_cursorIndexOfIds);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListColor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListColor);
            }
            // The converter receives null when the column is NULL, and its result becomes the
            // entity's color list.
            final ArrayList<ColorItem> _tmpListColor = __colorConverter.toColorList(_tmp);
            _result.add(new NoteTypeEntity(_tmpIds,_tmpListColor));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally happens whether the loop
          // ends normally or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
