/*
 * Stores constructor standing rows through Room. The constructor builds one insertion adapter tied
 * to the database, and insertConstructorStandings runs a single insert inside a transaction,
 * wrapped in an RxJava Maybe that emits the new row id. The adapter's query fixes the order of the
 * seven columns, and its bind method fills them in that same order.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class MotorsportConstructorStandingDao_Impl implements MotorsportConstructorStandingDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MotorsportConstructorStandingEntity> __insertionAdapterOfMotorsportConstructorStandingEntity;

    public MotorsportConstructorStandingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMotorsportConstructorStandingEntity = new EntityInsertionAdapter<MotorsportConstructorStandingEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that a row breaking a primary key or uniqueness
                // constraint replaces the stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `MotorsportConstructorStandingEntity` (`id`,`constructor_id`,`points`,`position`,`logo`,`nationality`,`category`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MotorsportConstructorStandingEntity value) {
                // Placeholder indices 1 to 7 follow the column list in createQuery, so adding or
                // reordering a column means changing both together.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getConstructorId());
                // Points, position, logo and nationality may be null, and then bind SQL NULL; id,
                // constructorId and category are bound without a null check.
                if (value.getPoints() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getPoints());
                }
                if (value.getPosition() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPosition());
                }
                if (value.getLogo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLogo());
                }
                if (value.getNationality() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNationality());
                }
                stmt.bindLong(7, value.getCategory());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Maybe<Long> insertConstructorStandings(
            final MotorsportConstructorStandingEntity constructorStandings) {
        // Nothing is written until the Maybe is subscribed, and each subscription runs the insert
        // again.
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // endTransaction in the finally block commits only after setTransactionSuccessful
                // has run. If the insert throws, the transaction rolls back and the exception
                // reaches the Maybe's subscriber as an error; otherwise the row id from
                // insertAndReturnId becomes the emitted value.
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfMotorsportConstructorStandingEntity.insertAndReturnId(constructorStandings);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }
}
