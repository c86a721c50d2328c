/*
 * Builds the SQLite open helper through which Room creates, upgrades and opens note_db, and hands
 * out the one NoteInfoDao of each database object. createOpenHelper wraps a delegate in
 * RoomOpenHelper. A new file gets its tables from createAllTables. An older file goes through
 * onPreMigrate, the migrations and onValidateSchema. Every open runs onOpen, which starts the
 * invalidation tracker on note_info so that writes through the DAO can reach observers of that
 * table.
 */
package com.prirarel.inote.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prirarel.inote.room.dao.NoteInfoDao;
import com.prirarel.inote.room.dao.NoteInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database `note_db`, version 3: one table, note_info. A version 1 file lacks token, isUpdate
 * (both added by MIGRATION_1_TO_2) and lock (MIGRATION_2_TO_3); after the migrations the table must
 * match the schema checked in onValidateSchema, or opening fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabase_Impl extends NoteDatabase {
  // Null until the first getNoteInfoDao call; volatile so the unlocked read there sees a fully
  // built DAO.
  private volatile NoteInfoDao _noteInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version: Room compares it with the version stored in the file to choose
    // between creating, migrating or just opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except ids is nullable, and Booleans are stored as INTEGER 0 or 1, which
        // DAO filters such as isDelete = 0 rely on; a row whose isArchive is NULL matches neither
        // isArchive = 0 nor isArchive = 1. AUTOINCREMENT keeps SQLite from reusing the ids of
        // deleted notes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note_info` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `title` TEXT, `typeItem` TEXT, `listCheckList` TEXT, `dateCreateNote` INTEGER, `isPinned` INTEGER, `datePinned` INTEGER, `typeColor` TEXT, `modifiedTime` INTEGER, `isArchive` INTEGER, `isDelete` INTEGER, `dateReminder` INTEGER, `typeRepeat` TEXT, `repeatValue` INTEGER, `isAlarm` INTEGER, `token` TEXT, `isUpdate` TEXT, `lock` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed to RoomOpenHelper below; each open
        // compares the stored value with it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6c2cd8c726e4c397a950d44f7699afe')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `note_info`");
      }

      // The database callbacks (onCreate, onOpen, onDestructiveMigration) are run by RoomOpenHelper
      // itself in this Room version, so the delegate does not call them again.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Runs on each open: the connection is kept in mDatabase, then the invalidation tracker is
        // set up on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before the migrations and removes Room's full-text-search sync triggers; this
        // schema declares no full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of note_info; the capacity 19 matches the number of columns put
        // below.
        final HashMap<String, TableInfo.Column> _columnsNoteInfo = new HashMap<String, TableInfo.Column>(19);
        // The 1 makes ids the first and only primary-key column, the 0 elsewhere keeps a column
        // out of the key, and false on every column means it may hold NULL.
        _columnsNoteInfo.put("ids", new TableInfo.Column("ids", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("typeItem", new TableInfo.Column("typeItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("listCheckList", new TableInfo.Column("listCheckList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("dateCreateNote", new TableInfo.Column("dateCreateNote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("datePinned", new TableInfo.Column("datePinned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("typeColor", new TableInfo.Column("typeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("dateReminder", new TableInfo.Column("dateReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("typeRepeat", new TableInfo.Column("typeRepeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("repeatValue", new TableInfo.Column("repeatValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("isAlarm", new TableInfo.Column("isAlarm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("isUpdate", new TableInfo.Column("isUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteInfo.put("lock", new TableInfo.Column("lock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoteInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoteInfo = new TableInfo("note_info", _columnsNoteInfo, _foreignKeysNoteInfo, _indicesNoteInfo);
        final TableInfo _existingNoteInfo = TableInfo.read(_db, "note_info");
        // A column missing after migration, such as lock, or a column with another type or
        // nullability makes the two differ; the message prints both shapes so the difference can
        // be found.
        if (!_infoNoteInfo.equals(_existingNoteInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "note_info(com.prirarel.inote.model.Note).\n"
                  + " Expected:\n" + _infoNoteInfo + "\n"
                  + " Found:\n" + _existingNoteInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6c2cd8c726e4c397a950d44f7699afe", "c6c2cd8c726e4c397a950d44f7699afe");
    // configuration.name is the file name passed to Room.databaseBuilder in RoomModule, and
    // _openCallback is what the new helper calls on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // note_info is the only table watched; with no views or shadow tables, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "note_info");
  }

  @Override
  public void clearAllTables() {
    // false: note_info has no foreign keys, so clearing needs no foreign-key handling before its
    // rows are deleted.
    super.performClear(false, "note_info");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoteInfoDao.class, NoteInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist: versions 1 and 2 reach 3 only through the two migrations
    // added in RoomModule.
    return new ArrayList<Migration>();
  }

  @Override
  public NoteInfoDao getNoteInfoDao() {
    // Double-checked locking: after the first creation the unlocked read returns at once, and the
    // second null check under the lock keeps two threads that both saw null from building two
    // DAOs.
    if (_noteInfoDao != null) {
      return _noteInfoDao;
    } else {
      synchronized(this) {
        if(_noteInfoDao == null) {
          _noteInfoDao = new NoteInfoDao_Impl(this);
        }
        return _noteInfoDao;
      }
    }
  }
}
