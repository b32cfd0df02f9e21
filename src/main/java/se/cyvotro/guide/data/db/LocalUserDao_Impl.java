/*
 * Maps the local user and five bookmark kinds between entity objects and SQLite through Room. The
 * constructor builds every write statement once. Inserts replace a row with the same key, deletes
 * match on id alone, and the user update rewrites all four columns. Each write runs in its own
 * transaction. getLocalUser reads one user row and collects its id as a key into five maps. It
 * then fills each map with one IN query per bookmark table and builds a LocalUser from the row and
 * the five lists.
 */
package se.cyvotro.guide.data.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import se.cyvotro.guide.data.db.model.BookmarkEhEntity;
import se.cyvotro.guide.data.db.model.BookmarkEventEntity;
import se.cyvotro.guide.data.db.model.BookmarkPlaceEntity;
import se.cyvotro.guide.data.db.model.BookmarkVisitEntity;
import se.cyvotro.guide.data.db.model.BookmarkWishEntity;
import se.cyvotro.guide.data.db.model.LocalUser;
import se.cyvotro.guide.data.db.model.UserEntity;

/**
 * Room DAO for the local user. The user row lives in `user`; each bookmark kind has its own table
 * (`bookmark_place`, `bookmark_visit`, `bookmark_wish`, `bookmark_event`, `bookmark_eh`), linked to
 * the user through `userEntityIdFk`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalUserDao_Impl extends LocalUserDao {
  // Database behind every adapter and query here. Each write method opens and ends a transaction
  // on it.
  private final RoomDatabase __db;
  // Each insertion adapter holds one INSERT OR REPLACE statement, which it reuses across calls
  // instead of preparing it anew.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityInsertionAdapter<BookmarkPlaceEntity> __insertionAdapterOfBookmarkPlaceEntity;

  private final EntityInsertionAdapter<BookmarkVisitEntity> __insertionAdapterOfBookmarkVisitEntity;

  private final EntityInsertionAdapter<BookmarkWishEntity> __insertionAdapterOfBookmarkWishEntity;

  private final EntityInsertionAdapter<BookmarkEventEntity> __insertionAdapterOfBookmarkEventEntity;

  private final EntityInsertionAdapter<BookmarkEhEntity> __insertionAdapterOfBookmarkEhEntity;

  // The deletion adapters bind only the primary key. Any other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkPlaceEntity> __deletionAdapterOfBookmarkPlaceEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkVisitEntity> __deletionAdapterOfBookmarkVisitEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkWishEntity> __deletionAdapterOfBookmarkWishEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkEventEntity> __deletionAdapterOfBookmarkEventEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkEhEntity> __deletionAdapterOfBookmarkEhEntity;

  // Uses the same adapter type as the deletes, because both bind one entity into a statement and
  // report the count of rows changed.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  public LocalUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions follow the column list in createQuery: 1 id, 2 name, 3 avatarId, 4
    // audioGuideCount. A null string binds SQL NULL. The two counts are primitives and always get
    // a value.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getAvatarId());
        statement.bindLong(4, entity.getAudioGuideCount());
      }

      @Override
      protected String createQuery() {
        // If a user row with the same key already exists, OR REPLACE removes it and writes the new
        // one instead of failing. A second insertLocalUser with the same id therefore overwrites
        // the first.
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`avatarId`,`audioGuideCount`) VALUES (?,?,?,?)";
      }
    };
    // Position 2 is the owning user's id, the value getLocalUser later groups bookmarks by.
    // createdDate is a primitive long, so it is never NULL.
    this.__insertionAdapterOfBookmarkPlaceEntity = new EntityInsertionAdapter<BookmarkPlaceEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkPlaceEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserEntityIdFk() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserEntityIdFk());
        }
        statement.bindLong(3, entity.getCreatedDate());
        if (entity.getPlaceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaceId());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bookmark_place` (`id`,`userEntityIdFk`,`createdDate`,`placeId`) VALUES (?,?,?,?)";
      }
    };
    // Same four-column layout as the place adapter, written to the visit table.
    this.__insertionAdapterOfBookmarkVisitEntity = new EntityInsertionAdapter<BookmarkVisitEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkVisitEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserEntityIdFk() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserEntityIdFk());
        }
        statement.bindLong(3, entity.getCreatedDate());
        if (entity.getPlaceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaceId());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bookmark_visit` (`id`,`userEntityIdFk`,`createdDate`,`placeId`) VALUES (?,?,?,?)";
      }
    };
    // Same four-column layout again, written to the wish table.
    this.__insertionAdapterOfBookmarkWishEntity = new EntityInsertionAdapter<BookmarkWishEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkWishEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserEntityIdFk() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserEntityIdFk());
        }
        statement.bindLong(3, entity.getCreatedDate());
        if (entity.getPlaceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaceId());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bookmark_wish` (`id`,`userEntityIdFk`,`createdDate`,`placeId`) VALUES (?,?,?,?)";
      }
    };
    // Event bookmarks carry an extra primitive endDate at position 4, which moves eventId to
    // position 5.
    this.__insertionAdapterOfBookmarkEventEntity = new EntityInsertionAdapter<BookmarkEventEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkEventEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserEntityIdFk() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserEntityIdFk());
        }
        statement.bindLong(3, entity.getCreatedDate());
        statement.bindLong(4, entity.getEndDate());
        if (entity.getEventId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEventId());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bookmark_event` (`id`,`userEntityIdFk`,`createdDate`,`endDate`,`eventId`) VALUES (?,?,?,?,?)";
      }
    };
    // Six parameters: ehId, name and ehType take positions 4 to 6, and each may bind NULL.
    this.__insertionAdapterOfBookmarkEhEntity = new EntityInsertionAdapter<BookmarkEhEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkEhEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserEntityIdFk() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserEntityIdFk());
        }
        statement.bindLong(3, entity.getCreatedDate());
        if (entity.getEhId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEhId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getEhType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEhType());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bookmark_eh` (`id`,`userEntityIdFk`,`createdDate`,`ehId`,`name`,`ehType`) VALUES (?,?,?,?,?,?)";
      }
    };
    // The entity's other fields play no part in which row is deleted. A null id binds NULL, and
    // since `id = NULL` is never true in SQL, no row is removed.
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }
    };
    // Removes the place bookmark by id only. A bookmark with the same id but other field values is
    // still deleted.
    this.__deletionAdapterOfBookmarkPlaceEntity = new EntityDeletionOrUpdateAdapter<BookmarkPlaceEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkPlaceEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `bookmark_place` WHERE `id` = ?";
      }
    };
    this.__deletionAdapterOfBookmarkVisitEntity = new EntityDeletionOrUpdateAdapter<BookmarkVisitEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkVisitEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `bookmark_visit` WHERE `id` = ?";
      }
    };
    this.__deletionAdapterOfBookmarkWishEntity = new EntityDeletionOrUpdateAdapter<BookmarkWishEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkWishEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `bookmark_wish` WHERE `id` = ?";
      }
    };
    this.__deletionAdapterOfBookmarkEventEntity = new EntityDeletionOrUpdateAdapter<BookmarkEventEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkEventEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `bookmark_event` WHERE `id` = ?";
      }
    };
    this.__deletionAdapterOfBookmarkEhEntity = new EntityDeletionOrUpdateAdapter<BookmarkEhEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookmarkEhEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `bookmark_eh` WHERE `id` = ?";
      }
    };
    // Five parameters: the four SET values, then the id again at position 5 for WHERE. SET writes
    // the same id that WHERE matches, so the key of the row does not change.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getAvatarId());
        statement.bindLong(4, entity.getAudioGuideCount());
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        // If another unique constraint conflicts, OR REPLACE removes the other row rather than
        // aborting the update.
        return "UPDATE OR REPLACE `user` SET `id` = ?,`name` = ?,`avatarId` = ?,`audioGuideCount` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insertLocalUser(final UserEntity entity) {
    // Room check that throws if this blocking call is made from inside a suspending transaction it
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Three overloads share this name. Java picks the table from the argument's static type, and
  // this one takes the place table.
  @Override
  public void insertPlaceBookmark(final BookmarkPlaceEntity placeBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkPlaceEntity.insert(placeBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A BookmarkVisitEntity argument resolves here and is written to the visit table, although the
  // method shares the place overload's name.
  @Override
  public void insertPlaceBookmark(final BookmarkVisitEntity placeBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkVisitEntity.insert(placeBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A BookmarkWishEntity argument resolves here and is written to the wish table.
  @Override
  public void insertPlaceBookmark(final BookmarkWishEntity placeBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkWishEntity.insert(placeBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventBookmark(final BookmarkEventEntity eventBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkEventEntity.insert(eventBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEhBookmark(final BookmarkEhEntity ehBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkEhEntity.insert(ehBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of deleted rows, which this method discards. A missing id deletes
  // nothing and raises no error.
  @Override
  public void deleteUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlaceBookmark(final BookmarkPlaceEntity placeBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmarkPlaceEntity.handle(placeBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overload chosen for visit bookmarks. It deletes from the visit table by id.
  @Override
  public void deletePlaceBookmark(final BookmarkVisitEntity placeBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmarkVisitEntity.handle(placeBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overload chosen for wish bookmarks. It deletes from the wish table by id.
  @Override
  public void deletePlaceBookmark(final BookmarkWishEntity placeBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmarkWishEntity.handle(placeBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventBookmark(final BookmarkEventEntity eventBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmarkEventEntity.handle(eventBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEhBookmark(final BookmarkEhEntity ehBookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmarkEhEntity.handle(ehBookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A user whose id has no row is not inserted: the UPDATE changes zero rows and the method
  // returns normally.
  @Override
  public void updateLocalUser(final UserEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocalUser getLocalUser() {
    // LIMIT 1 with no ORDER BY: if the table ever holds several users, SQLite decides which one
    // comes back.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The copy flag is on because this cursor is walked twice: first for keys, then, after the
    // rewind, for the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Resolving each column by name throws at once if the SELECT * result lacks a column the
      // entity needs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
      final int _cursorIndexOfAudioGuideCount = CursorUtil.getColumnIndexOrThrow(_cursor, "audioGuideCount");
      // One map per relation, keyed by user id. The fetch methods fill these lists, and LocalUser
      // receives the same list objects.
      final ArrayMap<String, ArrayList<BookmarkPlaceEntity>> _collectionBookmarkPlace = new ArrayMap<String, ArrayList<BookmarkPlaceEntity>>();
      final ArrayMap<String, ArrayList<BookmarkVisitEntity>> _collectionBookmarkVisit = new ArrayMap<String, ArrayList<BookmarkVisitEntity>>();
      final ArrayMap<String, ArrayList<BookmarkWishEntity>> _collectionBookmarkWish = new ArrayMap<String, ArrayList<BookmarkWishEntity>>();
      final ArrayMap<String, ArrayList<BookmarkEventEntity>> _collectionBookmarkEvent = new ArrayMap<String, ArrayList<BookmarkEventEntity>>();
      final ArrayMap<String, ArrayList<BookmarkEhEntity>> _collectionBookmarkEh = new ArrayMap<String, ArrayList<BookmarkEhEntity>>();
      // First pass: every non-null user id gets an empty list in each of the five maps.
      // containsKey stops a repeated key from getting a second list. A null id adds no entry
      // anywhere.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionBookmarkPlace.containsKey(_tmpKey)) {
            _collectionBookmarkPlace.put(_tmpKey, new ArrayList<BookmarkPlaceEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionBookmarkVisit.containsKey(_tmpKey_1)) {
            _collectionBookmarkVisit.put(_tmpKey_1, new ArrayList<BookmarkVisitEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionBookmarkWish.containsKey(_tmpKey_2)) {
            _collectionBookmarkWish.put(_tmpKey_2, new ArrayList<BookmarkWishEntity>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_3 != null) {
          if (!_collectionBookmarkEvent.containsKey(_tmpKey_3)) {
            _collectionBookmarkEvent.put(_tmpKey_3, new ArrayList<BookmarkEventEntity>());
          }
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionBookmarkEh.containsKey(_tmpKey_4)) {
            _collectionBookmarkEh.put(_tmpKey_4, new ArrayList<BookmarkEhEntity>());
          }
        }
      }
      // Rewinds after the key pass. The fetch methods below use their own cursors and leave this
      // one alone.
      _cursor.moveToPosition(-1);
      // Five separate queries, one per bookmark table. Each adds rows only to the lists whose keys
      // the first pass stored.
      __fetchRelationshipbookmarkPlaceAsseCyvotroGuideDataDbModelBookmarkPlaceEntity(_collectionBookmarkPlace);
      __fetchRelationshipbookmarkVisitAsseCyvotroGuideDataDbModelBookmarkVisitEntity(_collectionBookmarkVisit);
      __fetchRelationshipbookmarkWishAsseCyvotroGuideDataDbModelBookmarkWishEntity(_collectionBookmarkWish);
      __fetchRelationshipbookmarkEventAsseCyvotroGuideDataDbModelBookmarkEventEntity(_collectionBookmarkEvent);
      __fetchRelationshipbookmarkEhAsseCyvotroGuideDataDbModelBookmarkEhEntity(_collectionBookmarkEh);
      final LocalUser _result;
      // Only the first row is turned into a result. An empty user table makes the method return
      // null.
      if (_cursor.moveToFirst()) {
        final UserEntity _tmpEntity;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpAvatarId;
        _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
        final int _tmpAudioGuideCount;
        _tmpAudioGuideCount = _cursor.getInt(_cursorIndexOfAudioGuideCount);
        // Strings keep NULL as null. The two int columns read through getInt, which gives
        // primitives.
        _tmpEntity = new UserEntity(_tmpId,_tmpName,_tmpAvatarId,_tmpAudioGuideCount);
        final ArrayList<BookmarkPlaceEntity> _tmpPlacesCollection;
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
        }
        // With a non-null id the list comes from the map, already filled. A null id gets a fresh
        // empty list, since the first pass stored no entry for it.
        if (_tmpKey_5 != null) {
          _tmpPlacesCollection = _collectionBookmarkPlace.get(_tmpKey_5);
        } else {
          _tmpPlacesCollection = new ArrayList<BookmarkPlaceEntity>();
        }
        final ArrayList<BookmarkVisitEntity> _tmpVisitsCollection;
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_6 != null) {
          _tmpVisitsCollection = _collectionBookmarkVisit.get(_tmpKey_6);
        } else {
          _tmpVisitsCollection = new ArrayList<BookmarkVisitEntity>();
        }
        final ArrayList<BookmarkWishEntity> _tmpWishesCollection;
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_7 != null) {
          _tmpWishesCollection = _collectionBookmarkWish.get(_tmpKey_7);
        } else {
          _tmpWishesCollection = new ArrayList<BookmarkWishEntity>();
        }
        final ArrayList<BookmarkEventEntity> _tmpEventsCollection;
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_8 != null) {
          _tmpEventsCollection = _collectionBookmarkEvent.get(_tmpKey_8);
        } else {
          _tmpEventsCollection = new ArrayList<BookmarkEventEntity>();
        }
        final ArrayList<BookmarkEhEntity> _tmpEhsCollection;
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_9 != null) {
          _tmpEhsCollection = _collectionBookmarkEh.get(_tmpKey_9);
        } else {
          _tmpEhsCollection = new ArrayList<BookmarkEhEntity>();
        }
        // For a user with no bookmarks, each of the five lists is present and empty rather than
        // null.
        _result = new LocalUser(_tmpEntity,_tmpPlacesCollection,_tmpVisitsCollection,_tmpWishesCollection,_tmpEventsCollection,_tmpEhsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query object is
      // returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO needs the database to provide. It is empty because
  // no column here needs a conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the place-table rows whose userEntityIdFk equals its key. A key
  // without rows keeps its empty list. A row whose foreign key is null or not in the map is
  // dropped.
  private void __fetchRelationshipbookmarkPlaceAsseCyvotroGuideDataDbModelBookmarkPlaceEntity(
      final ArrayMap<String, ArrayList<BookmarkPlaceEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, so an IN clause with zero placeholders is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can bind. Above the limit, RelationUtil
    // splits the keys into batches that fit and calls this method on each, passing the original
    // lists along. For example, limit + 1 keys run as one full batch and then a batch of one key.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipbookmarkPlaceAsseCyvotroGuideDataDbModelBookmarkPlaceEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userEntityIdFk`,`createdDate`,`placeId` FROM `bookmark_place` WHERE `userEntityIdFk` IN (");
    // One placeholder per key, so 3 keys produce IN (?,?,?). _argCount equals it because the
    // statement binds nothing else.
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Parameters are numbered from 1. Key order does not matter for IN.
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The copy flag is off, since this cursor is read once from front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the OrThrow form, this returns -1 for a missing column. The method then returns
      // with every list left empty, and finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userEntityIdFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the order of the explicit SELECT list above. Editing that column
      // list means updating these indexes too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserEntityIdFk = 1;
      final int _cursorIndexOfCreatedDate = 2;
      final int _cursorIndexOfPlaceId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Under batching, _map holds only the current batch. A row belongs to one user, so it
        // matches at most one batch.
        if (_tmpKey != null) {
          final ArrayList<BookmarkPlaceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final BookmarkPlaceEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserEntityIdFk;
            if (_cursor.isNull(_cursorIndexOfUserEntityIdFk)) {
              _tmpUserEntityIdFk = null;
            } else {
              _tmpUserEntityIdFk = _cursor.getString(_cursorIndexOfUserEntityIdFk);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            _item_1 = new BookmarkPlaceEntity(_tmpId,_tmpUserEntityIdFk,_tmpCreatedDate,_tmpPlaceId);
            // The query has no ORDER BY, so the order within each list follows the order in which
            // SQLite returns rows.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same steps as the place fetch, reading the visit table and filling visit lists.
  private void __fetchRelationshipbookmarkVisitAsseCyvotroGuideDataDbModelBookmarkVisitEntity(
      final ArrayMap<String, ArrayList<BookmarkVisitEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the parameter limit, batches recurse into this same method for the visit table.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipbookmarkVisitAsseCyvotroGuideDataDbModelBookmarkVisitEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userEntityIdFk`,`createdDate`,`placeId` FROM `bookmark_visit` WHERE `userEntityIdFk` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column leaves the visit lists empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userEntityIdFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserEntityIdFk = 1;
      final int _cursorIndexOfCreatedDate = 2;
      final int _cursorIndexOfPlaceId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<BookmarkVisitEntity> _tmpRelation = _map.get(_tmpKey);
          // Rows whose foreign key is not among this call's keys are skipped.
          if (_tmpRelation != null) {
            final BookmarkVisitEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserEntityIdFk;
            if (_cursor.isNull(_cursorIndexOfUserEntityIdFk)) {
              _tmpUserEntityIdFk = null;
            } else {
              _tmpUserEntityIdFk = _cursor.getString(_cursorIndexOfUserEntityIdFk);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            _item_1 = new BookmarkVisitEntity(_tmpId,_tmpUserEntityIdFk,_tmpCreatedDate,_tmpPlaceId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same steps again for the wish table, with the same four columns as places and visits.
  private void __fetchRelationshipbookmarkWishAsseCyvotroGuideDataDbModelBookmarkWishEntity(
      final ArrayMap<String, ArrayList<BookmarkWishEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized key sets are split into batches and handled by recursive calls.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipbookmarkWishAsseCyvotroGuideDataDbModelBookmarkWishEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userEntityIdFk`,`createdDate`,`placeId` FROM `bookmark_wish` WHERE `userEntityIdFk` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column ends the method with the wish lists unfilled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userEntityIdFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserEntityIdFk = 1;
      final int _cursorIndexOfCreatedDate = 2;
      final int _cursorIndexOfPlaceId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<BookmarkWishEntity> _tmpRelation = _map.get(_tmpKey);
          // Rows are added only when the key maps to a list prepared by the caller.
          if (_tmpRelation != null) {
            final BookmarkWishEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserEntityIdFk;
            if (_cursor.isNull(_cursorIndexOfUserEntityIdFk)) {
              _tmpUserEntityIdFk = null;
            } else {
              _tmpUserEntityIdFk = _cursor.getString(_cursorIndexOfUserEntityIdFk);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            _item_1 = new BookmarkWishEntity(_tmpId,_tmpUserEntityIdFk,_tmpCreatedDate,_tmpPlaceId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Event variant: it selects five columns, adding endDate between createdDate and eventId.
  private void __fetchRelationshipbookmarkEventAsseCyvotroGuideDataDbModelBookmarkEventEntity(
      final ArrayMap<String, ArrayList<BookmarkEventEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same batching rule as the other fetches, recursing with batches that fit the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipbookmarkEventAsseCyvotroGuideDataDbModelBookmarkEventEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userEntityIdFk`,`createdDate`,`endDate`,`eventId` FROM `bookmark_event` WHERE `userEntityIdFk` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userEntityIdFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserEntityIdFk = 1;
      final int _cursorIndexOfCreatedDate = 2;
      // endDate sits at position 3, so eventId moves to 4, matching the SELECT list.
      final int _cursorIndexOfEndDate = 3;
      final int _cursorIndexOfEventId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<BookmarkEventEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final BookmarkEventEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserEntityIdFk;
            if (_cursor.isNull(_cursorIndexOfUserEntityIdFk)) {
              _tmpUserEntityIdFk = null;
            } else {
              _tmpUserEntityIdFk = _cursor.getString(_cursorIndexOfUserEntityIdFk);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpEndDate;
            // endDate is read as a primitive long, like createdDate. A NULL in the column cannot
            // appear in the entity as null.
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            _item_1 = new BookmarkEventEntity(_tmpId,_tmpUserEntityIdFk,_tmpCreatedDate,_tmpEndDate,_tmpEventId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Eh variant: it selects six columns, and ehId, name and ehType are all nullable strings.
  private void __fetchRelationshipbookmarkEhAsseCyvotroGuideDataDbModelBookmarkEhEntity(
      final ArrayMap<String, ArrayList<BookmarkEhEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches recurse into this method once the key count exceeds the parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipbookmarkEhAsseCyvotroGuideDataDbModelBookmarkEhEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userEntityIdFk`,`createdDate`,`ehId`,`name`,`ehType` FROM `bookmark_eh` WHERE `userEntityIdFk` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column leaves the eh lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userEntityIdFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserEntityIdFk = 1;
      final int _cursorIndexOfCreatedDate = 2;
      final int _cursorIndexOfEhId = 3;
      final int _cursorIndexOfName = 4;
      // Positions 3 to 5 follow the ehId, name and ehType order of the SELECT list.
      final int _cursorIndexOfEhType = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<BookmarkEhEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final BookmarkEhEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserEntityIdFk;
            if (_cursor.isNull(_cursorIndexOfUserEntityIdFk)) {
              _tmpUserEntityIdFk = null;
            } else {
              _tmpUserEntityIdFk = _cursor.getString(_cursorIndexOfUserEntityIdFk);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final String _tmpEhId;
            if (_cursor.isNull(_cursorIndexOfEhId)) {
              _tmpEhId = null;
            } else {
              _tmpEhId = _cursor.getString(_cursorIndexOfEhId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEhType;
            if (_cursor.isNull(_cursorIndexOfEhType)) {
              _tmpEhType = null;
            } else {
              _tmpEhType = _cursor.getString(_cursorIndexOfEhType);
            }
            _item_1 = new BookmarkEhEntity(_tmpId,_tmpUserEntityIdFk,_tmpCreatedDate,_tmpEhId,_tmpName,_tmpEhType);
            // Each matching row is appended to the user's list. With several rows per user, the
            // list grows in the order the cursor returns them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
