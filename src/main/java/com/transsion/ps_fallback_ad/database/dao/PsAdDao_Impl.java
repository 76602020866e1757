/*
 * Stores fallback ads through Room: each ad is a row in ps_fallback_ad, and it can have one row in
 * ps_fallback_half_screen_ad_info and many rows in ps_fallback_half_screen_ad_image. Both side
 * tables are keyed by the ad's id, through halfScreenAdInfoId and imageId. The insert methods are
 * blocking and each runs in its own transaction. Deletes, the path update and both reads are
 * suspending calls run through CoroutinesRoom. Each read selects the matching ad rows, loads the
 * related info rows and image rows in batches keyed by those ad ids, and joins them into
 * GroupPsAdInfo objects. Across the delete and both queries, an endTime of 0 means the ad never
 * expires.
 */
package com.transsion.ps_fallback_ad.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.transsion.ps_fallback_ad.database.model.GroupPsAdInfo;
import com.transsion.ps_fallback_ad.database.model.PsAdImageModel;
import com.transsion.ps_fallback_ad.database.model.PsAdModel;
import com.transsion.ps_fallback_ad.database.model.PsHalfScreenAdInfoModel;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method works through the one RoomDatabase passed in and the statement objects built once
 * in the constructor, so one instance can be reused for every call against that database.
 */
public final class PsAdDao_Impl implements PsAdDao {
   /**
    * Used for transactions, queries and assertions by every method, and passed to each adapter and
    * shared statement so they compile against the same connection pool.
    */
   private final RoomDatabase __db;

   /**
    * Writes the 16 ad columns in the order of its column list, so bind positions 1 to 16 must stay
    * in step with that list.
    */
   private final EntityInsertionAdapter<PsAdModel> __insertionAdapterOfPsAdModel;

   /**
    * Writes the 13 half-screen info columns; halfScreenAdInfoId is the value the queries later
    * match against an ad id.
    */
   private final EntityInsertionAdapter<PsHalfScreenAdInfoModel> __insertionAdapterOfPsHalfScreenAdInfoModel;

   /**
    * Writes image rows; imageId is the value the queries later match against an ad id to build
    * each ad's image list.
    */
   private final EntityInsertionAdapter<PsAdImageModel> __insertionAdapterOfPsAdImageModel;

   /**
    * Deletes a single ad row, matching on id alone; the other fields of the entity passed in are
    * ignored.
    */
   private final EntityDeletionOrUpdateAdapter<PsAdModel> __deletionAdapterOfPsAdModel;

   /**
    * A reusable statement for clearing the whole ad table; acquire and release let Room hand out
    * its compiled statement instead of compiling the SQL on every call.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllPsAd;

   /**
    * A reusable statement for removing expired ads, bound with the current time on each call.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteInvalidPsAd;

   /**
    * A reusable statement that rewrites imgLocalPath for one ad id.
    */
   private final SharedSQLiteStatement __preparedStmtOfUpdatePsAdData;

   /**
    * Builds every adapter and shared statement once, up front; each one only wraps its SQL and
    * binding, and none of them runs anything here.
    */
   public PsAdDao_Impl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // Insert adapter for ads: the row is written with INSERT OR REPLACE, so a conflict on a
      // unique key replaces the stored row instead of failing.
      this.__insertionAdapterOfPsAdModel = new EntityInsertionAdapter<PsAdModel>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so a new entity whose id is still 0 leaves
            // the key to the table's definition, while any other id can overwrite the row that
            // already holds it.
            return "INSERT OR REPLACE INTO `ps_fallback_ad` (`id`,`type`,`imgUrl`,`imgLocalPath`,`appName`,`appDesc`,`appPackageName`,`buttonText`,`secondPageUrl`,`isOffer`,`versionCode`,`adSource`,`planId`,`planName`,`endTime`,`content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PsAdModel entity) {
            // The id is bound as a long even though it is read back with getInt, and a value of 0
            // becomes NULL through the nullif in the SQL.
            statement.bindLong(1, entity.getId());
            // For each nullable String field, null is bound as SQL NULL and any other value as
            // text, in column-list order.
            if (entity.getType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getType());
            }
            if (entity.getImgUrl() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getImgUrl());
            }
            if (entity.getImgLocalPath() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getImgLocalPath());
            }
            if (entity.getAppName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getAppName());
            }
            if (entity.getAppDesc() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAppDesc());
            }
            if (entity.getAppPackageName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getAppPackageName());
            }
            if (entity.getButtonText() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getButtonText());
            }
            if (entity.getSecondPageUrl() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getSecondPageUrl());
            }
            // isOffer is a String here, not a boolean, so it is stored as text like the fields
            // around it.
            if (entity.isOffer() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.isOffer());
            }
            if (entity.getVersionCode() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getVersionCode());
            }
            if (entity.getAdSource() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getAdSource());
            }
            if (entity.getPlanId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getPlanId());
            }
            if (entity.getPlanName() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getPlanName());
            }
            // endTime is bound without a null check, so it always holds a number; 0 is the value
            // that the delete and the queries treat as never expiring.
            statement.bindLong(15, entity.getEndTime());
            if (entity.getContent() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getContent());
            }
         }
      };
      // Insert adapter for half-screen info rows; it uses the same OR REPLACE and nullif id
      // handling as the ad adapter.
      this.__insertionAdapterOfPsHalfScreenAdInfoModel = new EntityInsertionAdapter<PsHalfScreenAdInfoModel>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Thirteen columns, thirteen placeholders; the first is wrapped in nullif so an id of
            // 0 becomes NULL.
            return "INSERT OR REPLACE INTO `ps_fallback_half_screen_ad_info` (`id`,`halfScreenAdInfoId`,`name`,`itemId`,`clickType`,`downloadCount`,`score`,`star`,`packageName`,`sourceSize`,`iconUrl`,`simpleDescription`,`versionCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PsHalfScreenAdInfoModel entity) {
            statement.bindLong(1, entity.getId());
            // halfScreenAdInfoId is bound as a plain long; it links this row to the ad whose id
            // has the same value.
            statement.bindLong(2, entity.getHalfScreenAdInfoId());
            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }
            if (entity.getItemId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getItemId());
            }
            if (entity.getClickType() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getClickType());
            }
            if (entity.getDownloadCount() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getDownloadCount());
            }
            if (entity.getScore() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getScore());
            }
            if (entity.getStar() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getStar());
            }
            if (entity.getPackageName() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getPackageName());
            }
            if (entity.getSourceSize() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getSourceSize());
            }
            if (entity.getIconUrl() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getIconUrl());
            }
            if (entity.getSimpleDescription() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getSimpleDescription());
            }
            if (entity.getVersionCode() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getVersionCode());
            }
         }
      };
      // Insert adapter for image rows, used only by the batch insert method.
      this.__insertionAdapterOfPsAdImageModel = new EntityInsertionAdapter<PsAdImageModel>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Four columns; id 0 becomes NULL through nullif, and any other id can replace the row
            // that already has it.
            return "INSERT OR REPLACE INTO `ps_fallback_half_screen_ad_image` (`id`,`imageId`,`url`,`hv`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PsAdImageModel entity) {
            statement.bindLong(1, entity.getId());
            // imageId links the image to an ad; several images may share one imageId, and the
            // queries gather all of them into that ad's list.
            statement.bindLong(2, entity.getImageId());
            if (entity.getUrl() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUrl());
            }
            if (entity.getHv() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getHv());
            }
         }
      };
      // This adapter is used only for deletion, so its bind needs nothing but the key.
      this.__deletionAdapterOfPsAdModel = new EntityDeletionOrUpdateAdapter<PsAdModel>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Matches on id only, so an entity whose id is in no row deletes nothing and raises no
            // error.
            return "DELETE FROM `ps_fallback_ad` WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PsAdModel entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      // Clears every ad row; the side tables are not touched by this statement.
      this.__preparedStmtOfDeleteAllPsAd = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            final String _query = "DELETE FROM ps_fallback_ad";
            return _query;
         }
      };
      // Deletes ads whose end time has been reached, using the time bound at the call site.
      this.__preparedStmtOfDeleteInvalidPsAd = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Rows with endTime 0 are kept. With ? = 1000, a row with endTime 1000 or 900 is
            // removed, while rows with 1001 or 0 stay.
            final String _query = "DELETE FROM ps_fallback_ad WHERE endTime != 0 AND endTime <= ?";
            return _query;
         }
      };
      // Rewrites the local image path for one ad id.
      this.__preparedStmtOfUpdatePsAdData = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // The path is bound first and the id second, matching the order of the two
            // placeholders.
            final String _query = "UPDATE ps_fallback_ad SET imgLocalPath = ? WHERE id = ?";
            return _query;
         }
      };
   }

   /**
    * Inserts or replaces one ad in its own transaction and returns the row id SQLite reports for
    * the insert.
    */
   @Override
   public long insertPsAdModel(final PsAdModel info) {
      // Throws if the call is made inside a suspending Room transaction, where this blocking call
      // must not run.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // insertAndReturnId runs the OR REPLACE statement built by the adapter; if it throws, the
        // finally below ends the transaction without marking it successful, so the change is
        // rolled back.
        long result = __insertionAdapterOfPsAdModel.insertAndReturnId(info);
        // Marked successful only after the insert returns, so endTransaction commits only a
        // completed write.
        __db.setTransactionSuccessful();
        return result;
      } finally {
        // Always runs, committing if marked successful and rolling back otherwise.
        __db.endTransaction();
      }
   }

   /**
    * Same flow as insertPsAdModel, for one half-screen info row; it returns the reported row id of
    * that row.
    */
   @Override
   public long insertPsHalfScreenAdInfoModel(final PsHalfScreenAdInfoModel imageModel) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // With OR REPLACE, inserting info whose id already exists replaces the stored row rather
        // than adding a second one.
        long result = __insertionAdapterOfPsHalfScreenAdInfoModel.insertAndReturnId(imageModel);
        __db.setTransactionSuccessful();
        return result;
      } finally {
        __db.endTransaction();
      }
   }

   /**
    * Inserts a whole list of image rows in one transaction, so either all of them are written or,
    * if one insert throws, none are.
    */
   @Override
   public void insertPsAdImages(final List<PsAdImageModel> imageModels) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
      // The adapter inserts each element in list order; an empty list writes nothing, and the
      // empty transaction still commits.
      __insertionAdapterOfPsAdImageModel.insert(imageModels);
        __db.setTransactionSuccessful();
      } finally {
        // Ending the transaction here commits the whole batch only when setTransactionSuccessful
        // was reached.
        __db.endTransaction();
      }
   }

   /**
    * Suspending delete of one ad row by its id; the result is delivered through the continuation,
    * and the row's info and image rows are not deleted here.
    */
   @Override
   public Object deletePsAd(final PsAdModel info, final Continuation<? super Unit> $completion) {
      // The true flag marks the block as transactional, so CoroutinesRoom runs it on Room's
      // transaction executor rather than the caller's thread.
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          __db.beginTransaction();
          try {
            // handle binds the entity's id to the DELETE by id and runs it.
            __deletionAdapterOfPsAdModel.handle(info);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      }, $completion);
   }

   /**
    * Suspending removal of every ad row, run inside a transaction on Room's executor.
    */
   @Override
   public Object deleteAllPsAd(final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          // The compiled statement is acquired before the transaction and released after it ends,
          // so it returns to the pool even if the delete throws.
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPsAd.acquire();
          try {
            __db.beginTransaction();
            try {
              // Returns the number of rows affected, which this method ignores.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            // Releasing hands the statement back to the shared pool for the next call.
            __preparedStmtOfDeleteAllPsAd.release(_stmt);
          }
        }
      }, $completion);
   }

   /**
    * Suspending cleanup of expired ads. currentTime must be on the same clock and in the same unit
    * as the stored endTime values, or the comparison in the SQL is meaningless.
    */
   @Override
   public Object deleteInvalidPsAd(final long currentTime,
       final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          // Binding happens right after acquire and before the transaction opens; the statement
          // holds only this one argument.
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvalidPsAd.acquire();
          _stmt.bindLong(1, currentTime);
          try {
            __db.beginTransaction();
            try {
              // Deletes every row with a nonzero endTime at or before currentTime, in one
              // statement.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            __preparedStmtOfDeleteInvalidPsAd.release(_stmt);
          }
        }
      }, $completion);
   }

   /**
    * Suspending read of ads of one type that are still live and whose image path has been set,
    * each joined with its half-screen info and image list.
    */
   @Override
   public Object queryValidPsAds(final String type, final long currentTime,
       final Continuation<? super List<GroupPsAdInfo>> $completion) {
      // The SQL drops rows whose imgLocalPath is NULL and rows whose nonzero endTime is at or
      // before currentTime. A null type binds NULL, and since type = NULL is never true in SQL,
      // such a call returns an empty list.
      final String _sql = "SELECT * FROM ps_fallback_ad WHERE imgLocalPath IS NOT NULL AND type = ? AND (endTime = 0 OR endTime > ?)";
      // A pooled query object with two argument slots; it is released in the inner finally after
      // the cursor closes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (type == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, type);
      }
      // The argument index goes from the type slot to the time slot, matching placeholder order.
      _argIndex = 2;
      _statement.bindLong(_argIndex, currentTime);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // Runs transactionally on Room's executor, so the ad query and both relation queries that
      // follow see the same database state.
      return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GroupPsAdInfo>>() {
        @Override
        @Nullable
        public List<GroupPsAdInfo> call() throws Exception {
          // Opened by hand because the helper queries below run on the same connection and must
          // share this transaction.
          __db.beginTransaction();
          try {
            // Runs the ad SELECT; the cursor is walked twice, once to gather keys and once to
            // build results.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
              // Column positions are resolved by name because the SQL is SELECT *, and
              // getColumnIndexOrThrow fails fast if a column is missing.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
              final int _cursorIndexOfImgLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLocalPath");
              final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
              final int _cursorIndexOfAppDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "appDesc");
              final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackageName");
              final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
              final int _cursorIndexOfSecondPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPageUrl");
              final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffer");
              final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
              final int _cursorIndexOfAdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "adSource");
              final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
              final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
              final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
              final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
              // Maps an ad id to its half-screen info; the first pass fills the keys with null
              // values, and the relation fetch replaces them with loaded rows.
              final LongSparseArray<PsHalfScreenAdInfoModel> _collectionHalfScreenAdInfo = new LongSparseArray<PsHalfScreenAdInfoModel>();
              // Maps an ad id to its image list; every key gets an empty list up front, so an ad
              // with no images still ends up with an empty list rather than null.
              final LongSparseArray<ArrayList<PsAdImageModel>> _collectionHalfScreenAdImage = new LongSparseArray<ArrayList<PsAdImageModel>>();
              // First pass: collect each row's id as a key in both maps, so the relation loaders
              // know which ids to ask for.
              while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey != null) {
                  // Putting null reserves the key; a repeated id just overwrites the same entry,
                  // so each id is queried once.
                  _collectionHalfScreenAdInfo.put(_tmpKey, null);
                }
                final Long _tmpKey_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey_1 = null;
                } else {
                  _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey_1 != null) {
                  // The containsKey guard keeps an existing list, so a repeated id does not
                  // replace a list already in the map.
                  if (!_collectionHalfScreenAdImage.containsKey(_tmpKey_1)) {
                    _collectionHalfScreenAdImage.put(_tmpKey_1, new ArrayList<PsAdImageModel>());
                  }
                }
              }
              // Rewind so the rows can be read again once the relations are loaded
              _cursor.moveToPosition(-1);
              // Must run before the second pass, since that pass reads the info objects out of
              // this map; a key with no matching info row keeps its null value.
              __fetchRelationshippsFallbackHalfScreenAdInfoAscomTranssionPsFallbackAdDatabaseModelPsHalfScreenAdInfoModel(_collectionHalfScreenAdInfo);
              // Fills each key's list with every image row whose imageId equals that ad id.
              __fetchRelationshippsFallbackHalfScreenAdImageAscomTranssionPsFallbackAdDatabaseModelPsAdImageModel(_collectionHalfScreenAdImage);
              // Sized to the cursor's row count, since the second pass adds one entry per row.
              final List<GroupPsAdInfo> _result = new ArrayList<GroupPsAdInfo>(_cursor.getCount());
              // Second pass: rebuild each ad row and attach the relations looked up by its id.
              while(_cursor.moveToNext()) {
                final PsAdModel _tmpInfo;
                // Only a row whose every column is NULL yields a null PsAdModel; one non-null
                // column is enough for the model to be built.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgLocalPath) && _cursor.isNull(_cursorIndexOfAppName) && _cursor.isNull(_cursorIndexOfAppDesc) && _cursor.isNull(_cursorIndexOfAppPackageName) && _cursor.isNull(_cursorIndexOfButtonText) && _cursor.isNull(_cursorIndexOfSecondPageUrl) && _cursor.isNull(_cursorIndexOfIsOffer) && _cursor.isNull(_cursorIndexOfVersionCode) && _cursor.isNull(_cursorIndexOfAdSource) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfContent)) {
                  _tmpInfo = null;
                } else {
                  final int _tmpId;
                  // The id is read as an int to fit the model's constructor, while the keys in the
                  // maps are longs.
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                  } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                  }
                  final String _tmpImgUrl;
                  if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                  } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                  }
                  final String _tmpImgLocalPath;
                  if (_cursor.isNull(_cursorIndexOfImgLocalPath)) {
                    _tmpImgLocalPath = null;
                  } else {
                    _tmpImgLocalPath = _cursor.getString(_cursorIndexOfImgLocalPath);
                  }
                  final String _tmpAppName;
                  if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                  } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                  }
                  final String _tmpAppDesc;
                  if (_cursor.isNull(_cursorIndexOfAppDesc)) {
                    _tmpAppDesc = null;
                  } else {
                    _tmpAppDesc = _cursor.getString(_cursorIndexOfAppDesc);
                  }
                  final String _tmpAppPackageName;
                  if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpAppPackageName = null;
                  } else {
                    _tmpAppPackageName = _cursor.getString(_cursorIndexOfAppPackageName);
                  }
                  final String _tmpButtonText;
                  if (_cursor.isNull(_cursorIndexOfButtonText)) {
                    _tmpButtonText = null;
                  } else {
                    _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                  }
                  final String _tmpSecondPageUrl;
                  if (_cursor.isNull(_cursorIndexOfSecondPageUrl)) {
                    _tmpSecondPageUrl = null;
                  } else {
                    _tmpSecondPageUrl = _cursor.getString(_cursorIndexOfSecondPageUrl);
                  }
                  final String _tmpIsOffer;
                  if (_cursor.isNull(_cursorIndexOfIsOffer)) {
                    _tmpIsOffer = null;
                  } else {
                    _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
                  }
                  final String _tmpVersionCode;
                  if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersionCode = null;
                  } else {
                    _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
                  }
                  final String _tmpAdSource;
                  if (_cursor.isNull(_cursorIndexOfAdSource)) {
                    _tmpAdSource = null;
                  } else {
                    _tmpAdSource = _cursor.getString(_cursorIndexOfAdSource);
                  }
                  final String _tmpPlanId;
                  if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                  } else {
                    _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
                  }
                  final String _tmpPlanName;
                  if (_cursor.isNull(_cursorIndexOfPlanName)) {
                    _tmpPlanName = null;
                  } else {
                    _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
                  }
                  final long _tmpEndTime;
                  // endTime is read with no null check, to match the long field the model expects.
                  _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  final String _tmpContent;
                  if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                  } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                  }
                  // Arguments are passed in table-column order, which must match the constructor's
                  // parameter order.
                  _tmpInfo = new PsAdModel(_tmpId,_tmpType,_tmpImgUrl,_tmpImgLocalPath,_tmpAppName,_tmpAppDesc,_tmpAppPackageName,_tmpButtonText,_tmpSecondPageUrl,_tmpIsOffer,_tmpVersionCode,_tmpAdSource,_tmpPlanId,_tmpPlanName,_tmpEndTime,_tmpContent);
                }
                final PsHalfScreenAdInfoModel _tmpAdInfo;
                final Long _tmpKey_2;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey_2 = null;
                } else {
                  _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                }
                // Same id as before, used now to find the info loaded for this ad.
                if (_tmpKey_2 != null) {
                  // Null when no info row had halfScreenAdInfoId equal to this id, because the
                  // first pass stored null and nothing replaced it.
                  _tmpAdInfo = _collectionHalfScreenAdInfo.get(_tmpKey_2, null);
                } else {
                  _tmpAdInfo = null;
                }
                final ArrayList<PsAdImageModel> _tmpAdImagesCollection;
                final Long _tmpKey_3;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey_3 = null;
                } else {
                  _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey_3 != null) {
                  // The first pass put a list under every non-null id, so this lookup finds that
                  // list: filled with matching images, or empty when there were none.
                  _tmpAdImagesCollection = _collectionHalfScreenAdImage.get(_tmpKey_3, null);
                } else {
                  // A row with a NULL id has no key in the map, so it gets a fresh empty list
                  // instead.
                  _tmpAdImagesCollection = new ArrayList<PsAdImageModel>();
                }
                // Each group pairs the ad with its info, which may be null, and its image list,
                // which is never null.
                _result.add(new GroupPsAdInfo(_tmpInfo,_tmpAdInfo,_tmpAdImagesCollection));
              }
              // Reached only after every row is built, so an exception anywhere above rolls the
              // read transaction back.
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              // The cursor is closed and the pooled query released whether the loop finished or
              // threw.
              _cursor.close();
              _statement.release();
            }
          } finally {
            // Ends the transaction opened at the top of the callable, after the cursor is closed.
            __db.endTransaction();
          }
        }
      }, $completion);
   }

   /**
    * Same as queryValidPsAds, but without the imgLocalPath filter, so ads whose local path is
    * still NULL are also returned.
    */
   @Override
   public Object queryPreValidPsAds(final String type, final long currentTime,
       final Continuation<? super List<GroupPsAdInfo>> $completion) {
      // Only the type and expiry conditions apply; with currentTime 1000, rows with endTime 0 or
      // above 1000 match.
      final String _sql = "SELECT * FROM ps_fallback_ad WHERE type = ? AND (endTime = 0 OR endTime > ?)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (type == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, type);
      }
      _argIndex = 2;
      _statement.bindLong(_argIndex, currentTime);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // Runs in a transaction on Room's executor so the ad rows and the relation rows are read
      // from one consistent state.
      return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GroupPsAdInfo>>() {
        @Override
        @Nullable
        public List<GroupPsAdInfo> call() throws Exception {
          __db.beginTransaction();
          try {
            // The cursor is walked twice: once to collect ad ids and once, after the relations
            // load, to build the results.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
              final int _cursorIndexOfImgLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLocalPath");
              final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
              final int _cursorIndexOfAppDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "appDesc");
              final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackageName");
              final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
              final int _cursorIndexOfSecondPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPageUrl");
              final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffer");
              final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
              final int _cursorIndexOfAdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "adSource");
              final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
              final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
              final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
              final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
              // Keyed by ad id; values stay null until the info fetch fills them.
              final LongSparseArray<PsHalfScreenAdInfoModel> _collectionHalfScreenAdInfo = new LongSparseArray<PsHalfScreenAdInfoModel>();
              // Every collected id gets an empty list first, so ads without images come back with
              // an empty list.
              final LongSparseArray<ArrayList<PsAdImageModel>> _collectionHalfScreenAdImage = new LongSparseArray<ArrayList<PsAdImageModel>>();
              // Collect the keys both maps need before either relation query runs.
              while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey != null) {
                  _collectionHalfScreenAdInfo.put(_tmpKey, null);
                }
                final Long _tmpKey_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey_1 = null;
                } else {
                  _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey_1 != null) {
                  if (!_collectionHalfScreenAdImage.containsKey(_tmpKey_1)) {
                    _collectionHalfScreenAdImage.put(_tmpKey_1, new ArrayList<PsAdImageModel>());
                  }
                }
              }
              // Rewind so the rows can be read again once the relations are loaded
              _cursor.moveToPosition(-1);
              // Loads the info rows first, because the second pass below only reads from these
              // maps.
              __fetchRelationshippsFallbackHalfScreenAdInfoAscomTranssionPsFallbackAdDatabaseModelPsHalfScreenAdInfoModel(_collectionHalfScreenAdInfo);
              __fetchRelationshippsFallbackHalfScreenAdImageAscomTranssionPsFallbackAdDatabaseModelPsAdImageModel(_collectionHalfScreenAdImage);
              final List<GroupPsAdInfo> _result = new ArrayList<GroupPsAdInfo>(_cursor.getCount());
              // Builds one GroupPsAdInfo per cursor row, in cursor order.
              while(_cursor.moveToNext()) {
                final PsAdModel _tmpInfo;
                // Every column must be NULL for the model to be null; otherwise a PsAdModel is
                // built from the row.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgLocalPath) && _cursor.isNull(_cursorIndexOfAppName) && _cursor.isNull(_cursorIndexOfAppDesc) && _cursor.isNull(_cursorIndexOfAppPackageName) && _cursor.isNull(_cursorIndexOfButtonText) && _cursor.isNull(_cursorIndexOfSecondPageUrl) && _cursor.isNull(_cursorIndexOfIsOffer) && _cursor.isNull(_cursorIndexOfVersionCode) && _cursor.isNull(_cursorIndexOfAdSource) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfContent)) {
                  _tmpInfo = null;
                } else {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                  } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                  }
                  final String _tmpImgUrl;
                  if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                  } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                  }
                  final String _tmpImgLocalPath;
                  if (_cursor.isNull(_cursorIndexOfImgLocalPath)) {
                    _tmpImgLocalPath = null;
                  } else {
                    _tmpImgLocalPath = _cursor.getString(_cursorIndexOfImgLocalPath);
                  }
                  final String _tmpAppName;
                  if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                  } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                  }
                  final String _tmpAppDesc;
                  if (_cursor.isNull(_cursorIndexOfAppDesc)) {
                    _tmpAppDesc = null;
                  } else {
                    _tmpAppDesc = _cursor.getString(_cursorIndexOfAppDesc);
                  }
                  final String _tmpAppPackageName;
                  if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpAppPackageName = null;
                  } else {
                    _tmpAppPackageName = _cursor.getString(_cursorIndexOfAppPackageName);
                  }
                  final String _tmpButtonText;
                  if (_cursor.isNull(_cursorIndexOfButtonText)) {
                    _tmpButtonText = null;
                  } else {
                    _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                  }
                  final String _tmpSecondPageUrl;
                  if (_cursor.isNull(_cursorIndexOfSecondPageUrl)) {
                    _tmpSecondPageUrl = null;
                  } else {
                    _tmpSecondPageUrl = _cursor.getString(_cursorIndexOfSecondPageUrl);
                  }
                  final String _tmpIsOffer;
                  if (_cursor.isNull(_cursorIndexOfIsOffer)) {
                    _tmpIsOffer = null;
                  } else {
                    _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
                  }
                  final String _tmpVersionCode;
                  if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersionCode = null;
                  } else {
                    _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
                  }
                  final String _tmpAdSource;
                  if (_cursor.isNull(_cursorIndexOfAdSource)) {
                    _tmpAdSource = null;
                  } else {
                    _tmpAdSource = _cursor.getString(_cursorIndexOfAdSource);
                  }
                  final String _tmpPlanId;
                  if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                  } else {
                    _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
                  }
                  final String _tmpPlanName;
                  if (_cursor.isNull(_cursorIndexOfPlanName)) {
                    _tmpPlanName = null;
                  } else {
                    _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
                  }
                  final long _tmpEndTime;
                  _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                  final String _tmpContent;
                  if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                  } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                  }
                  _tmpInfo = new PsAdModel(_tmpId,_tmpType,_tmpImgUrl,_tmpImgLocalPath,_tmpAppName,_tmpAppDesc,_tmpAppPackageName,_tmpButtonText,_tmpSecondPageUrl,_tmpIsOffer,_tmpVersionCode,_tmpAdSource,_tmpPlanId,_tmpPlanName,_tmpEndTime,_tmpContent);
                }
                final PsHalfScreenAdInfoModel _tmpAdInfo;
                final Long _tmpKey_2;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey_2 = null;
                } else {
                  _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey_2 != null) {
                  // Null when no info row matched this ad id.
                  _tmpAdInfo = _collectionHalfScreenAdInfo.get(_tmpKey_2, null);
                } else {
                  _tmpAdInfo = null;
                }
                final ArrayList<PsAdImageModel> _tmpAdImagesCollection;
                final Long _tmpKey_3;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpKey_3 = null;
                } else {
                  _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey_3 != null) {
                  // Finds the list made for this id in the first pass, whether or not images were
                  // added to it.
                  _tmpAdImagesCollection = _collectionHalfScreenAdImage.get(_tmpKey_3, null);
                } else {
                  _tmpAdImagesCollection = new ArrayList<PsAdImageModel>();
                }
                // The info may be null; the image list is always present.
                _result.add(new GroupPsAdInfo(_tmpInfo,_tmpAdInfo,_tmpAdImagesCollection));
              }
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          } finally {
            __db.endTransaction();
          }
        }
      }, $completion);
   }

   /**
    * Suspending update of one ad's local image path. Setting it to a non-null value makes the ad
    * eligible for queryValidPsAds, and setting null removes it from those results.
    */
   @Override
   public Object updatePsAdData(final int id, final String imgLocalPath,
       final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          // The statement is acquired and bound outside the transaction, then released in the
          // outer finally.
          final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePsAdData.acquire();
          int _argIndex = 1;
          // A null path is written as SQL NULL rather than as text.
          if (imgLocalPath == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, imgLocalPath);
          }
          _argIndex = 2;
          // The id goes to the WHERE placeholder; an id that matches no row leaves the table
          // unchanged.
          _stmt.bindLong(_argIndex, id);
          try {
            __db.beginTransaction();
            try {
              // Changes at most one row, since the statement matches on a single id.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            // Hands the compiled statement back to the pool after the transaction ends, even on
            // failure.
            __preparedStmtOfUpdatePsAdData.release(_stmt);
          }
        }
      }, $completion);
   }

   /**
    * Fills the given map in place: each key is an ad id, and its value becomes the info row whose
    * halfScreenAdInfoId equals that id. Keys with no match keep their current value. It runs on
    * the caller's connection and transaction.
    */
   private void __fetchRelationshippsFallbackHalfScreenAdInfoAscomTranssionPsFallbackAdDatabaseModelPsHalfScreenAdInfoModel(
       @NonNull final LongSparseArray<PsHalfScreenAdInfoModel> _map) {
      // Nothing to load; issuing an empty IN () query is avoided.
      if (_map.isEmpty()) {
        return;
      }
      // Too many keys for a single query: let the helper split the work and call back
      if (_map.size() > 999) {
        // The false flag marks the values as single objects, not lists; the helper calls this
        // method back on smaller maps and merges what they load into the original map.
        RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
          __fetchRelationshippsFallbackHalfScreenAdInfoAscomTranssionPsFallbackAdDatabaseModelPsHalfScreenAdInfoModel(_tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      // The selected columns are listed explicitly, so their positions are fixed and can be used
      // below without lookups.
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`halfScreenAdInfoId`,`name`,`itemId`,`clickType`,`downloadCount`,`score`,`star`,`packageName`,`sourceSize`,`iconUrl`,`simpleDescription`,`versionCode` FROM `ps_fallback_half_screen_ad_info` WHERE `halfScreenAdInfoId` IN (");
      final int _inputSize = _map.size();
      // Adds one ? per key, comma-separated; with three keys the SQL ends in IN (?,?,?).
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      // One bound argument per key and none besides, which is why the count starts at 0.
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Keys are bound in the map's key order, filling placeholders 1 to n.
      for (int i = 0; i < _map.size(); i++) {
        final long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
      // No copy and no cancellation signal are requested; the cursor is read once and closed
      // below.
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // Looked up by name to find the column that links each row back to its ad.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "halfScreenAdInfoId");
        // If the link column is absent, nothing is filled and every value stays as it was.
        if (_itemKeyIndex == -1) {
          return;
        }
        // Fixed positions that follow the order of the SELECT's column list.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfHalfScreenAdInfoId = 1;
        final int _cursorIndexOfName = 2;
        final int _cursorIndexOfItemId = 3;
        final int _cursorIndexOfClickType = 4;
        final int _cursorIndexOfDownloadCount = 5;
        final int _cursorIndexOfScore = 6;
        final int _cursorIndexOfStar = 7;
        final int _cursorIndexOfPackageName = 8;
        final int _cursorIndexOfSourceSize = 9;
        final int _cursorIndexOfIconUrl = 10;
        final int _cursorIndexOfSimpleDescription = 11;
        final int _cursorIndexOfVersionCode = 12;
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The IN clause should already limit rows to requested keys; the check keeps any other
          // row out of the map.
          if (_map.containsKey(_tmpKey)) {
            final PsHalfScreenAdInfoModel _item_1;
            final int _tmpId;
            // The id is read as an int while the link column is read as a long, matching the
            // model's constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpHalfScreenAdInfoId;
            _tmpHalfScreenAdInfoId = _cursor.getLong(_cursorIndexOfHalfScreenAdInfoId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final String _tmpClickType;
            if (_cursor.isNull(_cursorIndexOfClickType)) {
              _tmpClickType = null;
            } else {
              _tmpClickType = _cursor.getString(_cursorIndexOfClickType);
            }
            final String _tmpDownloadCount;
            if (_cursor.isNull(_cursorIndexOfDownloadCount)) {
              _tmpDownloadCount = null;
            } else {
              _tmpDownloadCount = _cursor.getString(_cursorIndexOfDownloadCount);
            }
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            final String _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getString(_cursorIndexOfStar);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpSourceSize;
            if (_cursor.isNull(_cursorIndexOfSourceSize)) {
              _tmpSourceSize = null;
            } else {
              _tmpSourceSize = _cursor.getString(_cursorIndexOfSourceSize);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpSimpleDescription;
            if (_cursor.isNull(_cursorIndexOfSimpleDescription)) {
              _tmpSimpleDescription = null;
            } else {
              _tmpSimpleDescription = _cursor.getString(_cursorIndexOfSimpleDescription);
            }
            final String _tmpVersionCode;
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
            }
            // Arguments follow the SELECT's column order, which must match the constructor's
            // parameters.
            _item_1 = new PsHalfScreenAdInfoModel(_tmpId,_tmpHalfScreenAdInfoId,_tmpName,_tmpItemId,_tmpClickType,_tmpDownloadCount,_tmpScore,_tmpStar,_tmpPackageName,_tmpSourceSize,_tmpIconUrl,_tmpSimpleDescription,_tmpVersionCode);
            // If two info rows share one halfScreenAdInfoId, the later row in cursor order
            // replaces the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        // Closes the cursor on every path, including the early return when the key column is
        // missing.
        _cursor.close();
      }
    }

  /**
   * Appends to the list stored under each ad id every image row whose imageId equals that id.
   * Lists must already be in the map; keys with no images keep their lists unchanged.
   */
  private void __fetchRelationshippsFallbackHalfScreenAdImageAscomTranssionPsFallbackAdDatabaseModelPsAdImageModel(
      @NonNull final LongSparseArray<ArrayList<PsAdImageModel>> _map) {
    // No keys means no query is run and the map is left as it is.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for a single query: let the helper split the work and call back
    if (_map.size() > 999) {
      // The true flag marks the values as lists; the helper splits the keys into smaller maps and
      // calls this method back on each.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshippsFallbackHalfScreenAdImageAscomTranssionPsFallbackAdDatabaseModelPsAdImageModel(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Explicit column list, so the positions used below are fixed at 0 to 3.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`imageId`,`url`,`hv` FROM `ps_fallback_half_screen_ad_image` WHERE `imageId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key; two keys give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys themselves.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key is bound in map key order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the caller's connection, inside whatever transaction the caller holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The link column's position, found by name; a missing column gives -1.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imageId");
      // Without the link column no row can be matched to an ad, so the lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These follow the order of the SELECT's column list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImageId = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfHv = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Getting the list directly both checks the key and returns the list to add to; a key
        // missing from the map gives null.
        final ArrayList<PsAdImageModel> _tmpRelation = _map.get(_tmpKey, null);
        // Rows for ids missing from the map are skipped rather than given a new list.
        if (_tmpRelation != null) {
          final PsAdImageModel _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final long _tmpImageId;
          _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpHv;
          if (_cursor.isNull(_cursorIndexOfHv)) {
            _tmpHv = null;
          } else {
            _tmpHv = _cursor.getString(_cursorIndexOfHv);
          }
          // Arguments are passed in the SELECT's column order, the same order as the constructor's
          // parameters.
          _item_1 = new PsAdImageModel(_tmpId,_tmpImageId,_tmpUrl,_tmpHv);
          // Images are appended in cursor order, and several rows with the same imageId all land
          // in the same list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

   /**
    * Reports the type converters this DAO needs; the empty list means it needs none, since every
    * column maps to a String, int or long.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
