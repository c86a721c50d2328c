/*
 * Builds the SQLite open helper through which Room creates, checks and opens type_db, and hands
 * out the one NoteTypeDao of each database object. It follows the same path as note_db's helper:
 * createAllTables runs on a new file, onValidateSchema runs after an upgrade, and onOpen runs on
 * every open, where the invalidation tracker starts watching type_table.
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

import com.prirarel.inote.room.dao.NoteTypeDao;
import com.prirarel.inote.room.dao.NoteTypeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database `type_db`, version 1: one table, type_table, whose rows are NoteTypeEntity (an id
 * and the colour list as JSON).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteTypeDatabase_Impl extends NoteTypeDatabase {
  // Filled on the first getNoteTypeDao call and then returned each time.
  private volatile NoteTypeDao _noteTypeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1; RoomModule gives type_db no migrations, so there is no upgrade path to run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // listColor is nullable TEXT, so one row carries the whole colour list in a single column;
        // AUTOINCREMENT keeps SQLite from reusing the ids of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `type_table` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT, `listColor` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash passed to RoomOpenHelper below, against which each open checks the
        // file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '967c8a0f0f9f4014df39187e5ba1418c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `type_table`");
      }

      // The database callbacks are run by RoomOpenHelper itself in this Room version.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Each open keeps the connection in mDatabase and sets up the invalidation tracker on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs only before a migration and removes Room's full-text-search sync triggers, none of
        // which this schema declares.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of type_table: two columns, both nullable, with ids as primary-key column
        // 1.
        final HashMap<String, TableInfo.Column> _columnsTypeTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTypeTable.put("ids", new TableInfo.Column("ids", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeTable.put("listColor", new TableInfo.Column("listColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypeTable = new TableInfo("type_table", _columnsTypeTable, _foreignKeysTypeTable, _indicesTypeTable);
        final TableInfo _existingTypeTable = TableInfo.read(_db, "type_table");
        // Fails when the file's type_table has other columns, types, nullability or key; the
        // message shows the expected and found shapes.
        if (!_infoTypeTable.equals(_existingTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "type_table(com.prirarel.inote.room.entities.NoteTypeEntity).\n"
                  + " Expected:\n" + _infoTypeTable + "\n"
                  + " Found:\n" + _existingTypeTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "967c8a0f0f9f4014df39187e5ba1418c", "967c8a0f0f9f4014df39187e5ba1418c");
    // The file name is NoteTypeDatabase.DATABASE_NAME from RoomModule's builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only type_table is watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "type_table");
  }

  @Override
  public void clearAllTables() {
    // false: type_table has no foreign keys, so its rows are deleted without foreign-key handling.
    super.performClear(false, "type_table");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoteTypeDao.class, NoteTypeDao_Impl.getRequiredConverters());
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
    return new ArrayList<Migration>();
  }

  @Override
  public NoteTypeDao getNoteTypeDao() {
    // Same double-checked locking as note_db: the re-check under the lock stops two threads that
    // both saw null from each building a DAO.
    if (_noteTypeDao != null) {
      return _noteTypeDao;
    } else {
      synchronized(this) {
        if(_noteTypeDao == null) {
          _noteTypeDao = new NoteTypeDao_Impl(this);
        }
        return _noteTypeDao;
      }
    }
  }
}
