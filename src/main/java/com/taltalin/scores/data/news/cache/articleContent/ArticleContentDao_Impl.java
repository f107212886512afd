/*
 * Stores and reads cached article content in the ArticleContentEntity SQLite table through Room.
 * The constructor builds two reusable pieces on the shared database: an insertion adapter whose
 * INSERT OR REPLACE writes one row, and a shared DELETE statement that drops rows older than a
 * duration the caller gives. Writes run inside their own transaction and return a row id or a
 * deleted-row count. The timestamp lookup is deferred into an RxJava Maybe, which queries the
 * table each time it is subscribed.
 */
package com.taltalin.scores.data.news.cache.articleContent;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class ArticleContentDao_Impl implements ArticleContentDao {
    /**
     * Database that every statement here runs against; its transactions wrap each write.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ArticleContentEntity> __insertionAdapterOfArticleContentEntity;

    private final SharedSQLiteStatement __preparedStmtOfRemoveOutOfDateArticleContent;

    public ArticleContentDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Placeholder positions 1 to 5 in bind must follow the column order in this query, and a
        // row that clashes on a unique key is replaced rather than rejected.
        this.__insertionAdapterOfArticleContentEntity = new EntityInsertionAdapter<ArticleContentEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ArticleContentEntity` (`article_id`,`article_body`,`image_caption`,`summary`,`cached_timestamp`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                                ArticleContentEntity value) {
                stmt.bindLong(1, value.getArticleId());
                // Body, caption and summary may be null and are then stored as SQL NULL, while id
                // and timestamp are always bound as numbers.
                if (value.getArticleBody() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getArticleBody());
                }
                if (value.getImageCaptions() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageCaptions());
                }
                if (value.getSummary() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSummary());
                }
                stmt.bindLong(5, value.getCachedTimestamp());
            }
        };
        this.__preparedStmtOfRemoveOutOfDateArticleContent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row is stale when its cached time plus the duration is at or before now: with
                // cached 1000 and duration 500, the row is removed at now 1500 and kept at 1499.
                final String _query = "DELETE FROM ArticleContentEntity WHERE `cached_timestamp` + ? <= ?";
                return _query;
            }
        };
    }

    @Override
    public Maybe<Long> getLastCachedTimestamp(long articleId) {
        final String _sql = "SELECT cached_timestamp FROM ArticleContentEntity WHERE article_id = ? ORDER BY cached_timestamp DESC LIMIT 1";
        // The argument is bound here, once, so every subscription to the returned Maybe reruns the
        // same bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, articleId);
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // No matching row, or a NULL column, gives null, which makes the Maybe
                    // complete empty instead of emitting a value.
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    }
                    else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when reading throws.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public long insertArticleContent(final ArticleContentEntity article) {
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the written row, and the transaction commits only if
            // the insert returns without throwing.
            final long _result = __insertionAdapterOfArticleContentEntity.insertAndReturnId(article);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int removeOutOfDateArticleContent(int cacheDurationMs, long timeNowMs) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and handed back in finally, after the transaction
        // ends, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOutOfDateArticleContent.acquire();
        int _argIndex = 1;
        // The int duration is widened to a long for binding, so position 1 holds the duration and
        // position 2 the current time, in the query's order.
        _stmt.bindLong(_argIndex, cacheDurationMs);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timeNowMs);
        __db.beginTransaction();
        try {
            // The result is the number of rows deleted, which is zero when nothing had expired.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveOutOfDateArticleContent.release(_stmt);
        }
    }

    /**
     * An empty list means no type converters are needed for this table's columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
