/*
 * Stores and reads guard duty schedules in a Room-backed SQLite database, along with the check
 * calls, check points, patrol points and patrol questions tied to each schedule. Writes go through
 * insertion adapters and shared prepared statements that the constructor builds once and every
 * insert, delete and status update reuses. Each write runs inside its own transaction. The two
 * reads return LiveData that reruns its query whenever any of the five tables changes. Each read
 * loads schedule rows first, gathers their postSchedulingId keys, fills the child lists with
 * batched IN queries, and nests patrol questions under patrol points keyed by the patrol point id.
 */
package com.example.ft.ireportsmain.mvvm.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.ft.ireportsmain.mvvm.data.models.CheckPoints;
import com.example.ft.ireportsmain.mvvm.data.models.Checkcalls;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsRel;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.ScheduleRelations;
import com.example.ft.ireportsmain.mvvm.data.models.Schedules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardScheduleDao_Impl implements GuardScheduleDao {
  // The database that every adapter, statement and query in this class runs against. It also
  // provides the transactions and the invalidation tracker that drive the LiveData reads.
  private final RoomDatabase __db;

  // Writes a Schedules object into main_schedules. A row that clashes with an existing one on a
  // key replaces it.
  private final EntityInsertionAdapter<Schedules> __insertionAdapterOfSchedules;

  // Writes Checkcalls rows into check_calls. Its SQL sends an id of zero as NULL, so zero never
  // reaches the table as a literal id.
  private final EntityInsertionAdapter<Checkcalls> __insertionAdapterOfCheckcalls;

  // Writes CheckPoints rows into check_points, with the same zero-to-NULL rule on id as check
  // calls.
  private final EntityInsertionAdapter<CheckPoints> __insertionAdapterOfCheckPoints;

  // Writes PatrolPoints rows into patrol_points. Here the zero-to-NULL rule applies to patrolId,
  // while id is stored as given.
  private final EntityInsertionAdapter<PatrolPoints> __insertionAdapterOfPatrolPoints;

  // Writes PatrolQuestions rows into patrol_questions, with the zero-to-NULL rule applied to
  // questionId.
  private final EntityInsertionAdapter<PatrolQuestions> __insertionAdapterOfPatrolQuestions;

  // Holds the UPDATE that sets status on every main_schedules row at once. It is acquired and
  // released around each updateStatus call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Clears main_schedules. Each table has its own clear statement and method, and none of these
  // methods calls another, so clearing everything takes one call per table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSchedules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCheckCalls;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCheckPoints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPatrolPoints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPatrolQs;

  // Only builds the adapters and statements; no SQL runs here. Each createQuery returns its text
  // when the library first creates the compiled statement.
  public GuardScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The library calls bind once per entity before executing the insert. Bind must fill every
    // placeholder that createQuery declares, in the same order.
    this.__insertionAdapterOfSchedules = new EntityInsertionAdapter<Schedules>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a schedule that collides with an existing row on a primary or
        // unique key overwrites that row instead of raising a constraint error. The columns listed
        // here line up one-for-one with bind positions 1 to 28 below.
        return "INSERT OR REPLACE INTO `main_schedules` (`postSchedulingId`,`postId`,`dateDuty`,`timeStart`,`timeEnd`,`timeStartActual`,`timeEndActual`,`statusConfirm`,`patrol`,`status`,`eventName`,`isCounted`,`eventColour`,`postName`,`loneWorkerFunctionalityStatus`,`postType`,`postSosStatus`,`siteName`,`sin`,`sitePostCode`,`siteAddress`,`bookonBefore`,`bookonAfter`,`bookoffBefore`,`bookoffAfter`,`checkcallBefore`,`checkcallAfter`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedules value) {
        // postSchedulingId is bound as given, with no nullif, so the caller supplies this value.
        // Positions are 1-based and must stay in step with the column list above.
        stmt.bindLong(1, value.getPostSchedulingId());
        stmt.bindLong(2, value.getPostId());
        // Nullable text goes through bindNull because Android's bindString rejects a null value.
        // The same null check repeats for every text column that follows.
        if (value.getDateDuty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateDuty());
        }
        if (value.getTimeStart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeStart());
        }
        if (value.getTimeEnd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeEnd());
        }
        if (value.getTimeStartActual() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeStartActual());
        }
        if (value.getTimeEndActual() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeEndActual());
        }
        if (value.getStatusConfirm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusConfirm());
        }
        // patrol and status are bound without a null check, so these columns always receive a
        // number from the object.
        stmt.bindLong(9, value.getPatrol());
        stmt.bindLong(10, value.getStatus());
        if (value.getEventName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventName());
        }
        // isCounted is written as a number; the read paths read it back with getInt.
        stmt.bindLong(12, value.getIsCounted());
        if (value.getEventColour() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventColour());
        }
        if (value.getPostName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPostName());
        }
        if (value.getLoneWorkerFunctionalityStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLoneWorkerFunctionalityStatus());
        }
        stmt.bindLong(16, value.getPostType());
        stmt.bindLong(17, value.getPostSosStatus());
        if (value.getSiteName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSiteName());
        }
        if (value.getSin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSin());
        }
        if (value.getSitePostCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSitePostCode());
        }
        if (value.getSiteAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSiteAddress());
        }
        stmt.bindLong(22, value.getBookonBefore());
        stmt.bindLong(23, value.getBookonAfter());
        stmt.bindLong(24, value.getBookoffBefore());
        stmt.bindLong(25, value.getBookoffAfter());
        stmt.bindLong(26, value.getCheckcallBefore());
        stmt.bindLong(27, value.getCheckcallAfter());
        // distance is the only numeric column with a null check, so a missing distance is stored
        // as NULL rather than 0. The read paths turn it back into a null Integer.
        if (value.getDistance() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getDistance());
        }
      }
    };
    // Same adapter pattern as for schedules, but for check_calls rows, which are linked to a
    // schedule through postSchedulingId.
    this.__insertionAdapterOfCheckcalls = new EntityInsertionAdapter<Checkcalls>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was left at 0 has its
        // stored id set by the table's own key handling. A non-zero id replaces the row with that
        // id.
        return "INSERT OR REPLACE INTO `check_calls` (`id`,`postSchedulingId`,`monCheck`,`timeInterval`,`tueCheck`,`wedCheck`,`thuCheck`,`friCheck`,`satCheck`,`sunCheck`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Checkcalls value) {
        // The raw id, including 0, is bound here. The conversion to NULL happens in the SQL, not
        // in Java.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPostSchedulingId());
        if (value.getMonCheck() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonCheck());
        }
        if (value.getTimeInterval() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeInterval());
        }
        if (value.getTueCheck() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTueCheck());
        }
        if (value.getWedCheck() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWedCheck());
        }
        if (value.getThuCheck() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThuCheck());
        }
        if (value.getFriCheck() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFriCheck());
        }
        if (value.getSatCheck() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSatCheck());
        }
        if (value.getSunCheck() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSunCheck());
        }
      }
    };
    // Check points follow the same shape as check calls and use the same postSchedulingId link
    // column.
    this.__insertionAdapterOfCheckPoints = new EntityInsertionAdapter<CheckPoints>(__db) {
      @Override
      public String createQuery() {
        // qrType, count and siteQrId are stored as plain numbers. latitude and longitude are
        // stored as text, exactly as the getters return them.
        return "INSERT OR REPLACE INTO `check_points` (`id`,`postSchedulingId`,`qrType`,`count`,`siteQrId`,`name`,`string`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPoints value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPostSchedulingId());
        stmt.bindLong(3, value.getQrType());
        stmt.bindLong(4, value.getCount());
        stmt.bindLong(5, value.getSiteQrId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getString());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLongitude());
        }
      }
    };
    // Patrol points link to a schedule through postSchedulingId, and their id later serves as the
    // key for attaching questions.
    this.__insertionAdapterOfPatrolPoints = new EntityInsertionAdapter<PatrolPoints>(__db) {
      @Override
      public String createQuery() {
        // Here nullif wraps patrolId, the first column, so a patrol point with patrolId 0 has that
        // column filled by the table's key handling rather than stored as 0.
        return "INSERT OR REPLACE INTO `patrol_points` (`patrolId`,`postSchedulingId`,`id`,`count`,`siteQrId`,`name`,`string`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolPoints value) {
        stmt.bindLong(1, value.getPatrolId());
        stmt.bindLong(2, value.getPostSchedulingId());
        // id is stored unchanged. The patrol-point read path uses this id, not patrolId, as the
        // key when it looks up the point's questions.
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getCount());
        stmt.bindLong(5, value.getSiteQrId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getString());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLongitude());
        }
      }
    };
    // Questions carry both a patrolId and a postSchedulingId, but only patrolId is used to attach
    // them during reads.
    this.__insertionAdapterOfPatrolQuestions = new EntityInsertionAdapter<PatrolQuestions>(__db) {
      @Override
      public String createQuery() {
        // questionId takes the zero-to-NULL rule. patrolId holds the value that must equal a
        // patrol point's id for the question to appear under that point.
        return "INSERT OR REPLACE INTO `patrol_questions` (`questionId`,`patrolId`,`postSchedulingId`,`id`,`question`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolQuestions value) {
        stmt.bindLong(1, value.getQuestionId());
        stmt.bindLong(2, value.getPatrolId());
        stmt.bindLong(3, value.getPostSchedulingId());
        stmt.bindLong(4, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestion());
        }
      }
    };
    // A shared statement reuses one compiled statement across calls while it is free; acquire and
    // release manage that lock.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so each call rewrites status on every schedule row, not on a
        // single schedule.
        final String _query = "UPDATE main_schedules SET status=?";
        return _query;
      }
    };
    // Deletes every row of main_schedules; this statement names no other table.
    this.__preparedStmtOfDeleteAllSchedules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM main_schedules";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCheckCalls = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM check_calls";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCheckPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM check_points";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPatrolPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM patrol_points";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPatrolQs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM patrol_questions";
        return _query;
      }
    };
  }

  // Inserts one schedule in its own transaction. If insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public void insertSchedules(final Schedules list) {
    // Room throws here when the call comes from inside a suspending Room transaction on a context
    // it does not allow, instead of running the write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the adapter's statement once for this entity; the new row id is not returned to the
      // caller.
      __insertionAdapterOfSchedules.insert(list);
      // Only reached when the insert did not throw, which is what allows the commit in
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed. It commits only if
      // setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so an exception partway through leaves none of the
  // rows stored. An empty list commits an empty transaction.
  @Override
  public void insertCheckCalls(final List<Checkcalls> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same compiled statement once per element in list order. If two elements share an
      // id, the later one replaces the earlier one's row.
      __insertionAdapterOfCheckcalls.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing list insert for check points, each id following the zero-to-NULL rule.
  @Override
  public void insertCheckPoints(final List<CheckPoints> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckPoints.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes patrol points in one transaction. Each point's id is what later links it to patrol
  // questions during reads.
  @Override
  public void insertPatrol(final List<PatrolPoints> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolPoints.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes patrol questions in one transaction. A question whose patrolId equals a patrol point's
  // id shows up under that point in the reads.
  @Override
  public void insertPatrolQues(final List<PatrolQuestions> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolQuestions.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets status on every schedule row in one transaction. For example, updateStatus(2) makes every
  // row match the status=2 filter in schedules(), and any other value hides all rows from that
  // read.
  @Override
  public void updateStatus(final int status) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use, so
    // it must be paired with the release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Parameter 1 is the only placeholder in the UPDATE text, and the int is widened to long for
    // binding.
    _stmt.bindLong(_argIndex, status);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but the count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back for reuse even when the
      // update throws.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Removes every schedule row inside one transaction, using the shared statement that the
  // constructor prepared.
  @Override
  public void deleteAllSchedules() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSchedules.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound because the DELETE has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for the next delete call even if this one
      // failed.
      __preparedStmtOfDeleteAllSchedules.release(_stmt);
    }
  }

  // Empties check_calls in one transaction, with the same acquire, execute and release order as
  // the schedule delete.
  @Override
  public void deleteAllCheckCalls() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCheckCalls.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCheckCalls.release(_stmt);
    }
  }

  // Empties check_points in one transaction, with the same acquire, execute and release order as
  // the other deletes.
  @Override
  public void deleteAllCheckPoints() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCheckPoints.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCheckPoints.release(_stmt);
    }
  }

  // Empties patrol_points. Rows in patrol_questions are not named by this statement and have their
  // own delete method.
  @Override
  public void deleteAllPatrolPoints() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPatrolPoints.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPatrolPoints.release(_stmt);
    }
  }

  // Empties patrol_questions in one transaction, releasing the shared statement in finally.
  @Override
  public void deleteAllPatrolQs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPatrolQs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPatrolQs.release(_stmt);
    }
  }

  // Returns live-updating schedules whose status is 2, each with its check calls, check points and
  // patrol points with their questions. Rows with any other status never appear, and the emitted
  // list is empty, not null, when none match.
  @Override
  public LiveData<List<ScheduleRelations>> schedules() {
    final String _sql = "SELECT * FROM main_schedules WHERE status=2";
    // There are zero bind arguments. The query object is held by the Callable for the LiveData's
    // whole life, so each rerun reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array makes the LiveData rerun when any of the five tables changes, including
    // patrol_questions, which is read only through the nested patrol-point load. true runs the
    // Callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_calls","check_points","patrol_questions","patrol_points","main_schedules"}, true, new Callable<List<ScheduleRelations>>() {
      @Override
      public List<ScheduleRelations> call() throws Exception {
        // The transaction keeps the schedule query and the child queries on one view of the data,
        // so a write in between cannot pair a schedule with a different state of its children.
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the cursor when it needs to. This matters because the cursor is
          // read twice, once for keys and once to build the results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per run. getColumnIndexOrThrow fails if
            // main_schedules lacks any of these columns.
            final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            final int _cursorIndexOfDateDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDuty");
            final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
            final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
            final int _cursorIndexOfTimeStartActual = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStartActual");
            final int _cursorIndexOfTimeEndActual = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEndActual");
            final int _cursorIndexOfStatusConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "statusConfirm");
            final int _cursorIndexOfPatrol = CursorUtil.getColumnIndexOrThrow(_cursor, "patrol");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            final int _cursorIndexOfIsCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCounted");
            final int _cursorIndexOfEventColour = CursorUtil.getColumnIndexOrThrow(_cursor, "eventColour");
            final int _cursorIndexOfPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "postName");
            final int _cursorIndexOfLoneWorkerFunctionalityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loneWorkerFunctionalityStatus");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
            final int _cursorIndexOfPostSosStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "postSosStatus");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
            final int _cursorIndexOfSin = CursorUtil.getColumnIndexOrThrow(_cursor, "sin");
            final int _cursorIndexOfSitePostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePostCode");
            final int _cursorIndexOfSiteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "siteAddress");
            final int _cursorIndexOfBookonBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "bookonBefore");
            final int _cursorIndexOfBookonAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "bookonAfter");
            final int _cursorIndexOfBookoffBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "bookoffBefore");
            final int _cursorIndexOfBookoffAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "bookoffAfter");
            final int _cursorIndexOfCheckcallBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "checkcallBefore");
            final int _cursorIndexOfCheckcallAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "checkcallAfter");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            // There is one map per relation, keyed by postSchedulingId. Each value is the list
            // that gets filled with that schedule's children and handed to the result.
            final LongSparseArray<ArrayList<Checkcalls>> _collectionCheckcalls = new LongSparseArray<ArrayList<Checkcalls>>();
            final LongSparseArray<ArrayList<CheckPoints>> _collectionCheckPoints = new LongSparseArray<ArrayList<CheckPoints>>();
            final LongSparseArray<ArrayList<PatrolQsRel>> _collectionPatrolPoints = new LongSparseArray<ArrayList<PatrolQsRel>>();
            // First pass: put one empty list per distinct postSchedulingId into each map. Two rows
            // with the same key share one list, so both results later see the same children.
            while (_cursor.moveToNext()) {
              // A row with a NULL postSchedulingId adds no key and later receives fresh empty
              // lists.
              if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfPostSchedulingId);
                ArrayList<Checkcalls> _tmpCheckcallsCollection = _collectionCheckcalls.get(_tmpKey);
                if (_tmpCheckcallsCollection == null) {
                  _tmpCheckcallsCollection = new ArrayList<Checkcalls>();
                  _collectionCheckcalls.put(_tmpKey, _tmpCheckcallsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
                ArrayList<CheckPoints> _tmpCheckPointsCollection = _collectionCheckPoints.get(_tmpKey_1);
                if (_tmpCheckPointsCollection == null) {
                  _tmpCheckPointsCollection = new ArrayList<CheckPoints>();
                  _collectionCheckPoints.put(_tmpKey_1, _tmpCheckPointsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
                ArrayList<PatrolQsRel> _tmpPatrolPointsCollection = _collectionPatrolPoints.get(_tmpKey_2);
                if (_tmpPatrolPointsCollection == null) {
                  _tmpPatrolPointsCollection = new ArrayList<PatrolQsRel>();
                  _collectionPatrolPoints.put(_tmpKey_2, _tmpPatrolPointsCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass starts from the top. The relation
            // loads in between run their own queries and do not touch this cursor.
            _cursor.moveToPosition(-1);
            // Queries check_calls with the collected keys and appends each matching row to the
            // list already stored under its key. Nothing is returned; the map's lists are filled
            // in place.
            __fetchRelationshipcheckCallsAscomExampleFtIreportsmainMvvmDataModelsCheckcalls(_collectionCheckcalls);
            __fetchRelationshipcheckPointsAscomExampleFtIreportsmainMvvmDataModelsCheckPoints(_collectionCheckPoints);
            // Patrol points are loaded as PatrolQsRel objects, which also pull in each point's
            // questions. This one call therefore queries both patrol_points and patrol_questions.
            __fetchRelationshippatrolPointsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsRel(_collectionPatrolPoints);
            // Sized to the row count because the second pass adds exactly one ScheduleRelations
            // per cursor row.
            final List<ScheduleRelations> _result = new ArrayList<ScheduleRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ScheduleRelations _item;
              final Schedules _tmpSchedules;
              // Schedules is null only when every column in the row is NULL. If only some columns
              // are NULL the object is still built, and primitive fields take whatever getInt
              // returns for those columns.
              if (_cursor.isNull(_cursorIndexOfPostSchedulingId) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDateDuty) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeStartActual) && _cursor.isNull(_cursorIndexOfTimeEndActual) && _cursor.isNull(_cursorIndexOfStatusConfirm) && _cursor.isNull(_cursorIndexOfPatrol) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEventName) && _cursor.isNull(_cursorIndexOfIsCounted) && _cursor.isNull(_cursorIndexOfEventColour) && _cursor.isNull(_cursorIndexOfPostName) && _cursor.isNull(_cursorIndexOfLoneWorkerFunctionalityStatus) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfPostSosStatus) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSin) && _cursor.isNull(_cursorIndexOfSitePostCode) && _cursor.isNull(_cursorIndexOfSiteAddress) && _cursor.isNull(_cursorIndexOfBookonBefore) && _cursor.isNull(_cursorIndexOfBookonAfter) && _cursor.isNull(_cursorIndexOfBookoffBefore) && _cursor.isNull(_cursorIndexOfBookoffAfter) && _cursor.isNull(_cursorIndexOfCheckcallBefore) && _cursor.isNull(_cursorIndexOfCheckcallAfter) && _cursor.isNull(_cursorIndexOfDistance)) {
                _tmpSchedules = null;
              } else {
                _tmpSchedules = new Schedules();
                // postSchedulingId is read with getInt here, while the map keys use getLong on the
                // same column. Both agree while the value fits in an int.
                _tmpSchedules.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
                _tmpSchedules.setPostId(_cursor.getInt(_cursorIndexOfPostId));
                final String _tmpDateDuty;
                if (_cursor.isNull(_cursorIndexOfDateDuty)) {
                  _tmpDateDuty = null;
                } else {
                  _tmpDateDuty = _cursor.getString(_cursorIndexOfDateDuty);
                }
                _tmpSchedules.setDateDuty(_tmpDateDuty);
                final String _tmpTimeStart;
                if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                  _tmpTimeStart = null;
                } else {
                  _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
                }
                _tmpSchedules.setTimeStart(_tmpTimeStart);
                final String _tmpTimeEnd;
                if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                  _tmpTimeEnd = null;
                } else {
                  _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
                }
                _tmpSchedules.setTimeEnd(_tmpTimeEnd);
                final String _tmpTimeStartActual;
                if (_cursor.isNull(_cursorIndexOfTimeStartActual)) {
                  _tmpTimeStartActual = null;
                } else {
                  _tmpTimeStartActual = _cursor.getString(_cursorIndexOfTimeStartActual);
                }
                _tmpSchedules.setTimeStartActual(_tmpTimeStartActual);
                final String _tmpTimeEndActual;
                if (_cursor.isNull(_cursorIndexOfTimeEndActual)) {
                  _tmpTimeEndActual = null;
                } else {
                  _tmpTimeEndActual = _cursor.getString(_cursorIndexOfTimeEndActual);
                }
                _tmpSchedules.setTimeEndActual(_tmpTimeEndActual);
                final String _tmpStatusConfirm;
                if (_cursor.isNull(_cursorIndexOfStatusConfirm)) {
                  _tmpStatusConfirm = null;
                } else {
                  _tmpStatusConfirm = _cursor.getString(_cursorIndexOfStatusConfirm);
                }
                _tmpSchedules.setStatusConfirm(_tmpStatusConfirm);
                _tmpSchedules.setPatrol(_cursor.getInt(_cursorIndexOfPatrol));
                _tmpSchedules.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                final String _tmpEventName;
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                  _tmpEventName = null;
                } else {
                  _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                }
                _tmpSchedules.setEventName(_tmpEventName);
                _tmpSchedules.setIsCounted(_cursor.getInt(_cursorIndexOfIsCounted));
                final String _tmpEventColour;
                if (_cursor.isNull(_cursorIndexOfEventColour)) {
                  _tmpEventColour = null;
                } else {
                  _tmpEventColour = _cursor.getString(_cursorIndexOfEventColour);
                }
                _tmpSchedules.setEventColour(_tmpEventColour);
                final String _tmpPostName;
                if (_cursor.isNull(_cursorIndexOfPostName)) {
                  _tmpPostName = null;
                } else {
                  _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
                }
                _tmpSchedules.setPostName(_tmpPostName);
                final String _tmpLoneWorkerFunctionalityStatus;
                if (_cursor.isNull(_cursorIndexOfLoneWorkerFunctionalityStatus)) {
                  _tmpLoneWorkerFunctionalityStatus = null;
                } else {
                  _tmpLoneWorkerFunctionalityStatus = _cursor.getString(_cursorIndexOfLoneWorkerFunctionalityStatus);
                }
                _tmpSchedules.setLoneWorkerFunctionalityStatus(_tmpLoneWorkerFunctionalityStatus);
                _tmpSchedules.setPostType(_cursor.getInt(_cursorIndexOfPostType));
                _tmpSchedules.setPostSosStatus(_cursor.getInt(_cursorIndexOfPostSosStatus));
                final String _tmpSiteName;
                if (_cursor.isNull(_cursorIndexOfSiteName)) {
                  _tmpSiteName = null;
                } else {
                  _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                }
                _tmpSchedules.setSiteName(_tmpSiteName);
                final String _tmpSin;
                if (_cursor.isNull(_cursorIndexOfSin)) {
                  _tmpSin = null;
                } else {
                  _tmpSin = _cursor.getString(_cursorIndexOfSin);
                }
                _tmpSchedules.setSin(_tmpSin);
                final String _tmpSitePostCode;
                if (_cursor.isNull(_cursorIndexOfSitePostCode)) {
                  _tmpSitePostCode = null;
                } else {
                  _tmpSitePostCode = _cursor.getString(_cursorIndexOfSitePostCode);
                }
                _tmpSchedules.setSitePostCode(_tmpSitePostCode);
                final String _tmpSiteAddress;
                if (_cursor.isNull(_cursorIndexOfSiteAddress)) {
                  _tmpSiteAddress = null;
                } else {
                  _tmpSiteAddress = _cursor.getString(_cursorIndexOfSiteAddress);
                }
                _tmpSchedules.setSiteAddress(_tmpSiteAddress);
                _tmpSchedules.setBookonBefore(_cursor.getInt(_cursorIndexOfBookonBefore));
                _tmpSchedules.setBookonAfter(_cursor.getInt(_cursorIndexOfBookonAfter));
                _tmpSchedules.setBookoffBefore(_cursor.getInt(_cursorIndexOfBookoffBefore));
                _tmpSchedules.setBookoffAfter(_cursor.getInt(_cursorIndexOfBookoffAfter));
                _tmpSchedules.setCheckcallBefore(_cursor.getInt(_cursorIndexOfCheckcallBefore));
                _tmpSchedules.setCheckcallAfter(_cursor.getInt(_cursorIndexOfCheckcallAfter));
                // distance is read into a nullable Integer, so a stored NULL stays null instead of
                // becoming 0, matching how it was written.
                final Integer _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                }
                _tmpSchedules.setDistance(_tmpDistance);
              }
              // Fetches the list built in the first pass for this row's key. A miss happens only
              // for a NULL key, because every non-null key got a list in the first pass.
              ArrayList<Checkcalls> _tmpCheckcallsCollection_1;
              final long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
                _tmpCheckcallsCollection_1 = _collectionCheckcalls.get(_tmpKey_3);
              } else {
                _tmpCheckcallsCollection_1 = null;
              }
              // Replaces a missing list with a new empty one, so callers never receive a null
              // child list.
              if (_tmpCheckcallsCollection_1 == null) {
                _tmpCheckcallsCollection_1 = new ArrayList<Checkcalls>();
              }
              ArrayList<CheckPoints> _tmpCheckPointsCollection_1;
              final long _tmpKey_4;
              if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
                _tmpCheckPointsCollection_1 = _collectionCheckPoints.get(_tmpKey_4);
              } else {
                _tmpCheckPointsCollection_1 = null;
              }
              if (_tmpCheckPointsCollection_1 == null) {
                _tmpCheckPointsCollection_1 = new ArrayList<CheckPoints>();
              }
              ArrayList<PatrolQsRel> _tmpPatrolPointsCollection_1;
              final long _tmpKey_5;
              if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
                _tmpPatrolPointsCollection_1 = _collectionPatrolPoints.get(_tmpKey_5);
              } else {
                _tmpPatrolPointsCollection_1 = null;
              }
              if (_tmpPatrolPointsCollection_1 == null) {
                _tmpPatrolPointsCollection_1 = new ArrayList<PatrolQsRel>();
              }
              // The list objects from the maps are set directly on the result, so schedules that
              // share a postSchedulingId share their child lists.
              _item = new ScheduleRelations();
              _item.setSchedules(_tmpSchedules);
              _item.setCheckcalls(_tmpCheckcallsCollection_1);
              _item.setCheckPoints(_tmpCheckPointsCollection_1);
              _item.setPatrolPoints(_tmpPatrolPointsCollection_1);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built. An exception
            // above skips this and the transaction ends without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction whether or not the read succeeded. The cursor has already been
          // closed in the inner finally.
          __db.endTransaction();
        }
      }

      // Returns the query object to Room's pool once the Callable is collected, because the same
      // statement serves every rerun of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a live-updating relation for the schedule whose postSchedulingId equals the argument,
  // or null when no such row exists. The argument is bound to postSchedulingId, not to the postId
  // column.
  @Override
  public LiveData<ScheduleRelations> isDataExist(final int postId) {
    final String _sql = "SELECT * FROM main_schedules WHERE postSchedulingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding. For example, isDataExist(42) selects rows whose
    // postSchedulingId is 42.
    _statement.bindLong(_argIndex, postId);
    // Watches the same five tables as schedules(). false means this Callable runs without a
    // surrounding transaction, so the schedule query and each child query run separately.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_calls","check_points","patrol_questions","patrol_points","main_schedules"}, false, new Callable<ScheduleRelations>() {
      @Override
      public ScheduleRelations call() throws Exception {
        // true lets DBUtil copy the cursor, because it is rewound after the key pass and read
        // again.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfDateDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDuty");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeStartActual = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStartActual");
          final int _cursorIndexOfTimeEndActual = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEndActual");
          final int _cursorIndexOfStatusConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "statusConfirm");
          final int _cursorIndexOfPatrol = CursorUtil.getColumnIndexOrThrow(_cursor, "patrol");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfIsCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCounted");
          final int _cursorIndexOfEventColour = CursorUtil.getColumnIndexOrThrow(_cursor, "eventColour");
          final int _cursorIndexOfPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "postName");
          final int _cursorIndexOfLoneWorkerFunctionalityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loneWorkerFunctionalityStatus");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
          final int _cursorIndexOfPostSosStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "postSosStatus");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
          final int _cursorIndexOfSin = CursorUtil.getColumnIndexOrThrow(_cursor, "sin");
          final int _cursorIndexOfSitePostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePostCode");
          final int _cursorIndexOfSiteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "siteAddress");
          final int _cursorIndexOfBookonBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "bookonBefore");
          final int _cursorIndexOfBookonAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "bookonAfter");
          final int _cursorIndexOfBookoffBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "bookoffBefore");
          final int _cursorIndexOfBookoffAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "bookoffAfter");
          final int _cursorIndexOfCheckcallBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "checkcallBefore");
          final int _cursorIndexOfCheckcallAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "checkcallAfter");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final LongSparseArray<ArrayList<Checkcalls>> _collectionCheckcalls = new LongSparseArray<ArrayList<Checkcalls>>();
          final LongSparseArray<ArrayList<CheckPoints>> _collectionCheckPoints = new LongSparseArray<ArrayList<CheckPoints>>();
          final LongSparseArray<ArrayList<PatrolQsRel>> _collectionPatrolPoints = new LongSparseArray<ArrayList<PatrolQsRel>>();
          // Key pass as in schedules(). Although only the first row becomes the result, every
          // row's key gets lists and has its children fetched.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfPostSchedulingId);
              ArrayList<Checkcalls> _tmpCheckcallsCollection = _collectionCheckcalls.get(_tmpKey);
              if (_tmpCheckcallsCollection == null) {
                _tmpCheckcallsCollection = new ArrayList<Checkcalls>();
                _collectionCheckcalls.put(_tmpKey, _tmpCheckcallsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
              ArrayList<CheckPoints> _tmpCheckPointsCollection = _collectionCheckPoints.get(_tmpKey_1);
              if (_tmpCheckPointsCollection == null) {
                _tmpCheckPointsCollection = new ArrayList<CheckPoints>();
                _collectionCheckPoints.put(_tmpKey_1, _tmpCheckPointsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
              ArrayList<PatrolQsRel> _tmpPatrolPointsCollection = _collectionPatrolPoints.get(_tmpKey_2);
              if (_tmpPatrolPointsCollection == null) {
                _tmpPatrolPointsCollection = new ArrayList<PatrolQsRel>();
                _collectionPatrolPoints.put(_tmpKey_2, _tmpPatrolPointsCollection);
              }
            }
          }
          // Rewinds before loading the children. The loads below fill the lists stored under each
          // postSchedulingId.
          _cursor.moveToPosition(-1);
          __fetchRelationshipcheckCallsAscomExampleFtIreportsmainMvvmDataModelsCheckcalls(_collectionCheckcalls);
          __fetchRelationshipcheckPointsAscomExampleFtIreportsmainMvvmDataModelsCheckPoints(_collectionCheckPoints);
          __fetchRelationshippatrolPointsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsRel(_collectionPatrolPoints);
          final ScheduleRelations _result;
          // Only the first row becomes the result. With no rows, moveToFirst returns false and the
          // LiveData emits null.
          if(_cursor.moveToFirst()) {
            final Schedules _tmpSchedules;
            // Same all-NULL rule as in schedules(): Schedules is null only if every column in the
            // row is NULL.
            if (_cursor.isNull(_cursorIndexOfPostSchedulingId) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDateDuty) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeStartActual) && _cursor.isNull(_cursorIndexOfTimeEndActual) && _cursor.isNull(_cursorIndexOfStatusConfirm) && _cursor.isNull(_cursorIndexOfPatrol) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEventName) && _cursor.isNull(_cursorIndexOfIsCounted) && _cursor.isNull(_cursorIndexOfEventColour) && _cursor.isNull(_cursorIndexOfPostName) && _cursor.isNull(_cursorIndexOfLoneWorkerFunctionalityStatus) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfPostSosStatus) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSin) && _cursor.isNull(_cursorIndexOfSitePostCode) && _cursor.isNull(_cursorIndexOfSiteAddress) && _cursor.isNull(_cursorIndexOfBookonBefore) && _cursor.isNull(_cursorIndexOfBookonAfter) && _cursor.isNull(_cursorIndexOfBookoffBefore) && _cursor.isNull(_cursorIndexOfBookoffAfter) && _cursor.isNull(_cursorIndexOfCheckcallBefore) && _cursor.isNull(_cursorIndexOfCheckcallAfter) && _cursor.isNull(_cursorIndexOfDistance)) {
              _tmpSchedules = null;
            } else {
              _tmpSchedules = new Schedules();
              _tmpSchedules.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
              _tmpSchedules.setPostId(_cursor.getInt(_cursorIndexOfPostId));
              final String _tmpDateDuty;
              if (_cursor.isNull(_cursorIndexOfDateDuty)) {
                _tmpDateDuty = null;
              } else {
                _tmpDateDuty = _cursor.getString(_cursorIndexOfDateDuty);
              }
              _tmpSchedules.setDateDuty(_tmpDateDuty);
              final String _tmpTimeStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpTimeStart = null;
              } else {
                _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              _tmpSchedules.setTimeStart(_tmpTimeStart);
              final String _tmpTimeEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpTimeEnd = null;
              } else {
                _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              _tmpSchedules.setTimeEnd(_tmpTimeEnd);
              final String _tmpTimeStartActual;
              if (_cursor.isNull(_cursorIndexOfTimeStartActual)) {
                _tmpTimeStartActual = null;
              } else {
                _tmpTimeStartActual = _cursor.getString(_cursorIndexOfTimeStartActual);
              }
              _tmpSchedules.setTimeStartActual(_tmpTimeStartActual);
              final String _tmpTimeEndActual;
              if (_cursor.isNull(_cursorIndexOfTimeEndActual)) {
                _tmpTimeEndActual = null;
              } else {
                _tmpTimeEndActual = _cursor.getString(_cursorIndexOfTimeEndActual);
              }
              _tmpSchedules.setTimeEndActual(_tmpTimeEndActual);
              final String _tmpStatusConfirm;
              if (_cursor.isNull(_cursorIndexOfStatusConfirm)) {
                _tmpStatusConfirm = null;
              } else {
                _tmpStatusConfirm = _cursor.getString(_cursorIndexOfStatusConfirm);
              }
              _tmpSchedules.setStatusConfirm(_tmpStatusConfirm);
              _tmpSchedules.setPatrol(_cursor.getInt(_cursorIndexOfPatrol));
              _tmpSchedules.setStatus(_cursor.getInt(_cursorIndexOfStatus));
              final String _tmpEventName;
              if (_cursor.isNull(_cursorIndexOfEventName)) {
                _tmpEventName = null;
              } else {
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
              }
              _tmpSchedules.setEventName(_tmpEventName);
              _tmpSchedules.setIsCounted(_cursor.getInt(_cursorIndexOfIsCounted));
              final String _tmpEventColour;
              if (_cursor.isNull(_cursorIndexOfEventColour)) {
                _tmpEventColour = null;
              } else {
                _tmpEventColour = _cursor.getString(_cursorIndexOfEventColour);
              }
              _tmpSchedules.setEventColour(_tmpEventColour);
              final String _tmpPostName;
              if (_cursor.isNull(_cursorIndexOfPostName)) {
                _tmpPostName = null;
              } else {
                _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
              }
              _tmpSchedules.setPostName(_tmpPostName);
              final String _tmpLoneWorkerFunctionalityStatus;
              if (_cursor.isNull(_cursorIndexOfLoneWorkerFunctionalityStatus)) {
                _tmpLoneWorkerFunctionalityStatus = null;
              } else {
                _tmpLoneWorkerFunctionalityStatus = _cursor.getString(_cursorIndexOfLoneWorkerFunctionalityStatus);
              }
              _tmpSchedules.setLoneWorkerFunctionalityStatus(_tmpLoneWorkerFunctionalityStatus);
              _tmpSchedules.setPostType(_cursor.getInt(_cursorIndexOfPostType));
              _tmpSchedules.setPostSosStatus(_cursor.getInt(_cursorIndexOfPostSosStatus));
              final String _tmpSiteName;
              if (_cursor.isNull(_cursorIndexOfSiteName)) {
                _tmpSiteName = null;
              } else {
                _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
              }
              _tmpSchedules.setSiteName(_tmpSiteName);
              final String _tmpSin;
              if (_cursor.isNull(_cursorIndexOfSin)) {
                _tmpSin = null;
              } else {
                _tmpSin = _cursor.getString(_cursorIndexOfSin);
              }
              _tmpSchedules.setSin(_tmpSin);
              final String _tmpSitePostCode;
              if (_cursor.isNull(_cursorIndexOfSitePostCode)) {
                _tmpSitePostCode = null;
              } else {
                _tmpSitePostCode = _cursor.getString(_cursorIndexOfSitePostCode);
              }
              _tmpSchedules.setSitePostCode(_tmpSitePostCode);
              final String _tmpSiteAddress;
              if (_cursor.isNull(_cursorIndexOfSiteAddress)) {
                _tmpSiteAddress = null;
              } else {
                _tmpSiteAddress = _cursor.getString(_cursorIndexOfSiteAddress);
              }
              _tmpSchedules.setSiteAddress(_tmpSiteAddress);
              _tmpSchedules.setBookonBefore(_cursor.getInt(_cursorIndexOfBookonBefore));
              _tmpSchedules.setBookonAfter(_cursor.getInt(_cursorIndexOfBookonAfter));
              _tmpSchedules.setBookoffBefore(_cursor.getInt(_cursorIndexOfBookoffBefore));
              _tmpSchedules.setBookoffAfter(_cursor.getInt(_cursorIndexOfBookoffAfter));
              _tmpSchedules.setCheckcallBefore(_cursor.getInt(_cursorIndexOfCheckcallBefore));
              _tmpSchedules.setCheckcallAfter(_cursor.getInt(_cursorIndexOfCheckcallAfter));
              final Integer _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
              }
              _tmpSchedules.setDistance(_tmpDistance);
            }
            // The child lists come from the maps filled above, with a new empty list used when the
            // key is NULL.
            ArrayList<Checkcalls> _tmpCheckcallsCollection_1;
            final long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
              _tmpCheckcallsCollection_1 = _collectionCheckcalls.get(_tmpKey_3);
            } else {
              _tmpCheckcallsCollection_1 = null;
            }
            if (_tmpCheckcallsCollection_1 == null) {
              _tmpCheckcallsCollection_1 = new ArrayList<Checkcalls>();
            }
            ArrayList<CheckPoints> _tmpCheckPointsCollection_1;
            final long _tmpKey_4;
            if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
              _tmpCheckPointsCollection_1 = _collectionCheckPoints.get(_tmpKey_4);
            } else {
              _tmpCheckPointsCollection_1 = null;
            }
            if (_tmpCheckPointsCollection_1 == null) {
              _tmpCheckPointsCollection_1 = new ArrayList<CheckPoints>();
            }
            ArrayList<PatrolQsRel> _tmpPatrolPointsCollection_1;
            final long _tmpKey_5;
            if (!_cursor.isNull(_cursorIndexOfPostSchedulingId)) {
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfPostSchedulingId);
              _tmpPatrolPointsCollection_1 = _collectionPatrolPoints.get(_tmpKey_5);
            } else {
              _tmpPatrolPointsCollection_1 = null;
            }
            if (_tmpPatrolPointsCollection_1 == null) {
              _tmpPatrolPointsCollection_1 = new ArrayList<PatrolQsRel>();
            }
            _result = new ScheduleRelations();
            _result.setSchedules(_tmpSchedules);
            _result.setCheckcalls(_tmpCheckcallsCollection_1);
            _result.setCheckPoints(_tmpCheckPointsCollection_1);
            _result.setPatrolPoints(_tmpPatrolPointsCollection_1);
          } else {
            // A null result here means no row matched the bound postSchedulingId.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column here is read and written as a number, a
  // string or NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the check_calls rows whose postSchedulingId equals that list's
  // key. Keys with no matching rows keep their empty list.
  private void __fetchRelationshipcheckCallsAscomExampleFtIreportsmainMvvmDataModelsCheckcalls(
      final LongSparseArray<ArrayList<Checkcalls>> _map) {
    // An empty map returns at once, which also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example, assuming a limit of 999: 2100 keys are split into inner maps of 999, 999
      // and 102 entries, and each batch goes back through this method, which then takes the
      // single-query path. The inner maps hold the same list objects as _map, so rows land in the
      // caller's lists.
      LongSparseArray<ArrayList<Checkcalls>> _tmpInnerMap = new LongSparseArray<ArrayList<Checkcalls>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map in its sorted key order. Keys are unique, so no key lands
        // in two batches.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A batch is sent when it holds exactly the limit. A new map is then started and the
        // counter reset to 0.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcheckCallsAscomExampleFtIreportsmainMvvmDataModelsCheckcalls(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Checkcalls>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing extra is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipcheckCallsAscomExampleFtIreportsmainMvvmDataModelsCheckcalls(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN list with one placeholder per key; for example, three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`postSchedulingId`,`monCheck`,`timeInterval`,`tueCheck`,`wedCheck`,`thuCheck`,`friCheck`,`satCheck`,`sunCheck` FROM `check_calls` WHERE `postSchedulingId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount equals the key count, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys to positions 1 to n in map order. For keys 7 and 9, position 1 gets 7 and
    // position 2 gets 9.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: this cursor is read in a single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the lookup that does not throw. If the key column is absent the method returns early,
      // every list stays empty, and finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "postSchedulingId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining positions use the throwing lookup, since the SELECT names every one of these
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
      final int _cursorIndexOfMonCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "monCheck");
      final int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
      final int _cursorIndexOfTueCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "tueCheck");
      final int _cursorIndexOfWedCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "wedCheck");
      final int _cursorIndexOfThuCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "thuCheck");
      final int _cursorIndexOfFriCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "friCheck");
      final int _cursorIndexOfSatCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "satCheck");
      final int _cursorIndexOfSunCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "sunCheck");
      // Each row is appended to the list for its postSchedulingId. For example, a row with
      // postSchedulingId 9 joins key 9's list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A NULL key or a key missing from _map leaves the row unused. With the IN filter, a
          // missing key can occur only if the stored value differs from every bound key.
          final ArrayList<Checkcalls> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Checkcalls _item_1;
            _item_1 = new Checkcalls();
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            _item_1.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
            final String _tmpMonCheck;
            if (_cursor.isNull(_cursorIndexOfMonCheck)) {
              _tmpMonCheck = null;
            } else {
              _tmpMonCheck = _cursor.getString(_cursorIndexOfMonCheck);
            }
            _item_1.setMonCheck(_tmpMonCheck);
            final String _tmpTimeInterval;
            if (_cursor.isNull(_cursorIndexOfTimeInterval)) {
              _tmpTimeInterval = null;
            } else {
              _tmpTimeInterval = _cursor.getString(_cursorIndexOfTimeInterval);
            }
            _item_1.setTimeInterval(_tmpTimeInterval);
            final String _tmpTueCheck;
            if (_cursor.isNull(_cursorIndexOfTueCheck)) {
              _tmpTueCheck = null;
            } else {
              _tmpTueCheck = _cursor.getString(_cursorIndexOfTueCheck);
            }
            _item_1.setTueCheck(_tmpTueCheck);
            final String _tmpWedCheck;
            if (_cursor.isNull(_cursorIndexOfWedCheck)) {
              _tmpWedCheck = null;
            } else {
              _tmpWedCheck = _cursor.getString(_cursorIndexOfWedCheck);
            }
            _item_1.setWedCheck(_tmpWedCheck);
            final String _tmpThuCheck;
            if (_cursor.isNull(_cursorIndexOfThuCheck)) {
              _tmpThuCheck = null;
            } else {
              _tmpThuCheck = _cursor.getString(_cursorIndexOfThuCheck);
            }
            _item_1.setThuCheck(_tmpThuCheck);
            final String _tmpFriCheck;
            if (_cursor.isNull(_cursorIndexOfFriCheck)) {
              _tmpFriCheck = null;
            } else {
              _tmpFriCheck = _cursor.getString(_cursorIndexOfFriCheck);
            }
            _item_1.setFriCheck(_tmpFriCheck);
            final String _tmpSatCheck;
            if (_cursor.isNull(_cursorIndexOfSatCheck)) {
              _tmpSatCheck = null;
            } else {
              _tmpSatCheck = _cursor.getString(_cursorIndexOfSatCheck);
            }
            _item_1.setSatCheck(_tmpSatCheck);
            final String _tmpSunCheck;
            if (_cursor.isNull(_cursorIndexOfSunCheck)) {
              _tmpSunCheck = null;
            } else {
              _tmpSunCheck = _cursor.getString(_cursorIndexOfSunCheck);
            }
            _item_1.setSunCheck(_tmpSunCheck);
            // Rows are appended in the order the cursor returns them. The query has no ORDER BY,
            // so SQLite decides that order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same batching, IN query and list filling as the check-call load, but for check_points
  // rows matched on postSchedulingId.
  private void __fetchRelationshipcheckPointsAscomExampleFtIreportsmainMvvmDataModelsCheckPoints(
      final LongSparseArray<ArrayList<CheckPoints>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CheckPoints>> _tmpInnerMap = new LongSparseArray<ArrayList<CheckPoints>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcheckPointsAscomExampleFtIreportsmainMvvmDataModelsCheckPoints(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CheckPoints>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcheckPointsAscomExampleFtIreportsmainMvvmDataModelsCheckPoints(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every check_points column by name, so each later getColumnIndexOrThrow finds its
    // column.
    _stringBuilder.append("SELECT `id`,`postSchedulingId`,`qrType`,`count`,`siteQrId`,`name`,`string`,`latitude`,`longitude` FROM `check_points` WHERE `postSchedulingId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If postSchedulingId is missing from the result, the method returns with every check-point
      // list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "postSchedulingId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
      final int _cursorIndexOfQrType = CursorUtil.getColumnIndexOrThrow(_cursor, "qrType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfSiteQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteQrId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "string");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CheckPoints> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CheckPoints _item_1;
            _item_1 = new CheckPoints();
            // All five numeric fields are read with getInt and the four text fields are
            // null-checked, mirroring how the insertion adapter wrote them.
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            _item_1.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
            _item_1.setQrType(_cursor.getInt(_cursorIndexOfQrType));
            _item_1.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item_1.setSiteQrId(_cursor.getInt(_cursorIndexOfSiteQrId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpString;
            if (_cursor.isNull(_cursorIndexOfString)) {
              _tmpString = null;
            } else {
              _tmpString = _cursor.getString(_cursorIndexOfString);
            }
            _item_1.setString(_tmpString);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item_1.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item_1.setLongitude(_tmpLongitude);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with patrol_questions rows whose patrolId equals the key. The keys are
  // patrol point id values, so a question is linked to a point by patrol_questions.patrolId =
  // patrol_points.id.
  private void __fetchRelationshippatrolQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQuestions(
      final LongSparseArray<ArrayList<PatrolQuestions>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches large key sets the same way as the other loads. Each batch reaches the
      // single-query path through the recursive call.
      LongSparseArray<ArrayList<PatrolQuestions>> _tmpInnerMap = new LongSparseArray<ArrayList<PatrolQuestions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippatrolQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQuestions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PatrolQuestions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippatrolQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQuestions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on patrolId, not postSchedulingId, so a question's own postSchedulingId plays no
    // part in which point it attaches to.
    _stringBuilder.append("SELECT `questionId`,`patrolId`,`postSchedulingId`,`id`,`question` FROM `patrol_questions` WHERE `patrolId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column for this relation is patrolId, and rows whose patrolId is NULL are skipped
      // below.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "patrolId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfPatrolId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolId");
      final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A question whose patrolId is not among the collected point ids gets null here and is
          // dropped.
          final ArrayList<PatrolQuestions> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PatrolQuestions _item_1;
            _item_1 = new PatrolQuestions();
            _item_1.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
            _item_1.setPatrolId(_cursor.getInt(_cursorIndexOfPatrolId));
            _item_1.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item_1.setQuestion(_tmpQuestion);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map, keyed by postSchedulingId, with one PatrolQsRel per matching
  // patrol_points row, each carrying the point and its questions. It nests a second relation:
  // first it gathers patrol point ids, then loads their questions, then builds the pairs.
  private void __fetchRelationshippatrolPointsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsRel(
      final LongSparseArray<ArrayList<PatrolQsRel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PatrolQsRel>> _tmpInnerMap = new LongSparseArray<ArrayList<PatrolQsRel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippatrolPointsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsRel(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PatrolQsRel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippatrolPointsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsRel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects patrol_points rows by postSchedulingId, with one placeholder per key as in the other
    // loads.
    _stringBuilder.append("SELECT `patrolId`,`postSchedulingId`,`id`,`count`,`siteQrId`,`name`,`string`,`latitude`,`longitude` FROM `patrol_points` WHERE `postSchedulingId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true here, unlike the check-call and check-point loads, because this cursor is walked twice:
    // once for point ids and again to build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "postSchedulingId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPatrolId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolId");
      final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfSiteQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteQrId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "string");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Keyed by the patrol point's id column. Each list receives the questions whose patrolId
      // equals that id.
      final LongSparseArray<ArrayList<PatrolQuestions>> _collectionPatrolQuestions = new LongSparseArray<ArrayList<PatrolQuestions>>();
      while (_cursor.moveToNext()) {
        // A row with a NULL id adds no key and later gets an empty question list. Two points that
        // share an id share one question list.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PatrolQuestions> _tmpPatrolQuestionsCollection = _collectionPatrolQuestions.get(_tmpKey_1);
          if (_tmpPatrolQuestionsCollection == null) {
            _tmpPatrolQuestionsCollection = new ArrayList<PatrolQuestions>();
            _collectionPatrolQuestions.put(_tmpKey_1, _tmpPatrolQuestionsCollection);
          }
        }
      }
      // Rewinds so the build pass reads rows from the start after the question load.
      _cursor.moveToPosition(-1);
      // Runs the question query now, filling the id-keyed lists before any PatrolQsRel is built.
      __fetchRelationshippatrolQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQuestions(_collectionPatrolQuestions);
      while(_cursor.moveToNext()) {
        // Places each row into the caller's list for its postSchedulingId, skipping rows with a
        // NULL or unknown key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PatrolQsRel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PatrolQsRel _item_1;
            final PatrolPoints _tmpPatrolPoint;
            // The patrol point is null only if all nine columns are NULL. Otherwise it is built
            // even when some columns are NULL.
            if (_cursor.isNull(_cursorIndexOfPatrolId) && _cursor.isNull(_cursorIndexOfPostSchedulingId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfSiteQrId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfString) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpPatrolPoint = null;
            } else {
              _tmpPatrolPoint = new PatrolPoints();
              _tmpPatrolPoint.setPatrolId(_cursor.getInt(_cursorIndexOfPatrolId));
              _tmpPatrolPoint.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
              _tmpPatrolPoint.setId(_cursor.getInt(_cursorIndexOfId));
              _tmpPatrolPoint.setCount(_cursor.getInt(_cursorIndexOfCount));
              _tmpPatrolPoint.setSiteQrId(_cursor.getInt(_cursorIndexOfSiteQrId));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpPatrolPoint.setName(_tmpName);
              final String _tmpString;
              if (_cursor.isNull(_cursorIndexOfString)) {
                _tmpString = null;
              } else {
                _tmpString = _cursor.getString(_cursorIndexOfString);
              }
              _tmpPatrolPoint.setString(_tmpString);
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              }
              _tmpPatrolPoint.setLatitude(_tmpLatitude);
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              }
              _tmpPatrolPoint.setLongitude(_tmpLongitude);
            }
            ArrayList<PatrolQuestions> _tmpPatrolQuestionsCollection_1;
            final long _tmpKey_2;
            // Questions are looked up by id, the same key used when the question map was filled.
            // For a point with id 5, the questions with patrolId 5 attach to it.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPatrolQuestionsCollection_1 = _collectionPatrolQuestions.get(_tmpKey_2);
            } else {
              _tmpPatrolQuestionsCollection_1 = null;
            }
            // A point with a NULL id, or one never added to the map, gets a new empty question
            // list instead of null.
            if (_tmpPatrolQuestionsCollection_1 == null) {
              _tmpPatrolQuestionsCollection_1 = new ArrayList<PatrolQuestions>();
            }
            // Each PatrolQsRel pairs one patrol point with its question list and is appended to
            // the list for that point's postSchedulingId.
            _item_1 = new PatrolQsRel();
            _item_1.setPatrolPoint(_tmpPatrolPoint);
            _item_1.setPatrolQs(_tmpPatrolQuestionsCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
