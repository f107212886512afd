package com.taltalin.scores.data.news.cache.article;

import android.database.Cursor;

import com.taltalin.scores.data.news.cache.Article;
import com.taltalin.scores.data.news.cache.articleContent.ArticleContentEntity;

import f1.i_2;
import f1.k0_2;
import f1.n0_2;
import f1.r0_2;

import h1.a_2;
import h1.b_2;

import j1.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import u.d_2;

import ze.h_2;

@SuppressWarnings("unchecked")
public final class ArticleDao_Impl implements ArticleDao {
  /**
   * All reads and writes in this class go through this single db instance.
   */
  private final k0_2 db;

  private final i_2<ArticleEntity> insertionAdapterOfArticleEntity;

  private final r0_2 preparedStmtOfRemoveOutOfDateArticles;

  /**
   * Statement definitions are built once here and reused for every later insert and delete.
   */
  public ArticleDao_Impl(k0_2 __db) {
    this.db = __db;
    this.insertionAdapterOfArticleEntity = new i_2<ArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose id already exists is overwritten instead of raising
        // a conflict. Column order here fixes the parameter indices used in bind.
        return "INSERT OR REPLACE INTO `ArticleEntity` (`id`,`title`,`author`,`status`,`subtitle`,`published_timestamp`,`categories`,`url`,`image_url`,`top_story`,`cached_timestamp`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, ArticleEntity value) {
        // id and cached_timestamp are bound with no null branch, unlike every other column.
        stmt.P(1, value.getId());
        if (value.getTitle() == null) {
          stmt.s0(2);
        } else {
          stmt.r(2, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.s0(3);
        } else {
          stmt.r(3, value.getAuthor());
        }
        if (value.getStatus() == null) {
          stmt.s0(4);
        } else {
          stmt.r(4, value.getStatus());
        }
        if (value.getSubtitle() == null) {
          stmt.s0(5);
        } else {
          stmt.r(5, value.getSubtitle());
        }
        if (value.getPublishedTimestamp() == null) {
          stmt.s0(6);
        } else {
          stmt.P(6, value.getPublishedTimestamp());
        }
        if (value.getCategories() == null) {
          stmt.s0(7);
        } else {
          stmt.r(7, value.getCategories());
        }
        if (value.getUrl() == null) {
          stmt.s0(8);
        } else {
          stmt.r(8, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.s0(9);
        } else {
          stmt.r(9, value.getImageUrl());
        }
        // A nullable Boolean is stored as 1, 0 or NULL, so a missing flag stays distinct from
        // false.
        final Integer _tmp;
        if (value.getTopStory() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTopStory() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.s0(10);
        } else {
          stmt.P(10, _tmp);
        }
        stmt.P(11, value.getCachedTimestamp());
        final Integer _tmp_1;
        if (value.getDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.s0(12);
        } else {
          stmt.P(12, _tmp_1);
        }
      }
    };
    this.preparedStmtOfRemoveOutOfDateArticles = new r0_2(__db) {
      @Override
      public String createQuery() {
        // A row goes once its age reaches the expiry. Example: cached 1000, expiry 500, now 1500
        // deletes it (1500 <= 1500); now 1499 keeps it. Both arguments must use the same time unit
        // as cached_timestamp.
        final String _query = "DELETE FROM ArticleEntity WHERE `cached_timestamp` + ? <= ?";
        return _query;
      }
    };
  }

  @Override
  public h_2<Article> getArticle(final long id) {
    final String _sql = "SELECT * FROM ArticleEntity WHERE id = ?";
    final int _argCount = 1;
    final n0_2 _statement = n0_2.f(_sql, _argCount);
    int _argIndex = 1;
    _statement.P(_argIndex, id);
    return h_2.j(new Callable<Article>() {
      @Override
      public Article call() throws Exception {
        // db.z() is reached only after the result is fully built. An exception skips it but still
        // reaches db.i() in the finally block.
        db.e();
        try {
          final Article _result;
          final Cursor _cursor = b_2.b(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
            final int _cursorIndexOfAuthor = a_2.e(_cursor, "author");
            final int _cursorIndexOfStatus = a_2.e(_cursor, "status");
            final int _cursorIndexOfSubtitle = a_2.e(_cursor, "subtitle");
            final int _cursorIndexOfPublishedTimestamp = a_2.e(_cursor, "published_timestamp");
            final int _cursorIndexOfCategories = a_2.e(_cursor, "categories");
            final int _cursorIndexOfUrl = a_2.e(_cursor, "url");
            final int _cursorIndexOfImageUrl = a_2.e(_cursor, "image_url");
            final int _cursorIndexOfTopStory = a_2.e(_cursor, "top_story");
            final int _cursorIndexOfCachedTimestamp = a_2.e(_cursor, "cached_timestamp");
            final int _cursorIndexOfDeleted = a_2.e(_cursor, "deleted");
            // First pass: every non-null id gets an empty list, so the content rows can be fetched
            // in one query instead of one query per row.
            final d_2<ArrayList<ArticleContentEntity>> _collectionArticleContentEntity = new d_2<ArrayList<ArticleContentEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ArticleContentEntity> _tmpRelation = _collectionArticleContentEntity.e(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<ArticleContentEntity>();
                  _collectionArticleContentEntity.j(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row so moveToFirst below reads the same rows again after
            // the relation fetch.
            _cursor.moveToPosition(-1);
            fetchRelationshipArticleContentEntityAscomTaltalinScoresDataNewsCacheArticleContentArticleContentEntity(_collectionArticleContentEntity);
            if (_cursor.moveToFirst()) {
              final ArticleEntity _tmpArticleEntity;
              // A row whose columns are all NULL yields a null entity, but an Article wrapper is
              // still returned.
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
              ArrayList<ArticleContentEntity> _tmpArticleContentEntityList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpArticleContentEntityList = _collectionArticleContentEntity.e(_cursor.getLong(_cursorIndexOfId));
              }
              // The content list is never null; an article with no content rows gets an empty
              // list.
              if (_tmpArticleContentEntityList == null) {
                _tmpArticleContentEntityList = new ArrayList<ArticleContentEntity>();
              }
              _result = new Article(_tmpArticleEntity,_tmpArticleContentEntityList);
            } else {
              // No matching id gives a null result, not an exception.
              _result = null;
            }
            db.z();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.i();
        }
      }

      @Override
      public void finalize() {
        _statement.t();
      }
    });
  }

  @Override
  public h_2<List<ArticleEntity>> getArticles() {
    // Rows with deleted set to true are hidden; 0 and NULL both count as visible. Only the newest
    // 100 by published_timestamp are returned. In SQLite, NULL timestamps sort last under DESC.
    final String _sql = "SELECT * FROM ArticleEntity WHERE deleted = '0' OR deleted IS NULL ORDER BY published_timestamp DESC LIMIT 100";
    final int _argCount = 0;
    final n0_2 _statement = n0_2.f(_sql, _argCount);
    return h_2.j(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = b_2.b(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
          final int _cursorIndexOfAuthor = a_2.e(_cursor, "author");
          final int _cursorIndexOfStatus = a_2.e(_cursor, "status");
          final int _cursorIndexOfSubtitle = a_2.e(_cursor, "subtitle");
          final int _cursorIndexOfPublishedTimestamp = a_2.e(_cursor, "published_timestamp");
          final int _cursorIndexOfCategories = a_2.e(_cursor, "categories");
          final int _cursorIndexOfUrl = a_2.e(_cursor, "url");
          final int _cursorIndexOfImageUrl = a_2.e(_cursor, "image_url");
          final int _cursorIndexOfTopStory = a_2.e(_cursor, "top_story");
          final int _cursorIndexOfCachedTimestamp = a_2.e(_cursor, "cached_timestamp");
          final int _cursorIndexOfDeleted = a_2.e(_cursor, "deleted");
          // Sized from the row count, so at most 100.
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
        _statement.t();
      }
    });
  }

  @Override
  public int getArticleCount(final long startDate, final long endDate) {
    // Both bounds are inclusive. Example: start 100 and end 200 count rows published at 100 and at
    // 200. Rows with a NULL published_timestamp never match.
    final String _sql = "SELECT COUNT(id) FROM ArticleEntity WHERE `published_timestamp` >= ? AND `published_timestamp` <= ?";
    final int _argCount = 2;
    final n0_2 _statement = n0_2.f(_sql, _argCount);
    int _argIndex = 1;
    _statement.P(_argIndex, startDate);
    _argIndex = 2;
    _statement.P(_argIndex, endDate);
    db.d();
    final Cursor _cursor = b_2.b(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no row; the count is 0 then.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because this method does not wrap it in a callable.
      _statement.t();
    }
  }

  @Override
  public h_2<Long> getLastCachedTimestamp() {
    final String _sql = "SELECT cached_timestamp FROM ArticleEntity ORDER BY cached_timestamp DESC LIMIT 1";
    final int _argCount = 0;
    final n0_2 _statement = n0_2.f(_sql, _argCount);
    return h_2.j(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = b_2.b(db, _statement, false, null);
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
        _statement.t();
      }
    });
  }

  @Override
  public List<Long> insertArticles(final List<ArticleEntity> articles) {
    db.d();
    db.e();
    try {
      final List<Long> _result = insertionAdapterOfArticleEntity.insertAndReturnIdsList(articles);
      db.z();
      return _result;
    } finally {
      db.i();
    }
  }

  @Override
  public int removeOutOfDateArticles(final int expiryTime, final long currentTimestamp) {
    db.d();
    final k_2 _stmt = preparedStmtOfRemoveOutOfDateArticles.acquire();
    int _argIndex = 1;
    _stmt.P(_argIndex, expiryTime);
    _argIndex = 2;
    _stmt.P(_argIndex, currentTimestamp);
    db.e();
    try {
      final int _result = _stmt.v();
      db.z();
      return _result;
    } finally {
      db.i();
      // The statement is released only after db.i(), on both the success path and the failure
      // path.
      preparedStmtOfRemoveOutOfDateArticles.release(_stmt);
    }
  }

  /**
   * Fills each list in _map with the ArticleContentEntity rows whose article_id matches its key.
   * Keys with no content keep their empty list.
   */
  private void fetchRelationshipArticleContentEntityAscomTaltalinScoresDataNewsCacheArticleContentArticleContentEntity(
      final d_2<ArrayList<ArticleContentEntity>> _map) {
    // An empty key set would build "IN ()", so it returns early.
    if (_map.h()) {
      return;
    }
    // Large key sets are split into chunks of 999 and fetched one chunk at a time.
    if (_map.m() > 999) {
      d_2<ArrayList<ArticleContentEntity>> _tmpInnerMap = new d_2<ArrayList<ArticleContentEntity>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.m();
      while (_mapIndex < _limit) {
        _tmpInnerMap.j(_map.i(_mapIndex), _map.n(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipArticleContentEntityAscomTaltalinScoresDataNewsCacheArticleContentArticleContentEntity(_tmpInnerMap);
          _tmpInnerMap = new d_2<ArrayList<ArticleContentEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; it is skipped when the count divides evenly by 999.
      if (_tmpIndex > 0) {
        fetchRelationshipArticleContentEntityAscomTaltalinScoresDataNewsCacheArticleContentArticleContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = h1.d_2.b();
    _stringBuilder.append("SELECT `article_id`,`article_body`,`image_caption`,`summary`,`cached_timestamp` FROM `ArticleContentEntity` WHERE `article_id` IN (");
    final int _inputSize = _map.m();
    // Adds one placeholder per key, matching _argCount.
    h1.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final n0_2 _stmt = n0_2.f(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.m(); i++) {
      final long _item = _map.i(i);
      _stmt.P(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b_2.b(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = a_2.d(_cursor, "article_id");
      // Without an article_id column in the result, no rows can be matched, so the lists stay
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order of the SELECT built above. Change them together.
      final int _cursorIndexOfArticleId = 0;
      final int _cursorIndexOfArticleBody = 1;
      final int _cursorIndexOfImageCaption = 2;
      final int _cursorIndexOfSummary = 3;
      final int _cursorIndexOfCachedTimestamp = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ArticleContentEntity> _tmpRelation = _map.e(_tmpKey);
          // Rows whose article_id is not a requested key are ignored.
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
   * This DAO needs no type converters; every column maps to a plain SQLite type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
