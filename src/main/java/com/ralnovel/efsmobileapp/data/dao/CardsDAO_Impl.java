/*
 * Stores CardAuth rows in the cards table through suspend functions; each takes a Continuation and
 * runs its body through CoroutinesRoom.execute. Writes pass true, so Room runs them on its
 * transaction dispatcher, and each wraps its single statement in its own transaction. Reads pass
 * false and a CancellationSignal, so a cancelled coroutine can stop the query. bindCardAuth is
 * shared by the insert and update adapters, queryOneCard by both getCard overloads, and
 * readCardAuth by every query that returns cards. Each read's statement is created and bound
 * before execute and released only in the callable's finally, since the callable may run later on
 * another thread.
 */
package com.ralnovel.efsmobileapp.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnovel.efsmobileapp.rest.model.CardAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardsDAO_Impl implements CardsDAO {
  private final RoomDatabase db;

  // Insert adapter, reused by every addCard call.
  private final EntityInsertionAdapter<CardAuth> __insertionAdapterOfCardAuth;

  // Update adapter used by updateCredentials; it matches the row on id.
  private final EntityDeletionOrUpdateAdapter<CardAuth> __updateAdapterOfCardAuth;

  // One compiled DELETE by id, acquired and released inside each removeCard call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveCard;

  public CardsDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfCardAuth = new EntityInsertionAdapter<CardAuth>(db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, so the table assigns the next id.
        return "INSERT OR ABORT INTO `cards` (`id`,`accountNumber`,`companyName`,`salt`,`credentials`,`isHidden`,`selected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardAuth value) {
        bindCardAuth(stmt, value);
      }
    };
    this.__updateAdapterOfCardAuth = new EntityDeletionOrUpdateAdapter<CardAuth>(db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity; the row is matched on id (parameter 8).
        return "UPDATE OR ABORT `cards` SET `id` = ?,`accountNumber` = ?,`companyName` = ?,`salt` = ?,`credentials` = ?,`isHidden` = ?,`selected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardAuth value) {
        bindCardAuth(stmt, value);
        // A null id binds NULL in the WHERE clause. That matches no row, so the update changes
        // nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveCard = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cards WHERE id = ?";
        return _query;
      }
    };
  }

  // Binds the seven columns in table order, at positions 1 to 7.
  private static void bindCardAuth(SupportSQLiteStatement stmt, CardAuth value) {
    // Position 1 is id for both adapters. In the update it sets id to the value the WHERE clause
    // matches, so the id stays unchanged.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getAccountNumber() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAccountNumber());
    }
    if (value.getCompanyName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCompanyName());
    }
    if (value.getSalt() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getSalt());
    }
    if (value.getCredentials() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCredentials());
    }
    // isHidden and selected are stored as 1 or 0. For example, a hidden, unselected card binds 1
    // at position 6 and 0 at position 7.
    final int _tmp;
    _tmp = value.isHidden() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getSelected() ? 1 : 0;
    stmt.bindLong(7, _tmp_1);
  }

  @Override
  public Object addCard(final CardAuth card, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // With OR ABORT, a card whose id already exists throws. The transaction then rolls back
          // and the exception reaches the awaiting coroutine. Unlike
          // AddressesDAO_Impl.saveRecentAddress, the new row id is not returned.
          __insertionAdapterOfCardAuth.insert(card);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCredentials(final CardAuth card, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle rewrites every column of the row whose id equals the card's id, not only
          // credentials. The count of updated rows is discarded.
          __updateAdapterOfCardAuth.handle(card);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeCard(final long id, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired inside the callable, on the thread that runs it, and
        // released in finally after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCard.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        db.beginTransaction();
        try {
          // The number of rows removed: 0 when no card has this id.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __preparedStmtOfRemoveCard.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getCards(final Continuation<? super List<CardAuth>> continuation) {
    // The query has no ORDER BY, so cards come back in no specified order.
    final String _sql = "SELECT * FROM cards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement and the cancellation signal are made on the calling thread; the callable
    // releases the statement when it finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CardAuth>>() {
      @Override
      public List<CardAuth> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // An empty table gives an empty, mutable list, never null.
          final List<CardAuth> _result = new ArrayList<CardAuth>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readCardAuth(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCard(final String cardNumber, final Continuation<? super CardAuth> continuation) {
    // accountNumber has no unique index in the schema, so several rows can match, and queryOneCard
    // returns just one of them. A null cardNumber binds NULL and matches no row.
    final String _sql = "SELECT * FROM cards WHERE accountNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNumber);
    }
    return queryOneCard(_statement, continuation);
  }

  @Override
  public Object getCard(final long id, final Continuation<? super CardAuth> continuation) {
    // id is the primary key, so at most one row matches.
    final String _sql = "SELECT * FROM cards WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return queryOneCard(_statement, continuation);
  }

  @Override
  public Object howManyCardsSaved(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM cards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, with 0 for an empty table, so the else branch
          // is only a fallback.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Only the first row is read. If no card matches, the result is null.
  private Object queryOneCard(final RoomSQLiteQuery _statement, final Continuation<? super CardAuth> continuation) {
    // Each call gets its own cancellation signal. The statement passed in is released by this
    // callable, so callers must not reuse it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CardAuth>() {
      @Override
      public CardAuth call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final CardAuth _result;
          if (_cursor.moveToFirst()) {
            _result = readCardAuth(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Columns are looked up by name, because SELECT * follows the table's column order.
  private static CardAuth readCardAuth(Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is missing from the cursor.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
    final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
    final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
    final int _cursorIndexOfCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials");
    final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
    final CardAuth _item;
    // id and the text columns are nullable, so a stored NULL stays null rather than becoming 0 or
    // text.
    final Long _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpAccountNumber;
    if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
      _tmpAccountNumber = null;
    } else {
      _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
    }
    final String _tmpCompanyName;
    if (_cursor.isNull(_cursorIndexOfCompanyName)) {
      _tmpCompanyName = null;
    } else {
      _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
    }
    final String _tmpSalt;
    if (_cursor.isNull(_cursorIndexOfSalt)) {
      _tmpSalt = null;
    } else {
      _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
    }
    _item = new CardAuth(_tmpId,_tmpAccountNumber,_tmpCompanyName,_tmpSalt);
    // credentials, isHidden and selected are not constructor parameters, so they are set after.
    final String _tmpCredentials;
    if (_cursor.isNull(_cursorIndexOfCredentials)) {
      _tmpCredentials = null;
    } else {
      _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials);
    }
    _item.setCredentials(_tmpCredentials);
    // Any nonzero value reads as true; for example, a stored 1 leads to setHidden(true).
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
    _item.setHidden(_tmp != 0);
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
    _item.setSelected(_tmp_1 != 0);
    return _item;
  }

  // This DAO needs no type converters. AppDatabase_Impl reads this list in
  // getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
