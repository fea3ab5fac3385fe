/*
 * Sets up the SQLite storage behind MiSentinelDatabase. It opens the file through the configured
 * open-helper factory and creates seven tables when the file is new. It compares the on-disk
 * schema with the expected one whenever RoomOpenHelper asks for validation, and lazily hands out
 * one instance each of two DAOs. RoomOpenHelper drives the callbacks: createAllTables then
 * onCreate for a new file, dropAllTables on destructive migration, onPreMigrate and
 * onValidateSchema around migrations, and onOpen once the connection is ready. The same seven
 * table names are repeated in create, drop, validate, invalidation tracking and clearAllTables, so
 * a table added to one place must be added to all five.
 */
package com.example.ft.ireportsmain.mvvm.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MiSentinelDatabase_Impl extends MiSentinelDatabase {
  // Null until the first guardScheduleDao() call. It is volatile so the double-checked locking
  // below publishes a fully built instance to other threads.
  private volatile GuardScheduleDao _guardScheduleDao;

  // Same lazy, volatile pattern as _guardScheduleDao, used by patrolDao().
  private volatile PatrolDao _patrolDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the Delegate is the schema version. RoomOpenHelper compares it with the
    // file's version to choose between creating tables and running migrations. The two hash
    // strings passed after the delegate are compared with the value kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // postSchedulingId is the primary key without AUTOINCREMENT, so callers supply it and each
        // schedule id can appear only once. Columns backed by primitives are NOT NULL; distance is
        // the only nullable INTEGER here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_schedules` (`postSchedulingId` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `dateDuty` TEXT, `timeStart` TEXT, `timeEnd` TEXT, `timeStartActual` TEXT, `timeEndActual` TEXT, `statusConfirm` TEXT, `patrol` INTEGER NOT NULL, `status` INTEGER NOT NULL, `eventName` TEXT, `isCounted` INTEGER NOT NULL, `eventColour` TEXT, `postName` TEXT, `loneWorkerFunctionalityStatus` TEXT, `postType` INTEGER NOT NULL, `postSosStatus` INTEGER NOT NULL, `siteName` TEXT, `sin` TEXT, `sitePostCode` TEXT, `siteAddress` TEXT, `bookonBefore` INTEGER NOT NULL, `bookonAfter` INTEGER NOT NULL, `bookoffBefore` INTEGER NOT NULL, `bookoffAfter` INTEGER NOT NULL, `checkcallBefore` INTEGER NOT NULL, `checkcallAfter` INTEGER NOT NULL, `distance` INTEGER, PRIMARY KEY(`postSchedulingId`))");
        // Child rows link to main_schedules only through a plain postSchedulingId column. No
        // foreign key is declared, so deleting a schedule leaves its check_points rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postSchedulingId` INTEGER NOT NULL, `qrType` INTEGER NOT NULL, `count` INTEGER NOT NULL, `siteQrId` INTEGER NOT NULL, `name` TEXT, `string` TEXT, `latitude` TEXT, `longitude` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_calls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postSchedulingId` INTEGER NOT NULL, `monCheck` TEXT, `timeInterval` TEXT, `tueCheck` TEXT, `wedCheck` TEXT, `thuCheck` TEXT, `friCheck` TEXT, `satCheck` TEXT, `sunCheck` TEXT)");
        // patrolId is the surrogate key here, while id is an ordinary NOT NULL column.
        // patrol_questions and patrol_Scan also carry a patrolId column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrol_points` (`patrolId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postSchedulingId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `siteQrId` INTEGER NOT NULL, `name` TEXT, `string` TEXT, `latitude` TEXT, `longitude` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrol_questions` (`questionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patrolId` INTEGER NOT NULL, `postSchedulingId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `question` TEXT)");
        // Because of DEFAULT 0, a row inserted without sync starts at 0. This default must stay in
        // step with the "0" default expected in onValidateSchema, or freshly created files would
        // fail their own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrol_Scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patrolId` INTEGER NOT NULL, `postSchedulingId` INTEGER NOT NULL, `lat` TEXT, `lng` TEXT, `scanString` TEXT, `scan_time` TEXT, `comment` TEXT, `sync` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrol_scan_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patrolScanId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `question` TEXT, `answer` TEXT)");
        // room_master_table holds a single row under the fixed id 42. INSERT OR REPLACE overwrites
        // that row rather than adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored string must equal the identity hash given to RoomOpenHelper. If they differ,
        // opening the database fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b6a0c550bf433f9f88d7dfcf8dddd67')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration: every table is dropped, and RoomOpenHelper then
        // recreates them through createAllTables, so all stored data is lost.
        _db.execSQL("DROP TABLE IF EXISTS `main_schedules`");
        _db.execSQL("DROP TABLE IF EXISTS `check_points`");
        _db.execSQL("DROP TABLE IF EXISTS `check_calls`");
        _db.execSQL("DROP TABLE IF EXISTS `patrol_points`");
        _db.execSQL("DROP TABLE IF EXISTS `patrol_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `patrol_Scan`");
        _db.execSQL("DROP TABLE IF EXISTS `patrol_scan_questions`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped. Callbacks
        // are notified only after all seven drops are done.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before the invalidation tracker starts and before callbacks run.
        // That way both the tracker and any callback queries use this same open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run, so migration SQL is
        // not blocked by them. When no such triggers exist it has nothing to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 28 equals the column count. In each Column, the arguments are name, SQL
        // type, not-null flag, primary-key position (1 for the first key column, 0 for non-key
        // columns), default value and origin. For example, postSchedulingId is (INTEGER, not null,
        // position 1), and distance is (INTEGER, nullable, 0).
        final HashMap<String, TableInfo.Column> _columnsMainSchedules = new HashMap<String, TableInfo.Column>(28);
        _columnsMainSchedules.put("postSchedulingId", new TableInfo.Column("postSchedulingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("dateDuty", new TableInfo.Column("dateDuty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("timeStart", new TableInfo.Column("timeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("timeEnd", new TableInfo.Column("timeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("timeStartActual", new TableInfo.Column("timeStartActual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("timeEndActual", new TableInfo.Column("timeEndActual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("statusConfirm", new TableInfo.Column("statusConfirm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("patrol", new TableInfo.Column("patrol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("isCounted", new TableInfo.Column("isCounted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("eventColour", new TableInfo.Column("eventColour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("postName", new TableInfo.Column("postName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("loneWorkerFunctionalityStatus", new TableInfo.Column("loneWorkerFunctionalityStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("postType", new TableInfo.Column("postType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("postSosStatus", new TableInfo.Column("postSosStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("siteName", new TableInfo.Column("siteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("sin", new TableInfo.Column("sin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("sitePostCode", new TableInfo.Column("sitePostCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("siteAddress", new TableInfo.Column("siteAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("bookonBefore", new TableInfo.Column("bookonBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("bookonAfter", new TableInfo.Column("bookonAfter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("bookoffBefore", new TableInfo.Column("bookoffBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("bookoffAfter", new TableInfo.Column("bookoffAfter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("checkcallBefore", new TableInfo.Column("checkcallBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("checkcallAfter", new TableInfo.Column("checkcallAfter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSchedules.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no foreign keys or indices are declared. An index added to
        // the file by other SQL would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainSchedules = new TableInfo("main_schedules", _columnsMainSchedules, _foreignKeysMainSchedules, _indicesMainSchedules);
        // TableInfo.read builds the same structure from what SQLite reports for the live table.
        // The equality below then compares columns, foreign keys and indices.
        final TableInfo _existingMainSchedules = TableInfo.read(_db, "main_schedules");
        // Tables are checked in order, and the first mismatch returns at once, so later tables are
        // not examined. The message shows the expected and found shapes side by side. For example,
        // a file whose distance column is TEXT stops here and reports that column's expected
        // INTEGER against the found TEXT.
        if (! _infoMainSchedules.equals(_existingMainSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "main_schedules(com.example.ft.ireportsmain.mvvm.data.models.Schedules).\n"
                  + " Expected:\n" + _infoMainSchedules + "\n"
                  + " Found:\n" + _existingMainSchedules);
        }
        // check_points is validated with nine columns, and id is its only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsCheckPoints = new HashMap<String, TableInfo.Column>(9);
        _columnsCheckPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPoints.put("postSchedulingId", new TableInfo.Column("postSchedulingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPoints.put("qrType", new TableInfo.Column("qrType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPoints.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPoints.put("siteQrId", new TableInfo.Column("siteQrId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPoints.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPoints.put("string", new TableInfo.Column("string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPoints.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPoints.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckPoints = new TableInfo("check_points", _columnsCheckPoints, _foreignKeysCheckPoints, _indicesCheckPoints);
        final TableInfo _existingCheckPoints = TableInfo.read(_db, "check_points");
        if (! _infoCheckPoints.equals(_existingCheckPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "check_points(com.example.ft.ireportsmain.mvvm.data.models.CheckPoints).\n"
                  + " Expected:\n" + _infoCheckPoints + "\n"
                  + " Found:\n" + _existingCheckPoints);
        }
        // check_calls has ten columns: the key, the schedule link, timeInterval and one nullable
        // TEXT column per weekday.
        final HashMap<String, TableInfo.Column> _columnsCheckCalls = new HashMap<String, TableInfo.Column>(10);
        _columnsCheckCalls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("postSchedulingId", new TableInfo.Column("postSchedulingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("monCheck", new TableInfo.Column("monCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("timeInterval", new TableInfo.Column("timeInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("tueCheck", new TableInfo.Column("tueCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("wedCheck", new TableInfo.Column("wedCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("thuCheck", new TableInfo.Column("thuCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("friCheck", new TableInfo.Column("friCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("satCheck", new TableInfo.Column("satCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCalls.put("sunCheck", new TableInfo.Column("sunCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckCalls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckCalls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckCalls = new TableInfo("check_calls", _columnsCheckCalls, _foreignKeysCheckCalls, _indicesCheckCalls);
        final TableInfo _existingCheckCalls = TableInfo.read(_db, "check_calls");
        if (! _infoCheckCalls.equals(_existingCheckCalls)) {
          return new RoomOpenHelper.ValidationResult(false, "check_calls(com.example.ft.ireportsmain.mvvm.data.models.Checkcalls).\n"
                  + " Expected:\n" + _infoCheckCalls + "\n"
                  + " Found:\n" + _existingCheckCalls);
        }
        // patrol_points keeps its primary key on patrolId (position 1), while id is checked as a
        // plain not-null column (position 0).
        final HashMap<String, TableInfo.Column> _columnsPatrolPoints = new HashMap<String, TableInfo.Column>(9);
        _columnsPatrolPoints.put("patrolId", new TableInfo.Column("patrolId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolPoints.put("postSchedulingId", new TableInfo.Column("postSchedulingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolPoints.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolPoints.put("siteQrId", new TableInfo.Column("siteQrId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolPoints.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolPoints.put("string", new TableInfo.Column("string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolPoints.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolPoints.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolPoints = new TableInfo("patrol_points", _columnsPatrolPoints, _foreignKeysPatrolPoints, _indicesPatrolPoints);
        final TableInfo _existingPatrolPoints = TableInfo.read(_db, "patrol_points");
        if (! _infoPatrolPoints.equals(_existingPatrolPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "patrol_points(com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints).\n"
                  + " Expected:\n" + _infoPatrolPoints + "\n"
                  + " Found:\n" + _existingPatrolPoints);
        }
        // patrol_questions has five columns, with questionId as the key and both patrolId and
        // postSchedulingId as not-null links.
        final HashMap<String, TableInfo.Column> _columnsPatrolQuestions = new HashMap<String, TableInfo.Column>(5);
        _columnsPatrolQuestions.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolQuestions.put("patrolId", new TableInfo.Column("patrolId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolQuestions.put("postSchedulingId", new TableInfo.Column("postSchedulingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolQuestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolQuestions = new TableInfo("patrol_questions", _columnsPatrolQuestions, _foreignKeysPatrolQuestions, _indicesPatrolQuestions);
        final TableInfo _existingPatrolQuestions = TableInfo.read(_db, "patrol_questions");
        if (! _infoPatrolQuestions.equals(_existingPatrolQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "patrol_questions(com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions).\n"
                  + " Expected:\n" + _infoPatrolQuestions + "\n"
                  + " Found:\n" + _existingPatrolQuestions);
        }
        // patrol_Scan is the only table here with a column default, which lives on sync.
        final HashMap<String, TableInfo.Column> _columnsPatrolScan = new HashMap<String, TableInfo.Column>(9);
        _columnsPatrolScan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScan.put("patrolId", new TableInfo.Column("patrolId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScan.put("postSchedulingId", new TableInfo.Column("postSchedulingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScan.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScan.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScan.put("scanString", new TableInfo.Column("scanString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScan.put("scan_time", new TableInfo.Column("scan_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScan.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the string "0", matching DEFAULT 0 in the CREATE statement.
        // Changing one without the other breaks validation.
        _columnsPatrolScan.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolScan = new TableInfo("patrol_Scan", _columnsPatrolScan, _foreignKeysPatrolScan, _indicesPatrolScan);
        final TableInfo _existingPatrolScan = TableInfo.read(_db, "patrol_Scan");
        if (! _infoPatrolScan.equals(_existingPatrolScan)) {
          return new RoomOpenHelper.ValidationResult(false, "patrol_Scan(com.example.ft.ireportsmain.mvvm.data.models.PatrolScan).\n"
                  + " Expected:\n" + _infoPatrolScan + "\n"
                  + " Found:\n" + _existingPatrolScan);
        }
        // patrol_scan_questions links back to scans through patrolScanId and to questions through
        // questionId, with no foreign keys declared.
        final HashMap<String, TableInfo.Column> _columnsPatrolScanQuestions = new HashMap<String, TableInfo.Column>(5);
        _columnsPatrolScanQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScanQuestions.put("patrolScanId", new TableInfo.Column("patrolScanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScanQuestions.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScanQuestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolScanQuestions.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolScanQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolScanQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolScanQuestions = new TableInfo("patrol_scan_questions", _columnsPatrolScanQuestions, _foreignKeysPatrolScanQuestions, _indicesPatrolScanQuestions);
        final TableInfo _existingPatrolScanQuestions = TableInfo.read(_db, "patrol_scan_questions");
        if (! _infoPatrolScanQuestions.equals(_existingPatrolScanQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "patrol_scan_questions(com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan).\n"
                  + " Expected:\n" + _infoPatrolScanQuestions + "\n"
                  + " Found:\n" + _existingPatrolScanQuestions);
        }
        // Reached only when all seven tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to run after migrations, since this schema installs no triggers of its own
      // to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2b6a0c550bf433f9f88d7dfcf8dddd67", "925afd4b9c6369323999fc65e059b004");
    // The database file name comes from the configuration. A null name gives an in-memory database
    // under SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual helper comes from the factory in the configuration, and the RoomOpenHelper
    // callback above is attached to it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map and the view map are empty because this schema has no FTS tables and no
    // views. Only the seven listed tables are observed, and observers of LiveData queries are
    // notified when any of them changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "main_schedules","check_points","check_calls","patrol_points","patrol_questions","patrol_Scan","patrol_scan_questions");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows blocks on disk I/O, so this throws on the main thread unless the configuration
    // allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `main_schedules`");
      _db.execSQL("DELETE FROM `check_points`");
      _db.execSQL("DELETE FROM `check_calls`");
      _db.execSQL("DELETE FROM `patrol_points`");
      _db.execSQL("DELETE FROM `patrol_questions`");
      _db.execSQL("DELETE FROM `patrol_Scan`");
      _db.execSQL("DELETE FROM `patrol_scan_questions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. The checkpoint flushes the write-ahead log into the main file
      // before VACUUM rebuilds it to reclaim space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction only closed the nested level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, so
    // converters missing from the configuration can be detected.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GuardScheduleDao.class, GuardScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatrolDao.class, PatrolDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GuardScheduleDao guardScheduleDao() {
    // Fast path without locking once the instance exists. The synchronized block checks again, so
    // two threads racing on the first call still end up sharing one GuardScheduleDao_Impl.
    if (_guardScheduleDao != null) {
      return _guardScheduleDao;
    } else {
      synchronized(this) {
        if(_guardScheduleDao == null) {
          _guardScheduleDao = new GuardScheduleDao_Impl(this);
        }
        return _guardScheduleDao;
      }
    }
  }

  @Override
  public PatrolDao patrolDao() {
    // Same double-checked creation as guardScheduleDao, giving at most one PatrolDao_Impl per
    // database instance.
    if (_patrolDao != null) {
      return _patrolDao;
    } else {
      synchronized(this) {
        if(_patrolDao == null) {
          _patrolDao = new PatrolDao_Impl(this);
        }
        return _patrolDao;
      }
    }
  }
}
