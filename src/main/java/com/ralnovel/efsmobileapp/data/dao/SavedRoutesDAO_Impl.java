/*
 * Room data-access implementation for the saved_routes table, which holds an id and two list
 * columns stored as strings. Writes go through one insertion adapter and two shared delete
 * statements, all built once in the constructor and reused, and each write runs in its own
 * transaction. Reads run SELECT queries, look up column indexes by name, and turn each row's
 * strings back into lists. They use the same two converter instances as the insert, so a route's
 * lists round-trip through one pair of string forms.
 */
package com.ralnovel.efsmobileapp.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnovel.efsmobileapp.data.converters.RouteItemListConverter;
import com.ralnovel.efsmobileapp.data.converters.RoutePathModelListConverter;
import com.ralnovel.efsmobileapp.rest.model.RouteItem;
import com.ralnovel.efsmobileapp.rest.model.SavedRoute;
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedRoutesDAO_Impl implements SavedRoutesDAO {
  // Database that owns every statement below; all transactions and queries go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedRoute> __insertionAdapterOfSavedRoute;

  // One converter instance, shared by insert binding and both readers, that maps a RouteItem list
  // to and from the string stored in destinations.
  private final RouteItemListConverter __routeItemListConverter = new RouteItemListConverter();

  private final RoutePathModelListConverter __routePathModelListConverter = new RoutePathModelListConverter();

  // Compiled once and reused: acquire hands out the statement and release returns it, so every
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSavedRoute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSavedRoutes;

  public SavedRoutesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedRoute = new EntityInsertionAdapter<SavedRoute>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose id clashes with an existing key fail with a constraint
        // error instead of replacing the row; bind fills the three placeholders in column order.
        return "INSERT OR ABORT INTO `saved_routes` (`id`,`destinations`,`routePathModel`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SavedRoute entity) {
        // A null id is bound as SQL NULL, so the value stored for id is left to the table's
        // definition rather than chosen here.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        // A null result from the converter is bound as NULL; otherwise the serialised string fills
        // the destinations column.
        final String _tmp = __routeItemListConverter.fromRouteItemList(entity.getDestinations());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __routePathModelListConverter.fromRoutePathModelList(entity.getRoutePathModel());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteSavedRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_routes WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSavedRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_routes";
        return _query;
      }
    };
  }

  @Override
  public long saveRoute(final SavedRoute route) {
    // Rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      final long _result = __insertionAdapterOfSavedRoute.insertAndReturnId(route);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSavedRoute(final long routeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedRoute.acquire();
    int _argIndex = 1;
    // Bound again on each call because the shared statement may still carry the previous call's
    // id.
    _stmt.bindLong(_argIndex, routeId);
    __db.beginTransaction();
    try {
      // Number of rows deleted: 0 when no route has this id, 1 when one does.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, inside finally, so the shared statement is returned
      // even if the delete throws.
      __preparedStmtOfDeleteSavedRoute.release(_stmt);
    }
  }

  @Override
  public void deleteAllSavedRoutes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSavedRoutes.acquire();
    __db.beginTransaction();
    try {
      // The row count is ignored, so deleting from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSavedRoutes.release(_stmt);
    }
  }

  @Override
  public List<SavedRoute> getSavedRoutes() {
    final String _sql = "SELECT * FROM saved_routes";
    // Pooled query with zero bind arguments; it must be released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, and this throws if the table
      // lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "destinations");
      final int _cursorIndexOfRoutePathModel = CursorUtil.getColumnIndexOrThrow(_cursor, "routePathModel");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<SavedRoute> _result = new ArrayList<SavedRoute>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedRoute _item;
        final Long _tmpId;
        // Checked before getLong so that a NULL id maps to a null Long.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDestinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDestinations);
        }
        // The raw string, or null for a NULL column, goes to the same converter used when
        // inserting.
        final List<RouteItem> _tmpDestinations = __routeItemListConverter.toRouteItemList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRoutePathModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutePathModel);
        }
        final List<RoutePathModel> _tmpRoutePathModel = __routePathModelListConverter.toRoutePathModelList(_tmp_1);
        _item = new SavedRoute(_tmpId,_tmpDestinations,_tmpRoutePathModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SavedRoute getSavedRouteById(final long id) {
    final String _sql = "SELECT * FROM saved_routes WHERE id = ?";
    // One bind argument, filled at index 1 with the requested id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "destinations");
      final int _cursorIndexOfRoutePathModel = CursorUtil.getColumnIndexOrThrow(_cursor, "routePathModel");
      final SavedRoute _result;
      // Only the first row is read; when nothing matches, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDestinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDestinations);
        }
        final List<RouteItem> _tmpDestinations = __routeItemListConverter.toRouteItemList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRoutePathModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutePathModel);
        }
        final List<RoutePathModel> _tmpRoutePathModel = __routePathModelListConverter.toRoutePathModelList(_tmp_1);
        _result = new SavedRoute(_tmpId,_tmpDestinations,_tmpRoutePathModel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because both converters are created directly as fields above rather than supplied
    // through the database.
    return Collections.emptyList();
  }
}
