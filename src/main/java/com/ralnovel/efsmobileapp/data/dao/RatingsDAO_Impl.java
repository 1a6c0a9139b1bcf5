/*
 * Reads and writes app-rating records in the app_ratings table through two suspend-style methods.
 * updateRating writes all five AppRating properties to the row with the same id. getAppRating
 * returns the first row of app_ratings, or null when the table is empty. Both hand a Callable to
 * CoroutinesRoom.execute with the caller's continuation. The Object return value follows Kotlin's
 * suspend calling convention.
 */
package com.ralnovel.efsmobileapp.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnovel.efsmobileapp.rest.model.AppRating;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RatingsDAO_Impl implements RatingsDAO {
  private final RoomDatabase db;

  // Holds the UPDATE for one AppRating, built in the constructor and reused by each updateRating
  // call.
  private final EntityDeletionOrUpdateAdapter<AppRating> __updateAdapterOfAppRating;

  public RatingsDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__updateAdapterOfAppRating = new EntityDeletionOrUpdateAdapter<AppRating>(db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, so a matching row's id is rewritten to itself. A
        // rating with a null id binds NULL in the WHERE, and id = NULL is never true, so no row
        // changes.
        return "UPDATE OR ABORT `app_ratings` SET `id` = ?,`timesChecked` = ?,`dateChecked` = ?,`remindLater` = ?,`nextCheck` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRating value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getTimesChecked());
        if (value.getDateChecked() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateChecked());
        }
        final int _tmp;
        // remindLater is stored as 1 or 0, and getAppRating reads any nonzero value as true.
        _tmp = value.getRemindLater() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getNextCheck() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNextCheck());
        }
        // The sixth parameter repeats the id for the WHERE clause and must be bound the same way
        // as the first.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public Object updateRating(final AppRating rating, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the rating and runs the UPDATE; matching no row is not an error here.
          __updateAdapterOfAppRating.handle(rating);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAppRating(final Continuation<? super AppRating> continuation) {
    final String _sql = "SELECT id, timesChecked, dateChecked, remindLater, nextCheck FROM app_ratings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets the running query be cancelled when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<AppRating>() {
      @Override
      public AppRating call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns follow the order of the SELECT list
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTimesChecked = 1;
          final int _cursorIndexOfDateChecked = 2;
          final int _cursorIndexOfRemindLater = 3;
          final int _cursorIndexOfNextCheck = 4;
          final AppRating _result;
          // Only the first row is used and any further rows are ignored; an empty result gives
          // null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final int _tmpTimesChecked;
            _tmpTimesChecked = _cursor.getInt(_cursorIndexOfTimesChecked);
            final String _tmpDateChecked;
            if (_cursor.isNull(_cursorIndexOfDateChecked)) {
              _tmpDateChecked = null;
            } else {
              _tmpDateChecked = _cursor.getString(_cursorIndexOfDateChecked);
            }
            final boolean _tmpRemindLater;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemindLater);
            _tmpRemindLater = _tmp != 0;
            final String _tmpNextCheck;
            if (_cursor.isNull(_cursorIndexOfNextCheck)) {
              _tmpNextCheck = null;
            } else {
              _tmpNextCheck = _cursor.getString(_cursorIndexOfNextCheck);
            }
            _result = new AppRating(_tmpId,_tmpTimesChecked,_tmpDateChecked,_tmpRemindLater,_tmpNextCheck);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released in finally, after the cursor closes, even when reading a column
          // throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because the five columns need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
