/*
 * Stores and reads a user's recently opened e-books, recently played audio items and e-magazines
 * in a Room database, and updates saved reading positions in the ebooks and emagazine tables. The
 * constructor prepares three insert adapters and eight reusable write statements against the one
 * RoomDatabase it receives, and the instance methods reuse them for the life of the object. Each
 * write binds its arguments, runs inside a begin/commit/end transaction and returns the rows
 * affected. Each read takes a pooled query, maps cursor rows to entity objects and always closes
 * the cursor and releases the query in a finally block. Every method runs on the calling thread
 * and blocks until the database answers.
 */
package com.brilebex.brilebex.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrilebexQuery_Impl implements BrilebexQuery {
  // The database that every adapter, shared statement and query here is compiled against. It also
  // owns the transactions that each write method opens and ends.
  private final RoomDatabase __db;

  // Writes a whole RecentEbooks object into recentVisitBooks. Both insertRecentVisitBook and
  // insertRecentEbooks use this same adapter, so the two calls have identical effects.
  private final EntityInsertionAdapter<RecentEbooks> __insertionAdapterOfRecentEbooks;

  // Writes a Magazine object into emagazine. Only addEMagazine uses it.
  private final EntityInsertionAdapter<Magazine> __insertionAdapterOfMagazine;

  // Writes a RecentAudioBooks object into recentAudioBooks. Only insertRecentVisitAudio uses it.
  private final EntityInsertionAdapter<RecentAudioBooks> __insertionAdapterOfRecentAudioBooks;

  // Each SharedSQLiteStatement compiles its SQL once and hands that statement out on acquire.
  // Release takes it back, so every method that acquires one must release it; the finally blocks
  // below do this. This one serves deleteRecentVisitBook.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentVisitBook;

  // Serves updateMagazineLocation. Its three placeholders are filled by position on every call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMagazineLocation;

  // Serves updateBooksLocation, which writes to the ebooks table rather than to any recent-visit
  // table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBooksLocation;

  // Serves deleteRecentAudioBook, which removes one item for one user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentAudioBook;

  // Serves deleteAllRecentAudioBook, which clears one user's whole audio history in a single
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentAudioBook;

  // Serves updateAudioLastLocation. It changes only LastPosition and leaves the other columns as
  // they were.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioLastLocation;

  // Serves deleteRecentEbooks. It is scoped by both book and user, unlike the statement for
  // deleteRecentVisitBook.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentEbooks;

  // Serves deleteAllRecentEbooks, which clears every recentVisitBooks row of one user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentEbooks;

  // Only builds the objects that hold the SQL text. A SharedSQLiteStatement compiles its query
  // when it is first acquired, so nothing touches the database until a method runs. The same
  // database must be passed to every holder, which is why each one receives the constructor
  // argument.
  public BrilebexQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentEbooks = new EntityInsertionAdapter<RecentEbooks>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a row clashing with an existing primary or unique key
        // replaces the stored row instead of failing the insert. The thirteen placeholders are
        // filled by position in bind below, so the column list and the bind indexes must change
        // together.
        return "INSERT OR REPLACE INTO `recentVisitBooks` (`recentVisitBooksID`,`UserID`,`BookSrNo`,`BookType`,`FilePath`,`LastLocationJson`,`ChapterShowFlag`,`ChapterSrNo`,`json`,`CurrentChapterPos`,`TotalChapters`,`CurrentChapterScrollPos`,`TotalCurrentChapterScrollPos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEbooks value) {
        // A null id is stored as SQL NULL, not as a number. What key the row then receives is
        // decided by the table definition, not by this code.
        if (value.getRecentVisitBooksID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRecentVisitBooksID());
        }
        // UserID is a primitive int, so it has no null branch. Zero is bound as zero.
        stmt.bindLong(2, value.getUserID());
        if (value.getBookSrNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookSrNo());
        }
        if (value.getBookType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookType());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        if (value.getLastLocationJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastLocationJson());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. Every
        // reader in this class turns it back into a boolean with a != 0 test.
        _tmp = value.getChapterShowFlag() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getChapterSrNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapterSrNo());
        }
        if (value.getJson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJson());
        }
        // These four counters are ints and can never be null. They go in as plain numbers at
        // positions 10 to 13.
        stmt.bindLong(10, value.getCurrentChapterPos());
        stmt.bindLong(11, value.getTotalChapters());
        stmt.bindLong(12, value.getCurrentChapterScrollPos());
        stmt.bindLong(13, value.getTotalCurrentChapterScrollPos());
      }
    };
    this.__insertionAdapterOfMagazine = new EntityInsertionAdapter<Magazine>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the e-book adapter, applied to seven emagazine columns.
        // Bind indexes 1 to 7 follow this column list exactly.
        return "INSERT OR REPLACE INTO `emagazine` (`emid`,`UserID`,`MagazineSrNo`,`MagazineFileName`,`MagazineFilePath`,`Page`,`PageCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Magazine value) {
        // The emid key follows the same null rule as the e-book id: it is bound as NULL when
        // absent.
        if (value.getEmid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getEmid());
        }
        stmt.bindLong(2, value.getUserID());
        if (value.getMagazineSrNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMagazineSrNo());
        }
        if (value.getMagazineFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMagazineFileName());
        }
        if (value.getMagazineFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMagazineFilePath());
        }
        // Page and PageCount are plain ints. updateMagazineLocation later overwrites both of them
        // in place.
        stmt.bindLong(6, value.getPage());
        stmt.bindLong(7, value.getPageCount());
      }
    };
    this.__insertionAdapterOfRecentAudioBooks = new EntityInsertionAdapter<RecentAudioBooks>(__db) {
      @Override
      public String createQuery() {
        // Five columns, replacing a row whose key already exists. LastPosition is the value that
        // updateAudioLastLocation changes afterwards.
        return "INSERT OR REPLACE INTO `recentAudioBooks` (`recentVisitAudioID`,`UserID`,`MultiMediaSrNo`,`json`,`LastPosition`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAudioBooks value) {
        // A null recentVisitAudioID is bound as SQL NULL, the same as the other two adapters do
        // for their ids.
        if (value.getRecentVisitAudioID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRecentVisitAudioID());
        }
        stmt.bindLong(2, value.getUserID());
        if (value.getMultiMediaSrNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMultiMediaSrNo());
        }
        if (value.getJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJson());
        }
        // LastPosition is a long, so it is bound without any narrowing. It is later read back with
        // getLong at the same width.
        stmt.bindLong(5, value.getLastPosition());
      }
    };
    this.__preparedStmtOfDeleteRecentVisitBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no UserID condition. This removes the book from the recent list of every user,
        // whereas deleteRecentEbooks limits the delete to one user.
        final String _query = "DELETE FROM recentVisitBooks WHERE BookSrNo=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMagazineLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are in the order Page, PageCount, MagazineSrNo. updateMagazineLocation
        // binds indexes 1 to 3 in that order, not in its parameter order.
        final String _query = "UPDATE emagazine SET Page=?, PageCount=? WHERE MagazineSrNo=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBooksLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets the ebooks table, the same table that bookExists reads. Rows in it are not
        // written by any insert adapter in this class.
        final String _query = "UPDATE ebooks SET Page=?, PageCount=? WHERE BookSrNo=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentAudioBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. The same item saved under another UserID is left untouched.
        final String _query = "DELETE FROM recentAudioBooks WHERE MultiMediaSrNo=? AND UserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentAudioBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every recentAudioBooks row for one user. Other users' rows stay.
        final String _query = "DELETE FROM recentAudioBooks WHERE UserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAudioLastLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LastPosition is the first placeholder, even though the matching method takes it as its
        // last parameter.
        final String _query = "UPDATE recentAudioBooks SET LastPosition=? WHERE MultiMediaSrNo=? AND UserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentEbooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the row for this book and this user. The delete in deleteRecentVisitBook
        // has no user filter.
        final String _query = "DELETE FROM recentVisitBooks WHERE BookSrNo=? AND UserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentEbooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole e-book history of one user in one statement.
        final String _query = "DELETE FROM recentVisitBooks WHERE UserID=?";
        return _query;
      }
    };
  }

  // Runs the single insert inside an explicit transaction. setTransactionSuccessful is reached
  // only if insert returns normally; otherwise endTransaction in finally rolls the write back, and
  // the exception then propagates to the caller.
  @Override
  public void insertRecentVisitBook(final RecentEbooks data) {
    // Throws when the current thread is inside a suspending transaction. These blocking methods
    // must be called outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentEbooks.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertRecentVisitBook. A magazine whose key is already stored
  // replaces the old row instead of adding a second one.
  @Override
  public void addEMagazine(final Magazine emagazine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMagazine.insert(emagazine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern. Inserting an audio item whose key already exists replaces the stored
  // row, including its LastPosition.
  @Override
  public void insertRecentVisitAudio(final RecentAudioBooks data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentAudioBooks.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has the same body and the same adapter as insertRecentVisitBook, so either method can be used
  // for the same result.
  @Override
  public void insertRecentEbooks(final RecentEbooks data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentEbooks.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, or 0 when nothing matched. The argument is bound before
  // the transaction begins. The statement is released in finally after endTransaction, so it goes
  // back for reuse even when execution throws.
  @Override
  public int deleteRecentVisitBook(final String BookSrNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentVisitBook.acquire();
    int _argIndex = 1;
    // A null BookSrNo binds NULL. Because BookSrNo=NULL is never true in SQL, the delete then
    // removes nothing and returns 0.
    if (BookSrNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, BookSrNo);
    }
    // The transaction opens only around executeUpdateDelete. A failure while binding therefore
    // never leaves a transaction open.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentVisitBook.release(_stmt);
    }
  }

  // Example: updateMagazineLocation("M1", 12, 40) sets Page=12 and PageCount=40 on every emagazine
  // row whose MagazineSrNo is M1, and returns how many rows changed. A result of 0 means no such
  // row exists; UPDATE never creates one, so addEMagazine has to insert the magazine first.
  @Override
  public int updateMagazineLocation(final String MagazineID, final int Page, final int PageCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMagazineLocation.acquire();
    int _argIndex = 1;
    // The indexes follow the placeholder order of the SQL, not the order of the method's
    // parameters: Page goes to 1, PageCount to 2 and the identifier to 3.
    _stmt.bindLong(_argIndex, Page);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, PageCount);
    _argIndex = 3;
    // A null MagazineID matches no row, for the same reason as in deleteRecentVisitBook, so the
    // call returns 0.
    if (MagazineID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, MagazineID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMagazineLocation.release(_stmt);
    }
  }

  // Mirrors updateMagazineLocation but writes to the ebooks table, keyed by BookSrNo. It returns 0
  // when that book has no row there.
  @Override
  public int updateBooksLocation(final String BookID, final int Page, final int PageCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBooksLocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, Page);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, PageCount);
    _argIndex = 3;
    if (BookID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, BookID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBooksLocation.release(_stmt);
    }
  }

  // Returns the number of rows deleted for this item and user, or 0 if none matched or audioId is
  // null. The text argument goes to index 1 and the user to index 2, as in the SQL.
  @Override
  public int deleteRecentAudioBook(final String audioId, final int userID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentAudioBook.acquire();
    int _argIndex = 1;
    if (audioId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, audioId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentAudioBook.release(_stmt);
    }
  }

  // Returns how many audio rows the user had. A user with no history gives 0, not an error.
  @Override
  public int deleteAllRecentAudioBook(final int userID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentAudioBook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentAudioBook.release(_stmt);
    }
  }

  // Returns 0 when no recent-audio row exists for this item and user, because UPDATE never creates
  // rows; insertRecentVisitAudio must have stored the item first. lastLocation is kept as a long
  // all the way through.
  @Override
  public int updateAudioLastLocation(final String audioId, final int userID,
      final long lastLocation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioLastLocation.acquire();
    int _argIndex = 1;
    // Bound first because LastPosition=? comes first in the SQL, even though lastLocation is the
    // last parameter.
    _stmt.bindLong(_argIndex, lastLocation);
    _argIndex = 2;
    if (audioId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, audioId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAudioLastLocation.release(_stmt);
    }
  }

  // Removes only this user's entry for the book and returns the count deleted, which is 0 when the
  // entry is absent or BookSrNo is null.
  @Override
  public int deleteRecentEbooks(final String BookSrNo, final int UserID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentEbooks.acquire();
    int _argIndex = 1;
    if (BookSrNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, BookSrNo);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, UserID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentEbooks.release(_stmt);
    }
  }

  // Returns how many e-book rows were cleared for the user, which is 0 when the list was already
  // empty.
  @Override
  public int deleteAllRecentEbooks(final int UserID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentEbooks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, UserID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentEbooks.release(_stmt);
    }
  }

  // Returns the int value of the first column of the first row whose BookSrNo matches, across all
  // users, or 0 when no row matches. Because the query selects *, which column is first depends on
  // the column order of the recentVisitBooks table.
  @Override
  public int checkRecentVisitBook(final String BookSrNo) {
    final String _sql = "SELECT * FROM recentVisitBooks WHERE BookSrNo=?";
    // Takes a pooled query object sized for one argument slot. The finally block releases it back
    // to the pool, so it must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (BookSrNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BookSrNo);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor on the database instead of copying the rows into memory
    // first. Passing null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the success path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every recentVisitBooks row for the user, in whatever order SQLite yields them, with no
  // ORDER BY or LIMIT. The list is empty when nothing matches. The user argument is bound as text
  // here.
  @Override
  public List<RecentEbooks> getRecentVisitBook(final String UserID) {
    final String _sql = "SELECT * FROM recentVisitBooks WHERE UserID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (UserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UserID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the order of the table's columns. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfRecentVisitBooksID = CursorUtil.getColumnIndexOrThrow(_cursor, "recentVisitBooksID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfBookSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BookSrNo");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
      final int _cursorIndexOfLastLocationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "LastLocationJson");
      final int _cursorIndexOfChapterShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ChapterShowFlag");
      final int _cursorIndexOfChapterSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ChapterSrNo");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCurrentChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentChapterPos");
      final int _cursorIndexOfTotalChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalChapters");
      final int _cursorIndexOfCurrentChapterScrollPos = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentChapterScrollPos");
      final int _cursorIndexOfTotalCurrentChapterScrollPos = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCurrentChapterScrollPos");
      // The list is sized to the row count so it does not have to grow while being filled. An
      // empty result gives an empty list, never null.
      final List<RecentEbooks> _result = new ArrayList<RecentEbooks>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // skips the loop entirely on an empty result.
      while(_cursor.moveToNext()) {
        final RecentEbooks _item;
        final Long _tmpRecentVisitBooksID;
        // The id is kept as a boxed Long so that a NULL column stays null instead of turning into
        // 0.
        if (_cursor.isNull(_cursorIndexOfRecentVisitBooksID)) {
          _tmpRecentVisitBooksID = null;
        } else {
          _tmpRecentVisitBooksID = _cursor.getLong(_cursorIndexOfRecentVisitBooksID);
        }
        final int _tmpUserID;
        // Read with no null check because the entity field is a primitive int.
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final String _tmpBookSrNo;
        if (_cursor.isNull(_cursorIndexOfBookSrNo)) {
          _tmpBookSrNo = null;
        } else {
          _tmpBookSrNo = _cursor.getString(_cursorIndexOfBookSrNo);
        }
        final String _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getString(_cursorIndexOfBookType);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpLastLocationJson;
        if (_cursor.isNull(_cursorIndexOfLastLocationJson)) {
          _tmpLastLocationJson = null;
        } else {
          _tmpLastLocationJson = _cursor.getString(_cursorIndexOfLastLocationJson);
        }
        final boolean _tmpChapterShowFlag;
        final int _tmp;
        // Any non-zero stored value reads as true, which matches the 1 or 0 that the insert
        // adapter writes.
        _tmp = _cursor.getInt(_cursorIndexOfChapterShowFlag);
        _tmpChapterShowFlag = _tmp != 0;
        final String _tmpChapterSrNo;
        if (_cursor.isNull(_cursorIndexOfChapterSrNo)) {
          _tmpChapterSrNo = null;
        } else {
          _tmpChapterSrNo = _cursor.getString(_cursorIndexOfChapterSrNo);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final int _tmpCurrentChapterPos;
        _tmpCurrentChapterPos = _cursor.getInt(_cursorIndexOfCurrentChapterPos);
        final int _tmpTotalChapters;
        _tmpTotalChapters = _cursor.getInt(_cursorIndexOfTotalChapters);
        final int _tmpCurrentChapterScrollPos;
        _tmpCurrentChapterScrollPos = _cursor.getInt(_cursorIndexOfCurrentChapterScrollPos);
        final int _tmpTotalCurrentChapterScrollPos;
        _tmpTotalCurrentChapterScrollPos = _cursor.getInt(_cursorIndexOfTotalCurrentChapterScrollPos);
        // The arguments are positional and follow the RecentEbooks constructor order. Adding a
        // column means updating the index lookup, the read and this call together.
        _item = new RecentEbooks(_tmpRecentVisitBooksID,_tmpUserID,_tmpBookSrNo,_tmpBookType,_tmpFilePath,_tmpLastLocationJson,_tmpChapterShowFlag,_tmpChapterSrNo,_tmpJson,_tmpCurrentChapterPos,_tmpTotalChapters,_tmpCurrentChapterScrollPos,_tmpTotalCurrentChapterScrollPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the matching emagazine rows as a list, so the caller tests for emptiness: an empty
  // list means no row has this MagazineSrNo. Several rows come back if several share the same
  // MagazineSrNo.
  @Override
  public List<Magazine> magazineExists(final String emagazineID) {
    final String _sql = "SELECT * FROM emagazine WHERE MagazineSrNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (emagazineID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emagazineID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The seven emagazine columns are resolved by name. Each one must exist in the table or this
      // line throws.
      final int _cursorIndexOfEmid = CursorUtil.getColumnIndexOrThrow(_cursor, "emid");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfMagazineSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "MagazineSrNo");
      final int _cursorIndexOfMagazineFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "MagazineFileName");
      final int _cursorIndexOfMagazineFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "MagazineFilePath");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "Page");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PageCount");
      final List<Magazine> _result = new ArrayList<Magazine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Magazine _item;
        final Long _tmpEmid;
        if (_cursor.isNull(_cursorIndexOfEmid)) {
          _tmpEmid = null;
        } else {
          _tmpEmid = _cursor.getLong(_cursorIndexOfEmid);
        }
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final String _tmpMagazineSrNo;
        if (_cursor.isNull(_cursorIndexOfMagazineSrNo)) {
          _tmpMagazineSrNo = null;
        } else {
          _tmpMagazineSrNo = _cursor.getString(_cursorIndexOfMagazineSrNo);
        }
        final String _tmpMagazineFileName;
        if (_cursor.isNull(_cursorIndexOfMagazineFileName)) {
          _tmpMagazineFileName = null;
        } else {
          _tmpMagazineFileName = _cursor.getString(_cursorIndexOfMagazineFileName);
        }
        final String _tmpMagazineFilePath;
        if (_cursor.isNull(_cursorIndexOfMagazineFilePath)) {
          _tmpMagazineFilePath = null;
        } else {
          _tmpMagazineFilePath = _cursor.getString(_cursorIndexOfMagazineFilePath);
        }
        final int _tmpPage;
        // Page and PageCount come back as the ints that addEMagazine or updateMagazineLocation
        // stored.
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        // Positional construction in the Magazine constructor order, the same order in which the
        // insert adapter lists its columns.
        _item = new Magazine(_tmpEmid,_tmpUserID,_tmpMagazineSrNo,_tmpMagazineFileName,_tmpMagazineFilePath,_tmpPage,_tmpPageCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the ebooks table, the table that updateBooksLocation writes. It returns all rows with
  // this BookSrNo, or an empty list when there are none.
  @Override
  public List<Ebooks> bookExists(final String ebookID) {
    final String _sql = "SELECT * FROM ebooks WHERE BookSrNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ebookID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ebookID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The ebooks table has nine columns, including ReadLocationJson. The recentVisitBooks row
      // type is not used here.
      final int _cursorIndexOfEbid = CursorUtil.getColumnIndexOrThrow(_cursor, "ebid");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfBookSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BookSrNo");
      final int _cursorIndexOfBookFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "BookFileName");
      final int _cursorIndexOfBookFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "BookFilePath");
      final int _cursorIndexOfReadLocationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadLocationJson");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookType");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "Page");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PageCount");
      final List<Ebooks> _result = new ArrayList<Ebooks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ebooks _item;
        final Long _tmpEbid;
        if (_cursor.isNull(_cursorIndexOfEbid)) {
          _tmpEbid = null;
        } else {
          _tmpEbid = _cursor.getLong(_cursorIndexOfEbid);
        }
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final String _tmpBookSrNo;
        if (_cursor.isNull(_cursorIndexOfBookSrNo)) {
          _tmpBookSrNo = null;
        } else {
          _tmpBookSrNo = _cursor.getString(_cursorIndexOfBookSrNo);
        }
        final String _tmpBookFileName;
        if (_cursor.isNull(_cursorIndexOfBookFileName)) {
          _tmpBookFileName = null;
        } else {
          _tmpBookFileName = _cursor.getString(_cursorIndexOfBookFileName);
        }
        final String _tmpBookFilePath;
        if (_cursor.isNull(_cursorIndexOfBookFilePath)) {
          _tmpBookFilePath = null;
        } else {
          _tmpBookFilePath = _cursor.getString(_cursorIndexOfBookFilePath);
        }
        final String _tmpReadLocationJson;
        if (_cursor.isNull(_cursorIndexOfReadLocationJson)) {
          _tmpReadLocationJson = null;
        } else {
          _tmpReadLocationJson = _cursor.getString(_cursorIndexOfReadLocationJson);
        }
        final String _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getString(_cursorIndexOfBookType);
        }
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        // Builds an Ebooks object in the order of its constructor: id, user, identifiers, file
        // data, type, then the two page counters.
        _item = new Ebooks(_tmpEbid,_tmpUserID,_tmpBookSrNo,_tmpBookFileName,_tmpBookFilePath,_tmpReadLocationJson,_tmpBookType,_tmpPage,_tmpPageCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row for this item and user, or null when there is none. Callers must check
  // for null before using the result.
  @Override
  public RecentAudioBooks checkRecentVisitAudio(final String audioBookId, final int UserID) {
    final String _sql = "SELECT * FROM recentAudioBooks WHERE MultiMediaSrNo=? AND UserID=?";
    // Two argument slots: the text identifier at 1 and the numeric user at 2, matching the
    // placeholders of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (audioBookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audioBookId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, UserID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentVisitAudioID = CursorUtil.getColumnIndexOrThrow(_cursor, "recentVisitAudioID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfMultiMediaSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "MultiMediaSrNo");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "LastPosition");
      final RecentAudioBooks _result;
      // moveToFirst is false on an empty result, and that leads to the null branch below. Any
      // extra matching rows are not read.
      if(_cursor.moveToFirst()) {
        final Long _tmpRecentVisitAudioID;
        if (_cursor.isNull(_cursorIndexOfRecentVisitAudioID)) {
          _tmpRecentVisitAudioID = null;
        } else {
          _tmpRecentVisitAudioID = _cursor.getLong(_cursorIndexOfRecentVisitAudioID);
        }
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final String _tmpMultiMediaSrNo;
        if (_cursor.isNull(_cursorIndexOfMultiMediaSrNo)) {
          _tmpMultiMediaSrNo = null;
        } else {
          _tmpMultiMediaSrNo = _cursor.getString(_cursorIndexOfMultiMediaSrNo);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final long _tmpLastPosition;
        // Read as a long, the same width that updateAudioLastLocation and the insert adapter
        // write.
        _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        _result = new RecentAudioBooks(_tmpRecentVisitAudioID,_tmpUserID,_tmpMultiMediaSrNo,_tmpJson,_tmpLastPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest id first, capped at 20 rows. For example, with ids 1 to 25 stored for the user, it
  // returns 25 down to 6. A user with fewer rows gets all of them.
  @Override
  public List<RecentAudioBooks> getAllRecentVisitedAudio(final int UserID) {
    final String _sql = "SELECT * FROM recentAudioBooks WHERE UserID=? ORDER BY recentVisitAudioID DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, UserID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentVisitAudioID = CursorUtil.getColumnIndexOrThrow(_cursor, "recentVisitAudioID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfMultiMediaSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "MultiMediaSrNo");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "LastPosition");
      final List<RecentAudioBooks> _result = new ArrayList<RecentAudioBooks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentAudioBooks _item;
        final Long _tmpRecentVisitAudioID;
        if (_cursor.isNull(_cursorIndexOfRecentVisitAudioID)) {
          _tmpRecentVisitAudioID = null;
        } else {
          _tmpRecentVisitAudioID = _cursor.getLong(_cursorIndexOfRecentVisitAudioID);
        }
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final String _tmpMultiMediaSrNo;
        if (_cursor.isNull(_cursorIndexOfMultiMediaSrNo)) {
          _tmpMultiMediaSrNo = null;
        } else {
          _tmpMultiMediaSrNo = _cursor.getString(_cursorIndexOfMultiMediaSrNo);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final long _tmpLastPosition;
        _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        _item = new RecentAudioBooks(_tmpRecentVisitAudioID,_tmpUserID,_tmpMultiMediaSrNo,_tmpJson,_tmpLastPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same ordering as getAllRecentVisitedAudio but with no LIMIT, so every row of the user is
  // returned.
  @Override
  public List<RecentAudioBooks> viewAllRecentVisitedAudio(final int UserID) {
    final String _sql = "SELECT * FROM recentAudioBooks WHERE UserID=? ORDER BY recentVisitAudioID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, UserID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentVisitAudioID = CursorUtil.getColumnIndexOrThrow(_cursor, "recentVisitAudioID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfMultiMediaSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "MultiMediaSrNo");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "LastPosition");
      final List<RecentAudioBooks> _result = new ArrayList<RecentAudioBooks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentAudioBooks _item;
        final Long _tmpRecentVisitAudioID;
        if (_cursor.isNull(_cursorIndexOfRecentVisitAudioID)) {
          _tmpRecentVisitAudioID = null;
        } else {
          _tmpRecentVisitAudioID = _cursor.getLong(_cursorIndexOfRecentVisitAudioID);
        }
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final String _tmpMultiMediaSrNo;
        if (_cursor.isNull(_cursorIndexOfMultiMediaSrNo)) {
          _tmpMultiMediaSrNo = null;
        } else {
          _tmpMultiMediaSrNo = _cursor.getString(_cursorIndexOfMultiMediaSrNo);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final long _tmpLastPosition;
        _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        _item = new RecentAudioBooks(_tmpRecentVisitAudioID,_tmpUserID,_tmpMultiMediaSrNo,_tmpJson,_tmpLastPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full entry for one book and one user, or null when there is none. If more than one
  // row matches, only the first is mapped.
  @Override
  public RecentEbooks checkRecentEbooks(final String BookSrNo, final int UserID) {
    final String _sql = "SELECT * FROM recentVisitBooks WHERE BookSrNo=? AND UserID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (BookSrNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BookSrNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, UserID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentVisitBooksID = CursorUtil.getColumnIndexOrThrow(_cursor, "recentVisitBooksID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfBookSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BookSrNo");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
      final int _cursorIndexOfLastLocationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "LastLocationJson");
      final int _cursorIndexOfChapterShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ChapterShowFlag");
      final int _cursorIndexOfChapterSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ChapterSrNo");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCurrentChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentChapterPos");
      final int _cursorIndexOfTotalChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalChapters");
      final int _cursorIndexOfCurrentChapterScrollPos = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentChapterScrollPos");
      final int _cursorIndexOfTotalCurrentChapterScrollPos = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCurrentChapterScrollPos");
      final RecentEbooks _result;
      // A single-row read: the same mapping as the list readers, done once, without a loop.
      if(_cursor.moveToFirst()) {
        final Long _tmpRecentVisitBooksID;
        if (_cursor.isNull(_cursorIndexOfRecentVisitBooksID)) {
          _tmpRecentVisitBooksID = null;
        } else {
          _tmpRecentVisitBooksID = _cursor.getLong(_cursorIndexOfRecentVisitBooksID);
        }
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final String _tmpBookSrNo;
        if (_cursor.isNull(_cursorIndexOfBookSrNo)) {
          _tmpBookSrNo = null;
        } else {
          _tmpBookSrNo = _cursor.getString(_cursorIndexOfBookSrNo);
        }
        final String _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getString(_cursorIndexOfBookType);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpLastLocationJson;
        if (_cursor.isNull(_cursorIndexOfLastLocationJson)) {
          _tmpLastLocationJson = null;
        } else {
          _tmpLastLocationJson = _cursor.getString(_cursorIndexOfLastLocationJson);
        }
        final boolean _tmpChapterShowFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChapterShowFlag);
        // Stored values other than 0 become true, the same as in the list readers.
        _tmpChapterShowFlag = _tmp != 0;
        final String _tmpChapterSrNo;
        if (_cursor.isNull(_cursorIndexOfChapterSrNo)) {
          _tmpChapterSrNo = null;
        } else {
          _tmpChapterSrNo = _cursor.getString(_cursorIndexOfChapterSrNo);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final int _tmpCurrentChapterPos;
        _tmpCurrentChapterPos = _cursor.getInt(_cursorIndexOfCurrentChapterPos);
        final int _tmpTotalChapters;
        _tmpTotalChapters = _cursor.getInt(_cursorIndexOfTotalChapters);
        final int _tmpCurrentChapterScrollPos;
        _tmpCurrentChapterScrollPos = _cursor.getInt(_cursorIndexOfCurrentChapterScrollPos);
        final int _tmpTotalCurrentChapterScrollPos;
        _tmpTotalCurrentChapterScrollPos = _cursor.getInt(_cursorIndexOfTotalCurrentChapterScrollPos);
        _result = new RecentEbooks(_tmpRecentVisitBooksID,_tmpUserID,_tmpBookSrNo,_tmpBookType,_tmpFilePath,_tmpLastLocationJson,_tmpChapterShowFlag,_tmpChapterSrNo,_tmpJson,_tmpCurrentChapterPos,_tmpTotalChapters,_tmpCurrentChapterScrollPos,_tmpTotalCurrentChapterScrollPos);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null both when no row matches and when the stored FilePath is NULL, so null alone does
  // not tell a caller whether the book is recorded. checkRecentEbooks can tell the two apart.
  @Override
  public String getEbookFilePath(final String BookSrNo, final int UserID) {
    final String _sql = "SELECT FilePath FROM recentVisitBooks WHERE BookSrNo=? AND UserID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (BookSrNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BookSrNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, UserID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is safe here because the query selects only FilePath.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Highest recentVisitBooksID first, at most 20 rows. For example, 30 stored rows with ids 1 to
  // 30 give 30 down to 11.
  @Override
  public List<RecentEbooks> getAllRecentEbooks(final int UserID) {
    final String _sql = "SELECT * FROM recentVisitBooks WHERE UserID=? ORDER BY recentVisitBooksID DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, UserID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentVisitBooksID = CursorUtil.getColumnIndexOrThrow(_cursor, "recentVisitBooksID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfBookSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BookSrNo");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "BookType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
      final int _cursorIndexOfLastLocationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "LastLocationJson");
      final int _cursorIndexOfChapterShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ChapterShowFlag");
      final int _cursorIndexOfChapterSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ChapterSrNo");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCurrentChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentChapterPos");
      final int _cursorIndexOfTotalChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalChapters");
      final int _cursorIndexOfCurrentChapterScrollPos = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentChapterScrollPos");
      final int _cursorIndexOfTotalCurrentChapterScrollPos = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCurrentChapterScrollPos");
      final List<RecentEbooks> _result = new ArrayList<RecentEbooks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentEbooks _item;
        final Long _tmpRecentVisitBooksID;
        if (_cursor.isNull(_cursorIndexOfRecentVisitBooksID)) {
          _tmpRecentVisitBooksID = null;
        } else {
          _tmpRecentVisitBooksID = _cursor.getLong(_cursorIndexOfRecentVisitBooksID);
        }
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final String _tmpBookSrNo;
        if (_cursor.isNull(_cursorIndexOfBookSrNo)) {
          _tmpBookSrNo = null;
        } else {
          _tmpBookSrNo = _cursor.getString(_cursorIndexOfBookSrNo);
        }
        final String _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getString(_cursorIndexOfBookType);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpLastLocationJson;
        if (_cursor.isNull(_cursorIndexOfLastLocationJson)) {
          _tmpLastLocationJson = null;
        } else {
          _tmpLastLocationJson = _cursor.getString(_cursorIndexOfLastLocationJson);
        }
        final boolean _tmpChapterShowFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChapterShowFlag);
        _tmpChapterShowFlag = _tmp != 0;
        final String _tmpChapterSrNo;
        if (_cursor.isNull(_cursorIndexOfChapterSrNo)) {
          _tmpChapterSrNo = null;
        } else {
          _tmpChapterSrNo = _cursor.getString(_cursorIndexOfChapterSrNo);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final int _tmpCurrentChapterPos;
        _tmpCurrentChapterPos = _cursor.getInt(_cursorIndexOfCurrentChapterPos);
        final int _tmpTotalChapters;
        _tmpTotalChapters = _cursor.getInt(_cursorIndexOfTotalChapters);
        final int _tmpCurrentChapterScrollPos;
        _tmpCurrentChapterScrollPos = _cursor.getInt(_cursorIndexOfCurrentChapterScrollPos);
        final int _tmpTotalCurrentChapterScrollPos;
        _tmpTotalCurrentChapterScrollPos = _cursor.getInt(_cursorIndexOfTotalCurrentChapterScrollPos);
        _item = new RecentEbooks(_tmpRecentVisitBooksID,_tmpUserID,_tmpBookSrNo,_tmpBookType,_tmpFilePath,_tmpLastLocationJson,_tmpChapterShowFlag,_tmpChapterSrNo,_tmpJson,_tmpCurrentChapterPos,_tmpTotalChapters,_tmpCurrentChapterScrollPos,_tmpTotalCurrentChapterScrollPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns false when no row matches. When a row does match, the result is whether the first
  // column of that row holds a non-zero int, since SELECT * puts the table's first column at index
  // 0.
  @Override
  public boolean checkEBookAvailable(final String BookSrNo, final int UserID) {
    final String _sql = "SELECT * FROM recentVisitBooks WHERE BookSrNo=? AND UserID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (BookSrNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BookSrNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, UserID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Only the first row's first column is examined. Other columns and other rows have no
        // effect on the result.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored ChapterSrNo for this book and user. It returns null both when no row
  // matches and when the column is NULL.
  @Override
  public String getChapterSrNo(final String BookSrNo, final int UserID) {
    final String _sql = "SELECT ChapterSrNo FROM recentVisitBooks WHERE BookSrNo=? AND UserID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (BookSrNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BookSrNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, UserID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is the only selected column, ChapterSrNo.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every value here maps to a type SQLite handles directly: text,
  // integers, longs and the 1 or 0 boolean. No converter classes need to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
