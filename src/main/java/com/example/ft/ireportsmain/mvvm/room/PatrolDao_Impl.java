/*
 * Reads and writes patrol points, patrol scans and their questions in a Room database. Each write
 * goes through one of four statement adapters built once in the constructor and runs in its own
 * transaction. The reads build objects straight from cursors. getPatrolPoints, scannedPatrol and
 * syncData each work in three steps: they collect parent ids from the cursor into a
 * LongSparseArray of empty lists, fill those lists through a private fetch helper that runs one IN
 * query per batch of ids, then rewind the cursor and pair each parent row with its list. The two
 * LiveData reads rerun whenever a table they name changes, while syncData and getAllPatrolPoints
 * query once on the caller's thread.
 */
package com.example.ft.ireportsmain.mvvm.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsRel;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScanRel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PatrolDao_Impl implements PatrolDao {
  /**
   * Database that every adapter, query and transaction in this class runs against; set once and
   * shared by all methods.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert for patrol_Scan rows, used only by insertScan.
   */
  private final EntityInsertionAdapter<PatrolScan> __insertionAdapterOfPatrolScan;

  /**
   * Prepared insert for patrol_scan_questions rows, used only by insertScanQuestions.
   */
  private final EntityInsertionAdapter<PatrolQsScan> __insertionAdapterOfPatrolQsScan;

  /**
   * Update that finds rows by patrolId, not by id, so every patrol_points row holding the given
   * point's patrolId receives all of that point's values, id included.
   */
  private final EntityDeletionOrUpdateAdapter<PatrolPoints> __updateAdapterOfPatrolPoints;

  /**
   * Update that finds patrol_Scan rows by id, used by updateSync for each scan in the list.
   */
  private final EntityDeletionOrUpdateAdapter<PatrolScan> __updateAdapterOfPatrolScan;

  public PatrolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatrolScan = new EntityInsertionAdapter<PatrolScan>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new scan left at id 0 lets SQLite pick the
        // key; any other id is inserted as given. OR ABORT makes a constraint violation throw
        // rather than replace a row.
        return "INSERT OR ABORT INTO `patrol_Scan` (`id`,`patrolId`,`postSchedulingId`,`lat`,`lng`,`scanString`,`scan_time`,`comment`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolScan value) {
        // Placeholder positions follow the column list above, from id at 1 to sync at 9. Each
        // nullable text field goes through bindNull when null, since bindString rejects null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPatrolId());
        stmt.bindLong(3, value.getPostSchedulingId());
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        if (value.getScanString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScanString());
        }
        if (value.getScan_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScan_time());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        stmt.bindLong(9, value.getSync());
      }
    };
    this.__insertionAdapterOfPatrolQsScan = new EntityInsertionAdapter<PatrolQsScan>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as the scan insert: a question whose id is 0 gets its key from SQLite.
        return "INSERT OR ABORT INTO `patrol_scan_questions` (`id`,`patrolScanId`,`questionId`,`question`,`answer`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolQsScan value) {
        // patrolScanId is bound exactly as held on the object; nothing here checks that a matching
        // patrol_Scan row exists.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPatrolScanId());
        stmt.bindLong(3, value.getQuestionId());
        if (value.getQuestion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
      }
    };
    this.__updateAdapterOfPatrolPoints = new EntityDeletionOrUpdateAdapter<PatrolPoints>(__db) {
      @Override
      public String createQuery() {
        // All nine columns are rewritten from the object; the tenth placeholder repeats patrolId
        // for the WHERE clause.
        return "UPDATE OR ABORT `patrol_points` SET `patrolId` = ?,`postSchedulingId` = ?,`id` = ?,`count` = ?,`siteQrId` = ?,`name` = ?,`string` = ?,`latitude` = ?,`longitude` = ? WHERE `patrolId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolPoints value) {
        stmt.bindLong(1, value.getPatrolId());
        stmt.bindLong(2, value.getPostSchedulingId());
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
        // Position 10 uses the same getter as position 1, so the SET and WHERE values of patrolId
        // are always equal and this update never changes a row's patrolId.
        stmt.bindLong(10, value.getPatrolId());
      }
    };
    this.__updateAdapterOfPatrolScan = new EntityDeletionOrUpdateAdapter<PatrolScan>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is written back from the object, so a field left null on the
        // object becomes NULL in the row.
        return "UPDATE OR ABORT `patrol_Scan` SET `id` = ?,`patrolId` = ?,`postSchedulingId` = ?,`lat` = ?,`lng` = ?,`scanString` = ?,`scan_time` = ?,`comment` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolScan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPatrolId());
        stmt.bindLong(3, value.getPostSchedulingId());
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        if (value.getScanString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScanString());
        }
        if (value.getScan_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScan_time());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        stmt.bindLong(9, value.getSync());
        // Position 10 uses the same getter as position 1, so the id stays the same; a scan whose
        // id matches no row updates nothing and raises no error.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public long insertScan(PatrolScan scan) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id SQLite reports for the new row; for a scan passed with id 0 this is the key
      // SQLite assigned.
      long _result = __insertionAdapterOfPatrolScan.insertAndReturnId(scan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertScanQuestions(List<PatrolQsScan> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item in the list is inserted inside one transaction, so a failure on any item also
      // undoes the items before it. An empty list inserts nothing and still commits.
      __insertionAdapterOfPatrolQsScan.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePatrolCount(PatrolPoints point) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is dropped, so callers can't tell whether any
      // row matched.
      __updateAdapterOfPatrolPoints.handle(point);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSync(List<PatrolScan> points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each scan is matched by its own id within one transaction; the total count from
      // handleMultiple is dropped.
      __updateAdapterOfPatrolScan.handleMultiple(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PatrolQsRel>> getPatrolPoints(int postId) {
    final String _sql = "SELECT * FROM patrol_points WHERE postSchedulingId = ?";
    // Takes a pooled statement sized for one argument. It is released in finalize below, not after
    // the query, because the LiveData may run the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // Watches patrol_questions as well as patrol_points, so a change to either table reruns
    // call(); false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"patrol_questions","patrol_points"}, false, new Callable<List<PatrolQsRel>>() {
      @Override
      public List<PatrolQsRel> call() throws Exception {
        // The cursor is walked twice, first for keys and then for objects; passing true lets
        // DBUtil copy the rows into memory so the second pass can read them all. null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws if
          // SELECT * no longer returns one of these names.
          final int _cursorIndexOfPatrolId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolId");
          final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfSiteQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteQrId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "string");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Maps each point's id to the list its questions will be added to. Because the map keeps
          // one entry per distinct id, points that share an id share one list object.
          final LongSparseArray<ArrayList<PatrolQuestions>> _collectionPatrolQs = new LongSparseArray<ArrayList<PatrolQuestions>>();
          while (_cursor.moveToNext()) {
            // A row with a NULL id gets no entry, and the second pass gives it an empty list.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionPatrolQs.get(_tmpKey) == null) {
                _collectionPatrolQs.put(_tmpKey, new ArrayList<PatrolQuestions>());
              }
            }
          }
          // Rewinds to before the first row so the second loop sees every row again.
          _cursor.moveToPosition(-1);
          // Fills the lists in place with questions whose patrolId equals a point's id; for
          // example, a point with id 7 receives every question row with patrolId 7.
          __fetchRelationshippatrolQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQuestions(_collectionPatrolQs);
          // Sized to the row count because each cursor row yields exactly one PatrolQsRel.
          final List<PatrolQsRel> _result = new ArrayList<PatrolQsRel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatrolQsRel _item;
            final PatrolPoints _tmpPatrolRoute;
            // The point is left null only when all nine columns are NULL. Otherwise the integer
            // columns are read with getInt and the text columns keep NULL as null.
            if (_cursor.isNull(_cursorIndexOfPatrolId) && _cursor.isNull(_cursorIndexOfPostSchedulingId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfSiteQrId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfString) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpPatrolRoute = null;
            } else {
              _tmpPatrolRoute = new PatrolPoints();
              _tmpPatrolRoute.setPatrolId(_cursor.getInt(_cursorIndexOfPatrolId));
              _tmpPatrolRoute.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
              _tmpPatrolRoute.setId(_cursor.getInt(_cursorIndexOfId));
              _tmpPatrolRoute.setCount(_cursor.getInt(_cursorIndexOfCount));
              _tmpPatrolRoute.setSiteQrId(_cursor.getInt(_cursorIndexOfSiteQrId));
              _tmpPatrolRoute.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
              _tmpPatrolRoute.setString(_cursor.isNull(_cursorIndexOfString) ? null : _cursor.getString(_cursorIndexOfString));
              _tmpPatrolRoute.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
              _tmpPatrolRoute.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
            }
            ArrayList<PatrolQuestions> _tmpPatrolQsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpPatrolQsCollection = _collectionPatrolQs.get(_tmpKey_1);
            }
            // Makes sure the list is never null: both a NULL id and a missing map entry give an
            // empty list.
            if (_tmpPatrolQsCollection == null) {
               _tmpPatrolQsCollection = new ArrayList<PatrolQuestions>();
            }
            _item = new PatrolQsRel();
            _item.setPatrolPoint(_tmpPatrolRoute);
            _item.setPatrolQs(_tmpPatrolQsCollection);
            _result.add(_item);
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

  @Override
  public LiveData<List<PatrolScanRel>> scannedPatrol(int postId) {
    final String _sql = "SELECT * FROM patrol_Scan WHERE postSchedulingId = ?";
    // Pooled statement with one argument, held until finalize for the same reason as in
    // getPatrolPoints.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // Reruns when either patrol_Scan or patrol_scan_questions changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"patrol_scan_questions","patrol_Scan"}, false, new Callable<List<PatrolScanRel>>() {
      @Override
      public List<PatrolScanRel> call() throws Exception {
        // As in getPatrolPoints, true allows a copied cursor because the rows are walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatrolId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolId");
          final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfScanString = CursorUtil.getColumnIndexOrThrow(_cursor, "scanString");
          final int _cursorIndexOfScanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          // Keys are scan ids; the helper adds to each list the questions whose patrolScanId
          // equals that id.
          final LongSparseArray<ArrayList<PatrolQsScan>> _collectionQuestions = new LongSparseArray<ArrayList<PatrolQsScan>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionQuestions.get(_tmpKey) == null) {
                _collectionQuestions.put(_tmpKey, new ArrayList<PatrolQsScan>());
              }
            }
          }
          // Rewinds so the object-building loop starts from the first row again.
          _cursor.moveToPosition(-1);
          __fetchRelationshippatrolScanQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsScan(_collectionQuestions);
          final List<PatrolScanRel> _result = new ArrayList<PatrolScanRel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatrolScanRel _item;
            final PatrolScan _tmpPatrolScan;
            // The scan object is null only when every one of the nine columns is NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPatrolId) && _cursor.isNull(_cursorIndexOfPostSchedulingId) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfScanString) && _cursor.isNull(_cursorIndexOfScanTime) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfSync)) {
              _tmpPatrolScan = null;
            } else {
              _tmpPatrolScan = new PatrolScan();
              _tmpPatrolScan.setId(_cursor.getInt(_cursorIndexOfId));
              _tmpPatrolScan.setPatrolId(_cursor.getInt(_cursorIndexOfPatrolId));
              _tmpPatrolScan.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
              _tmpPatrolScan.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
              _tmpPatrolScan.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng));
              _tmpPatrolScan.setScanString(_cursor.isNull(_cursorIndexOfScanString) ? null : _cursor.getString(_cursorIndexOfScanString));
              _tmpPatrolScan.setScan_time(_cursor.isNull(_cursorIndexOfScanTime) ? null : _cursor.getString(_cursorIndexOfScanTime));
              _tmpPatrolScan.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
              _tmpPatrolScan.setSync(_cursor.getInt(_cursorIndexOfSync));
            }
            // A NULL scan id, or an id with no entry in the map, leaves the scan paired with an
            // empty question list.
            ArrayList<PatrolQsScan> _tmpQuestionsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpQuestionsCollection = _collectionQuestions.get(_tmpKey_1);
            }
            if (_tmpQuestionsCollection == null) {
               _tmpQuestionsCollection = new ArrayList<PatrolQsScan>();
            }
            _item = new PatrolScanRel();
            _item.setPatrolScan(_tmpPatrolScan);
            _item.setQuestions(_tmpQuestionsCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the LiveData's query object is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<PatrolScanRel> syncData(int sync) {
    final String _sql = "SELECT * FROM patrol_Scan WHERE sync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sync);
    __db.assertNotSuspendingTransaction();
    // true for the same two-pass reason as the LiveData reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatrolId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolId");
      final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfScanString = CursorUtil.getColumnIndexOrThrow(_cursor, "scanString");
      final int _cursorIndexOfScanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_time");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Keys are scan ids; duplicates collapse into one entry, so scans with the same id share one
      // list.
      final LongSparseArray<ArrayList<PatrolQsScan>> _collectionQuestions = new LongSparseArray<ArrayList<PatrolQsScan>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionQuestions.get(_tmpKey) == null) {
            _collectionQuestions.put(_tmpKey, new ArrayList<PatrolQsScan>());
          }
        }
      }
      // Rewinds after collecting keys so every row is built in the second loop.
      _cursor.moveToPosition(-1);
      // Runs before any PatrolScanRel is built, so each list is already complete when it is
      // attached.
      __fetchRelationshippatrolScanQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsScan(_collectionQuestions);
      final List<PatrolScanRel> _result = new ArrayList<PatrolScanRel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolScanRel _item;
        final PatrolScan _tmpPatrolScan;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPatrolId) && _cursor.isNull(_cursorIndexOfPostSchedulingId) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfScanString) && _cursor.isNull(_cursorIndexOfScanTime) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfSync)) {
          _tmpPatrolScan = null;
        } else {
          _tmpPatrolScan = new PatrolScan();
          _tmpPatrolScan.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpPatrolScan.setPatrolId(_cursor.getInt(_cursorIndexOfPatrolId));
          _tmpPatrolScan.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
          _tmpPatrolScan.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
          _tmpPatrolScan.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng));
          _tmpPatrolScan.setScanString(_cursor.isNull(_cursorIndexOfScanString) ? null : _cursor.getString(_cursorIndexOfScanString));
          _tmpPatrolScan.setScan_time(_cursor.isNull(_cursorIndexOfScanTime) ? null : _cursor.getString(_cursorIndexOfScanTime));
          _tmpPatrolScan.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
          _tmpPatrolScan.setSync(_cursor.getInt(_cursorIndexOfSync));
        }
        ArrayList<PatrolQsScan> _tmpQuestionsCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpQuestionsCollection = _collectionQuestions.get(_tmpKey_1);
        }
        if (_tmpQuestionsCollection == null) {
           _tmpQuestionsCollection = new ArrayList<PatrolQsScan>();
        }
        _item = new PatrolScanRel();
        _item.setPatrolScan(_tmpPatrolScan);
        _item.setQuestions(_tmpQuestionsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike in the LiveData reads, because the statement serves only this one
      // query.
      _statement.release();
    }
  }

  @Override
  public List<PatrolPoints> getAllPatrolPoints() {
    final String _sql = "SELECT * FROM patrol_points";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false because the rows are walked only once, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPatrolId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolId");
      final int _cursorIndexOfPostSchedulingId = CursorUtil.getColumnIndexOrThrow(_cursor, "postSchedulingId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfSiteQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteQrId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "string");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<PatrolPoints> _result = new ArrayList<PatrolPoints>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolPoints _item;
        // Unlike getPatrolPoints, a row always becomes an object, even when all its columns are
        // NULL.
        _item = new PatrolPoints();
        _item.setPatrolId(_cursor.getInt(_cursorIndexOfPatrolId));
        _item.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setSiteQrId(_cursor.getInt(_cursorIndexOfSiteQrId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setString(_cursor.isNull(_cursorIndexOfString) ? null : _cursor.getString(_cursorIndexOfString));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }

  /**
   * Adds patrol_questions rows to the lists in _map, matched by their patrolId against the map's
   * keys. The method returns nothing and works only by changing those lists, so the caller must
   * pass the same list objects it later reads.
   */
  private void __fetchRelationshippatrolQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQuestions(
      final LongSparseArray<ArrayList<PatrolQuestions>> _map) {
    // An empty map would produce "IN ()", so no query runs and all lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Splits large key sets so no query binds more than RoomDatabase.MAX_BIND_PARAMETER_CNT
    // arguments. With a limit of 999, 2100 keys become batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PatrolQuestions>> _tmpInnerMap = new LongSparseArray<ArrayList<PatrolQuestions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map in ascending key order. The lists copied into a batch are
        // the same objects as in _map, so filling a batch fills the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is passed to this same method, where its size equals the limit rather than
        // exceeding it, so it takes the single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippatrolQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQuestions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PatrolQuestions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled batch; when the key count is an exact multiple of the
      // limit this batch is empty and is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshippatrolQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQuestions(_tmpInnerMap);
      }
      return;
    }
    // Builds one placeholder per key; for example, three keys give "WHERE `patrolId` IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `questionId`,`patrolId`,`postSchedulingId`,`id`,`question` FROM `patrol_questions` WHERE `patrolId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the number of keys, since the query has no other placeholders.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false because this cursor is read once, from start to end.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; when the key column is missing, the lists
      // are left empty.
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
        // Skips rows whose patrolId is NULL, and below, rows whose key has no list in this map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PatrolQuestions> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PatrolQuestions _item_1;
            _item_1 = new PatrolQuestions();
            _item_1.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
            _item_1.setPatrolId(_cursor.getInt(_cursorIndexOfPatrolId));
            _item_1.setPostSchedulingId(_cursor.getInt(_cursorIndexOfPostSchedulingId));
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            _item_1.setQuestion(_cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion));
            // Rows reach each list in cursor order, and no sort is applied.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds patrol_scan_questions rows to the lists in _map, matched by their patrolScanId against
   * the scan ids used as keys. It follows the same empty-map, batching and in-place filling rules
   * as the patrol_questions helper above.
   */
  private void __fetchRelationshippatrolScanQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsScan(
      final LongSparseArray<ArrayList<PatrolQsScan>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches keys in groups of at most MAX_BIND_PARAMETER_CNT, sending each full or leftover
    // group back through this method.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PatrolQsScan>> _tmpInnerMap = new LongSparseArray<ArrayList<PatrolQsScan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippatrolScanQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsScan(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PatrolQsScan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippatrolScanQuestionsAscomExampleFtIreportsmainMvvmDataModelsPatrolQsScan(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects patrolScanId so each row can be routed to its scan's list.
    _stringBuilder.append("SELECT `id`,`patrolScanId`,`questionId`,`question`,`answer` FROM `patrol_scan_questions` WHERE `patrolScanId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // When the key column is missing from the result, the method returns and the lists stay
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "patrolScanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatrolScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "patrolScanId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      while(_cursor.moveToNext()) {
        // Rows with a NULL patrolScanId, or with a scan id outside this batch, are ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PatrolQsScan> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PatrolQsScan _item_1;
            _item_1 = new PatrolQsScan();
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            // patrolScanId is read with getLong, matching the long keys, while the other integer
            // columns use getInt.
            _item_1.setPatrolScanId(_cursor.getLong(_cursorIndexOfPatrolScanId));
            _item_1.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
            _item_1.setQuestion(_cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion));
            _item_1.setAnswer(_cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
