/*
 * Stores and reads cached news articles in the ArticleEntity table through Room. Single reads come
 * back as RxJava Maybe values, while the count, insert and delete run directly on the calling
 * thread. The constructor builds a reusable insert adapter and a reusable delete statement, and
 * later calls share both through the db field. getArticle reads one article row, then uses the
 * private relation fetcher to load its ArticleContentEntity rows with a bulk IN query, joining
 * them by article id into an Article. Each Maybe query binds its arguments when the method is
 * called but reads the database only when subscribed.
 */
package com.taltalin.scores.data.news.cache.article;

import android.database.Cursor;

import com.taltalin.scores.data.news.cache.Article;
import com.taltalin.scores.data.news.cache.articleContent.ArticleContentEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;

import io.reactivex.Maybe;

@SuppressWarnings("unchecked")
public final class ArticleDao_Impl implements ArticleDao {
  /**
   * The Room database that every query, transaction and prepared statement in this class runs
   * against.
   */
  private final RoomDatabase db;

  /**
   * Writes ArticleEntity rows; it is built once in the constructor and reused for every
   * insertArticles call.
   */
  private final EntityInsertionAdapter<ArticleEntity> insertionAdapterOfArticleEntity;

  /**
   * DELETE statement shared across calls to removeOutOfDateArticles; each use must acquire it and
   * then release it so the next call can take it again.
   */
  private final SharedSQLiteStatement preparedStmtOfRemoveOutOfDateArticles;

  public ArticleDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfArticleEntity = new EntityInsertionAdapter<ArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row, such as one with a
        // repeated id, replace that row instead of failing, so caching an article again overwrites
        // it. The twelve placeholders are filled by bind in this exact column order.
        return "INSERT OR REPLACE INTO `ArticleEntity` (`id`,`title`,`author`,`status`,`subtitle`,`published_timestamp`,`categories`,`url`,`image_url`,`top_story`,`cached_timestamp`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleEntity value) {
        // Placeholders are numbered from 1 and follow the column list in createQuery; each
        // nullable field is bound as SQL NULL when it is absent.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getPublishedTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPublishedTimestamp());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategories());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL, so all three states survive a round trip.
        final Integer _tmp;
        if (value.getTopStory() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTopStory() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // cachedTimestamp is a primitive and is always bound, so every written row carries a
        // number here.
        stmt.bindLong(11, value.getCachedTimestamp());
        final Integer _tmp_1;
        if (value.getDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
      }
    };
    this.preparedStmtOfRemoveOutOfDateArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose cache age has reached the expiry. With cached_timestamp 1000 and
        // expiry 300, a current time of 1300 gives 1000 + 300 <= 1300 and deletes the row, while
        // 1299 keeps it.
        final String _query = "DELETE FROM ArticleEntity WHERE `cached_timestamp` + ? <= ?";
        return _query;
      }
    };
  }

  @Override
  public Maybe<Article> getArticle(final long id) {
    // The id is bound now, when getArticle is called; the read itself waits until the Maybe is
    // subscribed.
    final String _sql = "SELECT * FROM ArticleEntity WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // If no row matches, call returns null and Maybe.fromCallable then completes empty instead of
    // emitting.
    return Maybe.fromCallable(new Callable<Article>() {
      @Override
      public Article call() throws Exception {
        // db.setTransactionSuccessful() is reached only after the result is fully built. An
        // exception skips it but still reaches db.endTransaction() in the finally block.
        db.beginTransaction();
        try {
          final Article _result;
          // The article read and the content read both run inside this one transaction, so they
          // see a single consistent state of the two tables.
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfPublishedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "published_timestamp");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfTopStory = CursorUtil.getColumnIndexOrThrow(_cursor, "top_story");
            final int _cursorIndexOfCachedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_timestamp");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Maps each article id found in the result to the list that will receive its content
            // rows; the relation fetcher below fills these lists.
            final LongSparseArray<ArrayList<ArticleContentEntity>> _collectionArticleContentEntity = new LongSparseArray<ArrayList<ArticleContentEntity>>();
            // The first pass only collects ids, so repeated ids share one list and rows with a
            // NULL id get no entry.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ArticleContentEntity> _tmpRelation = _collectionArticleContentEntity.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<ArticleContentEntity>();
                  _collectionArticleContentEntity.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row so the cursor can be read again after the first pass
            // used it up.
            _cursor.moveToPosition(-1);
            // Must run after every id is collected and before the Article is built, because it
            // fills the lists in the map in place.
            fetchRelationshipArticleContentEntityAscomTaltalinScoresDataNewsCacheArticleContentArticleContentEntity(_collectionArticleContentEntity);
            // Only the first row becomes the result; any further rows were used only for their ids
            // in the first pass.
            if (_cursor.moveToFirst()) {
              final ArticleEntity _tmpArticleEntity;
              // The entity is left null only when every column of the row is NULL; a row with any
              // non-null column is mapped.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfPublishedTimestamp) && _cursor.isNull(_cursorIndexOfCategories) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfTopStory) && _cursor.isNull(_cursorIndexOfCachedTimestamp) && _cursor.isNull(_cursorIndexOfDeleted))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                  _tmpAuthor = null;
                } else {
                  _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                  _tmpSubtitle = null;
                } else {
                  _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final Long _tmpPublishedTimestamp;
                if (_cursor.isNull(_cursorIndexOfPublishedTimestamp)) {
                  _tmpPublishedTimestamp = null;
                } else {
                  _tmpPublishedTimestamp = _cursor.getLong(_cursorIndexOfPublishedTimestamp);
                }
                final String _tmpCategories;
                if (_cursor.isNull(_cursorIndexOfCategories)) {
                  _tmpCategories = null;
                } else {
                  _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final Boolean _tmpTopStory;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfTopStory)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfTopStory);
                }
                if (_tmp == null) {
                  _tmpTopStory = null;
                } else {
                  // Any non-zero stored value reads back as true, so a stored 2 would also map to
                  // true.
                  _tmpTopStory = _tmp != 0;
                }
                final long _tmpCachedTimestamp;
                _tmpCachedTimestamp = _cursor.getLong(_cursorIndexOfCachedTimestamp);
                final Boolean _tmpDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_tmp_1 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_1 != 0;
                }
                _tmpArticleEntity = new ArticleEntity(_tmpId,_tmpTitle,_tmpAuthor,_tmpStatus,_tmpSubtitle,_tmpPublishedTimestamp,_tmpCategories,_tmpUrl,_tmpImageUrl,_tmpTopStory,_tmpCachedTimestamp,_tmpDeleted);
              } else {
                _tmpArticleEntity = null;
              }
              // The content list is never null: an article with no content rows, or with a NULL
              // id, gets an empty list.
              ArrayList<ArticleContentEntity> _tmpArticleContentEntityList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpArticleContentEntityList = _collectionArticleContentEntity.get(_cursor.getLong(_cursorIndexOfId));
              }
              if (_tmpArticleContentEntityList == null) {
                _tmpArticleContentEntityList = new ArrayList<ArticleContentEntity>();
              }
              _result = new Article(_tmpArticleEntity,_tmpArticleContentEntityList);
            } else {
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The pooled query is released only when this callable is finalized, so every subscription
      // to the same Maybe reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<ArticleEntity>> getArticles() {
    // Returns at most 100 rows, newest publication first, keeping only rows whose deleted value
    // equals '0' or is NULL. Under DESC, SQLite sorts rows with a NULL published_timestamp last.
    final String _sql = "SELECT * FROM ArticleEntity WHERE deleted = '0' OR deleted IS NULL ORDER BY published_timestamp DESC LIMIT 100";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    return Maybe.fromCallable(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPublishedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "published_timestamp");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfTopStory = CursorUtil.getColumnIndexOrThrow(_cursor, "top_story");
          final int _cursorIndexOfCachedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_timestamp");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is presized to the row count. An empty table yields an empty list, which the
          // Maybe emits rather than completing empty.
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final Long _tmpPublishedTimestamp;
            if (_cursor.isNull(_cursorIndexOfPublishedTimestamp)) {
              _tmpPublishedTimestamp = null;
            } else {
              _tmpPublishedTimestamp = _cursor.getLong(_cursorIndexOfPublishedTimestamp);
            }
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Boolean _tmpTopStory;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTopStory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTopStory);
            }
            if (_tmp == null) {
              _tmpTopStory = null;
            } else {
              _tmpTopStory = _tmp != 0;
            }
            final long _tmpCachedTimestamp;
            _tmpCachedTimestamp = _cursor.getLong(_cursorIndexOfCachedTimestamp);
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
            _item = new ArticleEntity(_tmpId,_tmpTitle,_tmpAuthor,_tmpStatus,_tmpSubtitle,_tmpPublishedTimestamp,_tmpCategories,_tmpUrl,_tmpImageUrl,_tmpTopStory,_tmpCachedTimestamp,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getArticleCount(final long startDate, final long endDate) {
    // Both bounds are inclusive: with startDate 100 and endDate 200, rows published at 100 and at
    // 200 are both counted. Rows with a NULL published_timestamp never match.
    final String _sql = "SELECT COUNT(id) FROM ArticleEntity WHERE `published_timestamp` >= ? AND `published_timestamp` <= ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    // Unlike the Maybe queries, this count runs at once on the calling thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor because it serves this single call and is
      // never handed to a later subscriber.
      _statement.release();
    }
  }

  @Override
  public Maybe<Long> getLastCachedTimestamp() {
    // Reads only the newest cached_timestamp. An empty table gives no row; that case and a NULL
    // value both return null, so the Maybe completes empty.
    final String _sql = "SELECT cached_timestamp FROM ArticleEntity ORDER BY cached_timestamp DESC LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertArticles(final List<ArticleEntity> articles) {
    db.assertNotSuspendingTransaction();
    // All rows go in within one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and none of the list is kept.
    db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order; an empty input list gives an empty
      // result.
      final List<Long> _result = insertionAdapterOfArticleEntity.insertAndReturnIdsList(articles);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int removeOutOfDateArticles(final int expiryTime, final long currentTimestamp) {
    db.assertNotSuspendingTransaction();
    // acquire hands back the shared statement, and its two arguments are bound before the
    // transaction starts.
    final SupportSQLiteStatement _stmt = preparedStmtOfRemoveOutOfDateArticles.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, expiryTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentTimestamp);
    db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when nothing has expired.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // The statement is released only after db.endTransaction(), on both the success path and the
      // failure path.
      preparedStmtOfRemoveOutOfDateArticles.release(_stmt);
    }
  }

  /**
   * Fills each list in _map with the ArticleContentEntity rows whose article_id equals that list's
   * key, adding to the lists in place rather than returning anything. Keys with no content rows
   * keep their empty list.
   */
  private void fetchRelationshipArticleContentEntityAscomTaltalinScoresDataNewsCacheArticleContentArticleContentEntity(
      final LongSparseArray<ArrayList<ArticleContentEntity>> _map) {
    // With no keys there is nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks of 999 and fetched one chunk at a time.
    if (_map.size() > 999) {
      // The chunk maps hold the same list objects as _map, so rows added during each recursive
      // call land in the caller's lists. For 2500 keys, the calls cover 999, then 999, then 502
      // keys.
      LongSparseArray<ArrayList<ArticleContentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ArticleContentEntity>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipArticleContentEntityAscomTaltalinScoresDataNewsCacheArticleContentArticleContentEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ArticleContentEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, if there is one; with exactly 1998 keys the counter is 0
      // here and no extra call is made.
      if (_tmpIndex > 0) {
        fetchRelationshipArticleContentEntityAscomTaltalinScoresDataNewsCacheArticleContentArticleContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `article_id`,`article_body`,`image_caption`,`summary`,`cached_timestamp` FROM `ArticleContentEntity` WHERE `article_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, and the loop below binds the keys in the same order, so after
    // chunking a statement never carries more than 999 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // If article_id is missing from the result, the lists are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "article_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions match the column order written in the SELECT above; reordering that
      // list would require changing these indexes too.
      final int _cursorIndexOfArticleId = 0;
      final int _cursorIndexOfArticleBody = 1;
      final int _cursorIndexOfImageCaption = 2;
      final int _cursorIndexOfSummary = 3;
      final int _cursorIndexOfCachedTimestamp = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for an id not present in this map are skipped.
          final ArrayList<ArticleContentEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ArticleContentEntity _item_1;
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            final String _tmpArticleBody;
            if (_cursor.isNull(_cursorIndexOfArticleBody)) {
              _tmpArticleBody = null;
            } else {
              _tmpArticleBody = _cursor.getString(_cursorIndexOfArticleBody);
            }
            final String _tmpImageCaption;
            if (_cursor.isNull(_cursorIndexOfImageCaption)) {
              _tmpImageCaption = null;
            } else {
              _tmpImageCaption = _cursor.getString(_cursorIndexOfImageCaption);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final long _tmpCachedTimestamp;
            _tmpCachedTimestamp = _cursor.getLong(_cursorIndexOfCachedTimestamp);
            _item_1 = new ArticleContentEntity(_tmpArticleId,_tmpArticleBody,_tmpImageCaption,_tmpSummary,_tmpCachedTimestamp);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converter classes are required; the Boolean-to-integer mappings above are written out
   * inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
