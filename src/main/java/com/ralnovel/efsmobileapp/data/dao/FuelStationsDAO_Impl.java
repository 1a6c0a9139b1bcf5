/*
 * Stores fuel station records in the fuel_stations table and reads them back as FuelStation
 * objects. The constructor prepares two reusable statements on one database. The first is an
 * insert adapter that binds the 26 FuelStation properties to positional parameters. The second is
 * a shared delete keyed on location_id. addSite and deleteSite each run their single statement in
 * their own transaction, committing only if it finishes without throwing. getSites reads every row
 * and rebuilds one FuelStation per row, turning SQL NULL into null for nullable properties and 0/1
 * integers into booleans.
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

import com.ralnovel.efsmobileapp.rest.model.FuelStation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FuelStationsDAO_Impl implements FuelStationsDAO {
  // The database that every statement and query here runs against; its transaction calls wrap both
  // write methods.
  private final RoomDatabase db;

  // Holds the INSERT for one FuelStation and its parameter binding; every addSite call reuses it.
  private final EntityInsertionAdapter<FuelStation> __insertionAdapterOfFuelStation;

  // Reusable DELETE statement: acquire hands out the statement for binding, and release must
  // follow so the next deleteSite call can use it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSite;

  public FuelStationsDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfFuelStation = new EntityInsertionAdapter<FuelStation>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so addSite never marks its transaction
        // successful and nothing is kept. Parameter n is the nth listed column, and bind below
        // must fill the 26 positions in exactly this order.
        return "INSERT OR ABORT INTO `fuel_stations` (`id`,`location_id`,`name`,`addr1`,`addr2`,`city`,`state`,`zip`,`country`,`phone`,`chain`,`latitude`,`longitude`,`price`,`retailPrice`,`savingsValue`,`locType`,`transDate`,`transTimeHours`,`transTimeMinutes`,`edgeAccpt`,`brand64`,`favorite`,`distance`,`bestPrice`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FuelStation value) {
        // A null property binds NULL rather than passing null to bindLong or bindString; the same
        // check repeats for every nullable column below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // location_id is a primitive int and is always bound as a number; deleteSite matches rows
        // on this column.
        stmt.bindLong(2, value.getLocation_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddr1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddr1());
        }
        if (value.getAddr2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddr2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZip());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getChain() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChain());
        }
        // These four are primitives and need no null check; price and retailPrice are read back
        // with getFloat in getSites.
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        stmt.bindDouble(14, value.getPrice());
        stmt.bindDouble(15, value.getRetailPrice());
        if (value.getSavingsValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getSavingsValue());
        }
        if (value.getLocType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocType());
        }
        if (value.getTransDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTransDate());
        }
        stmt.bindLong(19, value.getTransTimeHours());
        stmt.bindLong(20, value.getTransTimeMinutes());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false, because the statement binds them as
        // integers.
        _tmp = value.getEdgeAccpt() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.getBrand64() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBrand64());
        }
        final int _tmp_1;
        _tmp_1 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        if (value.getDistance() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getDistance());
        }
        // bestPrice is a nullable Boolean, so it keeps three states: null binds NULL, true binds 1
        // and false binds 0.
        final Integer _tmp_2;
        if (value.getBestPrice() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getBestPrice() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_2);
        }
        final Integer _tmp_3;
        // isSelected uses the same three-state mapping as bestPrice, so an unset selection stays
        // distinct from false.
        if (value.isSelected() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSelected() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_3);
        }
      }
    };
    // Built once and shared; deleteSite binds its single placeholder on each call.
    this.__preparedStmtOfDeleteSite = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Matches on location_id rather than id, so every row with that location is removed, not
        // just one.
        final String _query = "DELETE FROM fuel_stations WHERE location_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long addSite(final FuelStation fuelSite) {
    // Rejects the call if it is made from inside a suspending transaction, where this blocking
    // call is not allowed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFuelStation.insertAndReturnId(fuelSite);
      // Only this line makes endTransaction commit; if the insert throws, it is skipped and the
      // insert is rolled back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteSite(final int locationId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSite.acquire();
    int _argIndex = 1;
    // The location is bound before the transaction opens; the statement is only executed inside
    // it.
    _stmt.bindLong(_argIndex, locationId);
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteSite.release(_stmt);
    }
  }

  @Override
  public List<FuelStation> getSites() {
    final String _sql = "SELECT * FROM fuel_stations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indices are looked up by name because SELECT * does not fix column order here; a missing
      // column throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addr1");
      final int _cursorIndexOfAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addr2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "retailPrice");
      final int _cursorIndexOfSavingsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsValue");
      final int _cursorIndexOfLocType = CursorUtil.getColumnIndexOrThrow(_cursor, "locType");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfTransTimeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "transTimeHours");
      final int _cursorIndexOfTransTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "transTimeMinutes");
      final int _cursorIndexOfEdgeAccpt = CursorUtil.getColumnIndexOrThrow(_cursor, "edgeAccpt");
      final int _cursorIndexOfBrand64 = CursorUtil.getColumnIndexOrThrow(_cursor, "brand64");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfBestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bestPrice");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<FuelStation> _result = new ArrayList<FuelStation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FuelStation _item;
        final Long _tmpId;
        // id keeps NULL as a null Long instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpLocation_id;
        // Primitive properties are read with no null check, so a stored NULL cannot come back as
        // null.
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddr1;
        if (_cursor.isNull(_cursorIndexOfAddr1)) {
          _tmpAddr1 = null;
        } else {
          _tmpAddr1 = _cursor.getString(_cursorIndexOfAddr1);
        }
        final String _tmpAddr2;
        if (_cursor.isNull(_cursorIndexOfAddr2)) {
          _tmpAddr2 = null;
        } else {
          _tmpAddr2 = _cursor.getString(_cursorIndexOfAddr2);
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
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpChain;
        if (_cursor.isNull(_cursorIndexOfChain)) {
          _tmpChain = null;
        } else {
          _tmpChain = _cursor.getString(_cursorIndexOfChain);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpPrice;
        // Price columns are read as floats to match the FuelStation constructor's float
        // parameters.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final float _tmpRetailPrice;
        _tmpRetailPrice = _cursor.getFloat(_cursorIndexOfRetailPrice);
        final Float _tmpSavingsValue;
        if (_cursor.isNull(_cursorIndexOfSavingsValue)) {
          _tmpSavingsValue = null;
        } else {
          _tmpSavingsValue = _cursor.getFloat(_cursorIndexOfSavingsValue);
        }
        final String _tmpLocType;
        if (_cursor.isNull(_cursorIndexOfLocType)) {
          _tmpLocType = null;
        } else {
          _tmpLocType = _cursor.getString(_cursorIndexOfLocType);
        }
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final int _tmpTransTimeHours;
        _tmpTransTimeHours = _cursor.getInt(_cursorIndexOfTransTimeHours);
        final int _tmpTransTimeMinutes;
        _tmpTransTimeMinutes = _cursor.getInt(_cursorIndexOfTransTimeMinutes);
        final boolean _tmpEdgeAccpt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEdgeAccpt);
        // Any nonzero value becomes true: 1 gives true and 0 gives false.
        _tmpEdgeAccpt = _tmp != 0;
        final String _tmpBrand64;
        if (_cursor.isNull(_cursorIndexOfBrand64)) {
          _tmpBrand64 = null;
        } else {
          _tmpBrand64 = _cursor.getString(_cursorIndexOfBrand64);
        }
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Boolean _tmpBestPrice;
        final Integer _tmp_2;
        // bestPrice decodes in two steps: NULL stays null, and otherwise nonzero means true,
        // mirroring the three-state binding in the insert.
        if (_cursor.isNull(_cursorIndexOfBestPrice)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBestPrice);
        }
        if (_tmp_2 == null) {
          _tmpBestPrice = null;
        } else {
          _tmpBestPrice = _tmp_2 != 0;
        }
        final Boolean _tmpIsSelected;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        if (_tmp_3 == null) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _tmp_3 != 0;
        }
        // The arguments follow the FuelStation constructor's parameter order; adding or reordering
        // properties means changing this call and the insert's column list together.
        _item = new FuelStation(_tmpId,_tmpLocation_id,_tmpName,_tmpAddr1,_tmpAddr2,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpPhone,_tmpChain,_tmpLatitude,_tmpLongitude,_tmpPrice,_tmpRetailPrice,_tmpSavingsValue,_tmpLocType,_tmpTransDate,_tmpTransTimeHours,_tmpTransTimeMinutes,_tmpEdgeAccpt,_tmpBrand64,_tmpFavorite,_tmpDistance,_tmpBestPrice,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive, String or boxed value without
  // any type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
