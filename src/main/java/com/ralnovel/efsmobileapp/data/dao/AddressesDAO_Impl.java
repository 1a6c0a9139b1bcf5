/*
 * Reads and writes Address rows in the addresses table through blocking calls on the caller's
 * thread. Inserts go through an EntityInsertionAdapter and return the new row id. Deletes by id
 * reuse one SharedSQLiteStatement that is acquired and released on each call. Both queries map
 * cursor rows back through readAddress. Each write runs in its own transaction, and each method
 * first calls assertNotSuspendingTransaction, which rejects a blocking call made under a coroutine
 * transaction.
 */
package com.ralnovel.efsmobileapp.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnovel.efsmobileapp.rest.model.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressesDAO_Impl implements AddressesDAO {
  private final RoomDatabase db;

  // Built once and reused for every insert; it binds one Address per call.
  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  // Holds one compiled DELETE. acquire hands the statement out and release returns it, so every
  // use must release it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentAddress;

  public AddressesDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, so the table assigns the next id and it is returned.
        return "INSERT OR ABORT INTO `addresses` (`id`,`address`,`city`,`state`,`postalCode`,`country`,`latitude`,`longitude`,`isFavorite`,`isRecent`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // Boxed fields map null to SQL NULL. For id, this means a new Address with a null id
        // receives the next AUTOINCREMENT value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getState());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        // Booleans are stored as 1 or 0 in NOT NULL columns. For example, isFavorite true and
        // isRecent false bind 1 at position 9 and 0 at position 10.
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRecent() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getDistance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDistance());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentAddress = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM addresses WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveRecentAddress(final Address address) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the new row. Because of OR ABORT, an Address whose
      // id already exists throws a constraint error; setTransactionSuccessful is then skipped and
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfAddress.insertAndReturnId(address);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteRecentAddress(final long addressId) {
    db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally after it ends,
    // so a failed delete still returns the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentAddress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, addressId);
    db.beginTransaction();
    try {
      // The result is 0 or 1, since id is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteRecentAddress.release(_stmt);
    }
  }

  @Override
  public List<Address> getRecentAddresses(final boolean isRecent) {
    // Newest first: a re-saved address gets a new id and so moves to the top.
    final String _sql = "SELECT * FROM addresses WHERE isRecent = ? ORDER BY id DESC";
    // Takes a query with one argument slot from a shared pool; release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // isRecent false selects rows stored with 0. When nothing matches, the result is an empty
    // list, not null.
    _tmp = isRecent ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    db.assertNotSuspendingTransaction();
    // Runs on this thread, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readAddress(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Address getThisAddress(final String address, final String postalCode) {
    final String _sql = "SELECT * FROM addresses WHERE address = ? AND postalCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both values must match exactly. A null argument binds NULL, and "= NULL" is never true in
    // SQL, so a null address or postal code always yields null.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (postalCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postalCode);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Address _result;
      // Only the first row is read. If no address matches, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = readAddress(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name, because SELECT * follows the table's column order.
  private static Address readAddress(Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is missing from the cursor.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
    final int _cursorIndexOfIsRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
    // Nullable columns are read into boxed values, so a stored NULL stays null instead of becoming
    // 0 or 0.0.
    final Long _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpAddress;
    if (_cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
    }
    final String _tmpCity;
    if (_cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = _cursor.getString(_cursorIndexOfCity);
    }
    final String _tmpState;
    if (_cursor.isNull(_cursorIndexOfState)) {
      _tmpState = null;
    } else {
      _tmpState = _cursor.getString(_cursorIndexOfState);
    }
    final String _tmpPostalCode;
    if (_cursor.isNull(_cursorIndexOfPostalCode)) {
      _tmpPostalCode = null;
    } else {
      _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
    }
    final String _tmpCountry;
    if (_cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
    }
    final Double _tmpLatitude;
    if (_cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpLongitude;
    if (_cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    // Any nonzero value reads as true and 0 reads as false. These columns are NOT NULL, so they
    // need no null check.
    final boolean _tmpIsFavorite;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
    _tmpIsFavorite = _tmp != 0;
    final boolean _tmpIsRecent;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecent);
    _tmpIsRecent = _tmp_1 != 0;
    final Double _tmpDistance;
    if (_cursor.isNull(_cursorIndexOfDistance)) {
      _tmpDistance = null;
    } else {
      _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
    }
    // The constructor arguments follow the table's column order.
    return new Address(_tmpId,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpIsFavorite,_tmpIsRecent,_tmpDistance);
  }

  // This DAO needs no type converters. AppDatabase_Impl collects this list in
  // getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
