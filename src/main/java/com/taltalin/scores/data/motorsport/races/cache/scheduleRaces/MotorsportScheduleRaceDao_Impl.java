/*
 * Stores and reads scheduled motorsport races in a Room database: one call inserts or replaces a
 * race row, one deletes every race row, and one reads the races of a category ordered by event
 * timestamp together with their podiums and fastest laps. Reading walks a chain of bulk lookups:
 * race rows give race ids, which load podium and fastest-lap rows; their driver ids load drivers,
 * whose constructor ids load constructors. Each lookup helper fills empty sets or lists that its
 * caller has placed in a map keyed by parent id, and the caller reads those maps when it builds
 * the outer objects. All of the lookups run inside the single transaction that getRaces opens.
 */
package com.taltalin.scores.data.motorsport.races.cache.scheduleRaces;

import android.database.Cursor;

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithConstructor;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLap;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLapEntity;
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodium;
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodiumEntity;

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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import io.reactivex.Maybe;

/**
 * Data-access object for the schedule race table; it implements the MotorsportScheduleRaceDao
 * interface, and each instance is bound to the one RoomDatabase passed to its constructor.
 */
public final class MotorsportScheduleRaceDao_Impl implements MotorsportScheduleRaceDao {
    /**
     * Binds a MotorsportScheduleRaceEntity to the prepared INSERT OR REPLACE statement;
     * insertScheduleRace uses it.
     */
    private final EntityInsertionAdapter<MotorsportScheduleRaceEntity> __insertionAdapterOfMotorsportScheduleRaceEntity;
    /**
     * Database that every query, statement and transaction in this class runs against.
     */
    private final RoomDatabase __db;
    /**
     * Prepared DELETE of all race rows, built once and reused; removeScheduleRaces acquires it and
     * releases it after each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveScheduleRaces;

    /**
     * Builds the insert adapter and the shared delete statement up front, so later calls only bind
     * values and execute.
     */
    public MotorsportScheduleRaceDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter pairs the SQL text below with bind(), which fills the 14 placeholders in
        // column order for one entity per insert.
        this.__insertionAdapterOfMotorsportScheduleRaceEntity = new EntityInsertionAdapter<MotorsportScheduleRaceEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts with an existing one on a key or unique
                // constraint deletes the old row and stores the new one, so inserting the same
                // race again overwrites it.
                return "INSERT OR REPLACE INTO `MotorsportScheduleRaceEntity` (`id`,`name`,`circuit`,`circuit_map`,`header_image`,`country`,`country_name_id`,`event_timestamp`,`race_timestamp`,`display_date`,`category`,`country_code`,`cancelled`,`race_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each placeholder index matches the position of its column in the INSERT list, from 1
            // for id to 14 for race_status. Null object fields are bound as SQL NULL so that no
            // getter result is unboxed.
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final MotorsportScheduleRaceEntity motorsportScheduleRaceEntity) {
            	// Holds the cancelled flag converted to 1, 0 or null before it is bound at index
            	// 13.
            	Integer val;
                // The id is the text key that podium and fastest-lap rows refer to through race_id
                // when races are read back.
                if (motorsportScheduleRaceEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, motorsportScheduleRaceEntity.getId());
                }
                if (motorsportScheduleRaceEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, motorsportScheduleRaceEntity.getName());
                }
                if (motorsportScheduleRaceEntity.getCircuit() == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, motorsportScheduleRaceEntity.getCircuit());
                }
                if (motorsportScheduleRaceEntity.getCircuitMap() == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, motorsportScheduleRaceEntity.getCircuitMap());
                }
                if (motorsportScheduleRaceEntity.getHeaderImage() == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, motorsportScheduleRaceEntity.getHeaderImage());
                }
                if (motorsportScheduleRaceEntity.getCountry() == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    supportSQLiteStatement.bindString(6, motorsportScheduleRaceEntity.getCountry());
                }
                if (motorsportScheduleRaceEntity.getCountryName() == null) {
                    supportSQLiteStatement.bindNull(7);
                }
                else {
                    supportSQLiteStatement.bindString(7, motorsportScheduleRaceEntity.getCountryName());
                }
                // Both timestamps are boxed Longs and are bound as integers, or as NULL when
                // absent; getRaces orders its results by event_timestamp.
                if (motorsportScheduleRaceEntity.getEventTimestamp() == null) {
                    supportSQLiteStatement.bindNull(8);
                }
                else {
                    supportSQLiteStatement.bindLong(8, motorsportScheduleRaceEntity.getEventTimestamp());
                }
                if (motorsportScheduleRaceEntity.getRaceTimestamp() == null) {
                    supportSQLiteStatement.bindNull(9);
                }
                else {
                    supportSQLiteStatement.bindLong(9, motorsportScheduleRaceEntity.getRaceTimestamp());
                }
                if (motorsportScheduleRaceEntity.getDisplayDate() == null) {
                    supportSQLiteStatement.bindNull(10);
                }
                else {
                    supportSQLiteStatement.bindString(10, motorsportScheduleRaceEntity.getDisplayDate());
                }
                // category is a primitive int, so it is bound with no null check; getRaces filters
                // on this column.
                supportSQLiteStatement.bindLong(11, motorsportScheduleRaceEntity.getCategory());
                if (motorsportScheduleRaceEntity.getCountryCode() == null) {
                    supportSQLiteStatement.bindNull(12);
                }
                else {
                    supportSQLiteStatement.bindString(12, motorsportScheduleRaceEntity.getCountryCode());
                }
                // Booleans are stored as 1/0, null stays null
                final Boolean cancelled = motorsportScheduleRaceEntity.getCancelled();
                if (cancelled == null) {
                    val = null;
                }
                else {
                    int intValue;
                    if (cancelled) {
                        intValue = 1;
                    }
                    else {
                        intValue = 0;
                    }
                    val = intValue;
                }
                if (val == null) {
                    supportSQLiteStatement.bindNull(13);
                }
                else {
                    supportSQLiteStatement.bindLong(13, val);
                }
                // race_status is bound as a long and read back in getRaces with getLong.
                if (motorsportScheduleRaceEntity.getRaceStatus() == null) {
                    supportSQLiteStatement.bindNull(14);
                }
                else {
                    supportSQLiteStatement.bindLong(14, motorsportScheduleRaceEntity.getRaceStatus());
                }
            }
        };
        // Deletes every row of the race table with no WHERE clause; related podium or fastest-lap
        // rows are not touched by this statement.
        this.__preparedStmtOfRemoveScheduleRaces = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MotorsportScheduleRaceEntity";
            }
        };
    }

    /**
     * Fills, for each constructor id key of the map, its HashSet with the matching
     * MotorsportConstructorEntity rows. The caller creates the keys and empty sets, so results
     * come back through the sets rather than a return value. Ids with no matching row keep an
     * empty set.
     */
    private void __fetchRelationshipMotorsportConstructorEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorMotorsportConstructorEntity(final LongSparseArray<HashSet<MotorsportConstructorEntity>> longSparseArray) {
        // With no keys there is nothing to look up, and an empty IN () clause is never built.
        if (!longSparseArray.isEmpty()) {
            // Bound parameters are limited, so large key sets are fetched in batches of 999
            if (longSparseArray.size() > 999) {
                // Splits the keys into groups of at most 999 and calls this method on each group.
                // With 2500 keys that is calls with 999, 999 and then 502 keys. The value sets are
                // shared with the full map, so results land where the caller expects them.
                LongSparseArray<HashSet<MotorsportConstructorEntity>> batch = new LongSparseArray<HashSet<MotorsportConstructorEntity>>(999);
                final int size = longSparseArray.size();
                int batchCount = 0;
                int i = 0;
                while (i < size) {
                    batch.put(longSparseArray.keyAt(i), longSparseArray.valueAt(i));
                    ++batchCount;
                    ++i;
                    if (batchCount == 999) {
                        this.__fetchRelationshipMotorsportConstructorEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorMotorsportConstructorEntity(batch);
                        batch = new LongSparseArray<HashSet<MotorsportConstructorEntity>>(999);
                        batchCount = 0;
                    }
                }
                // Sends the last, partly filled group; when the key count is an exact multiple of
                // 999 this count is 0 and nothing more is sent.
                if (batchCount > 0) {
                    this.__fetchRelationshipMotorsportConstructorEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorMotorsportConstructorEntity(batch);
                    return;
                }
            }
            else {
                final StringBuilder stringBuilder = StringUtil.newStringBuilder();
                // The IN list receives one placeholder per key, so the query returns only the
                // constructors that were asked for.
                stringBuilder.append("SELECT `id`,`name`,`color`,`context`,`category`,`text_color` FROM `MotorsportConstructorEntity` WHERE `id` IN (");
                final int inputSize = longSparseArray.size();
                StringUtil.appendPlaceholders(stringBuilder, inputSize);
                stringBuilder.append(")");
                // Asks for a pooled query with exactly as many bind arguments as placeholders, one
                // per key.
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), inputSize + 0);
                // SQLite bind indexes start at 1, so the key at position j is bound at index j +
                // 1.
                int argIndex = 1;
                for (int j = 0; j < longSparseArray.size(); ++j) {
                    acquire.bindLong(argIndex, longSparseArray.keyAt(j));
                    ++argIndex;
                }
                // No transaction is opened here; when this runs from getRaces it is already inside
                // the transaction that getRaces holds.
                final Cursor query = DBUtil.query(this.__db, acquire, false, null);
                try {
                    // Locates the id column, which is used to match each row to its key; if the
                    // column is not there the method returns and the sets stay empty.
                    final int columnIndex = CursorUtil.getColumnIndex(query, "id");
                    if (columnIndex == -1) {
                        return;
                    }
                    while (query.moveToNext()) {
                        // A row with a null id cannot match any key, so it is skipped.
                        if (query.isNull(columnIndex)) {
                            continue;
                        }
                        // A returned id that is not among the requested keys has no set and is
                        // ignored.
                        final HashSet<MotorsportConstructorEntity> set = longSparseArray.get(query.getLong(columnIndex));
                        if (set == null) {
                            continue;
                        }
                        // Column 0 is id in the SELECT list above, and the reads below use that
                        // fixed column order: name, color, context, category, text_color.
                        final long id = query.getLong(0);
                        String name;
                        if (query.isNull(1)) {
                            name = null;
                        }
                        else {
                            name = query.getString(1);
                        }
                        String color;
                        if (query.isNull(2)) {
                            color = null;
                        }
                        else {
                            color = query.getString(2);
                        }
                        Integer context;
                        if (query.isNull(3)) {
                            context = null;
                        }
                        else {
                            context = query.getInt(3);
                        }
                        Integer category;
                        if (query.isNull(4)) {
                            category = null;
                        }
                        else {
                            category = query.getInt(4);
                        }
                        String textColor;
                        if (query.isNull(5)) {
                            textColor = null;
                        }
                        else {
                            textColor = query.getString(5);
                        }
                        // Added to a HashSet, so whether two equal constructors become one entry
                        // depends on MotorsportConstructorEntity's equals and hashCode.
                        set.add(new MotorsportConstructorEntity(id, name, color, context, category, textColor));
                    }
                }
                finally {
                    // Closed in finally so the cursor is released even if building an entity
                    // throws.
                    query.close();
                }
            }
        }
    }

    /**
     * Fills, for each driver id key, its HashSet with DriverWithConstructor objects. The first
     * pass over the rows gathers constructor ids and loads those constructors in bulk, and a
     * second pass pairs each driver with them. Keys with no matching row keep an empty set.
     */
    private void __fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverDriverWithConstructor(final LongSparseArray<HashSet<DriverWithConstructor>> longSparseArray) {
        if (!longSparseArray.isEmpty()) {
            // Bound parameters are limited, so large key sets are fetched in batches of 999
            if (longSparseArray.size() > 999) {
                LongSparseArray<HashSet<DriverWithConstructor>> batch = new LongSparseArray<HashSet<DriverWithConstructor>>(999);
                final int size = longSparseArray.size();
                int batchCount = 0;
                int i = 0;
                while (i < size) {
                    batch.put(longSparseArray.keyAt(i), longSparseArray.valueAt(i));
                    ++batchCount;
                    ++i;
                    if (batchCount == 999) {
                        this.__fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverDriverWithConstructor(batch);
                        batch = new LongSparseArray<HashSet<DriverWithConstructor>>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    this.__fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverDriverWithConstructor(batch);
                    return;
                }
            }
            else {
                final StringBuilder stringBuilder = StringUtil.newStringBuilder();
                // constructor_id is column 1 and is read by position in both passes below, so the
                // SELECT column order must stay as written.
                stringBuilder.append("SELECT `id`,`constructor_id`,`name`,`nationality`,`context`,`category`,`short_name` FROM `MotorsportDriverEntity` WHERE `id` IN (");
                final int inputSize = longSparseArray.size();
                StringUtil.appendPlaceholders(stringBuilder, inputSize);
                stringBuilder.append(")");
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), inputSize + 0);
                int argIndex = 1;
                for (int j = 0; j < longSparseArray.size(); ++j) {
                    acquire.bindLong(argIndex, longSparseArray.keyAt(j));
                    ++argIndex;
                }
                // The result is read twice, once to gather constructor ids and once to build
                // objects, which relies on the cursor being able to move back to the start.
                final Cursor query = DBUtil.query(this.__db, acquire, true, null);
                try {
                    final int columnIndex = CursorUtil.getColumnIndex(query, "id");
                    if (columnIndex == -1) {
                        return;
                    }
                    // Maps each distinct constructor id to an empty set, which the constructor
                    // helper fills in place.
                    final LongSparseArray<HashSet<MotorsportConstructorEntity>> constructorsById = new LongSparseArray<HashSet<MotorsportConstructorEntity>>();
                    while (query.moveToNext()) {
                        // Drivers with a null constructor_id add no key, and later get an empty
                        // constructor set.
                        if (query.isNull(1)) {
                            continue;
                        }
                        final long constructorId = query.getLong(1);
                        // Several drivers may share a constructor; the existing set is kept so
                        // that constructor is fetched once.
                        if (constructorsById.get(constructorId) != null) {
                            continue;
                        }
                        constructorsById.put(constructorId, new HashSet<MotorsportConstructorEntity>());
                    }
                    // Puts the cursor back before the first row so the second loop below starts
                    // again from the first row.
                    query.moveToPosition(-1);
                    // Must run before the second pass, because that pass reads the constructor
                    // sets this call fills.
                    this.__fetchRelationshipMotorsportConstructorEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorMotorsportConstructorEntity(constructorsById);
                    while (query.moveToNext()) {
                        int nil;
                        if (query.isNull(columnIndex)) {
                            nil = 1;
                        }
                        else {
                            nil = 0;
                        }
                        if (nil != 0) {
                            continue;
                        }
                        // Finds the result set of the driver id on this row; rows whose id was not
                        // requested are skipped.
                        final HashSet<DriverWithConstructor> set = longSparseArray.get(query.getLong(columnIndex));
                        if (set == null) {
                            continue;
                        }
                        MotorsportDriverEntity list;
                        // A row whose columns are all null yields a null driver entity, but a
                        // DriverWithConstructor is still added for it.
                        if (query.isNull(0) && query.isNull(1) && query.isNull(2) && query.isNull(3) && query.isNull(4) && query.isNull(5) && query.isNull(6)) {
                            list = null;
                        }
                        else {
                            final long id = query.getLong(0);
                            final long constructorId = query.getLong(1);
                            String name;
                            if (query.isNull(2)) {
                                name = null;
                            }
                            else {
                                name = query.getString(2);
                            }
                            String nationality;
                            if (query.isNull(3)) {
                                nationality = null;
                            }
                            else {
                                nationality = query.getString(3);
                            }
                            Integer context;
                            if (query.isNull(4)) {
                                context = null;
                            }
                            else {
                                context = query.getInt(4);
                            }
                            Integer category;
                            if (query.isNull(5)) {
                                category = null;
                            }
                            else {
                                category = query.getInt(5);
                            }
                            String shortName;
                            if (query.isNull(6)) {
                                shortName = null;
                            }
                            else {
                                shortName = query.getString(6);
                            }
                            list = new MotorsportDriverEntity(id, constructorId, name, nationality, context, category, shortName);
                        }
                        // Constructor sets are looked up again by this row's constructor_id; a
                        // null id or an id with no loaded set falls back to a new empty set, so
                        // the wrapper's set is never null.
                        final int constructorIdNull = query.isNull(1) ? 1 : 0;
                        HashSet<MotorsportConstructorEntity> motorsportContructors = null;
                        if (constructorIdNull == 0) {
                            motorsportContructors = constructorsById.get(query.getLong(1));
                        }
                        HashSet<MotorsportConstructorEntity> constructors;
                        if ((constructors = motorsportContructors) == null) {
                            constructors = new HashSet<MotorsportConstructorEntity>();
                        }
                        // The constructor set object is the one in constructorsById, so drivers
                        // that share a constructor id also share that set instance.
                        set.add(new DriverWithConstructor(list, constructors));
                    }
                }
                finally {
                    query.close();
                }
            }
        }
    }

    /**
     * Fills, for each race id key, its HashSet with MotorsportFastestLap objects, matching on
     * race_id. Like the driver helper, it reads the rows twice: first to gather driver ids and
     * load those drivers through the driver helper, which also loads constructors, then to build
     * each fastest lap with its drivers.
     */
    private void __fetchRelationshipMotorsportFastestLapEntityAscomTaltalinScoresDataMotorsportRacesCacheFastestLapMotorsportFastestLap(final ArrayMap<String, HashSet<MotorsportFastestLap>> arrayMap) {
        // Race ids are strings, so an ArrayMap keyed by String is used here instead of the
        // long-keyed sparse arrays of the other helpers.
        final Set<String> keySet = arrayMap.keySet();
        if (!keySet.isEmpty()) {
            // Bound parameters are limited, so large key sets are fetched in batches of 999
            if (arrayMap.size() > 999) {
                ArrayMap<String, HashSet<MotorsportFastestLap>> batch = new ArrayMap<String, HashSet<MotorsportFastestLap>>(999);
                final int size = arrayMap.size();
                int batchCount = 0;
                int i = 0;
                // Same 999-key batching as the constructor helper, written as an endless loop: the
                // i >= size branch sends any remaining keys and leaves, and a full group of 999 is
                // sent as soon as it fills.
                while (true) {
                    if (i >= size) {
                        if (batchCount > 0) {
                            this.__fetchRelationshipMotorsportFastestLapEntityAscomTaltalinScoresDataMotorsportRacesCacheFastestLapMotorsportFastestLap(batch);
                            return;
                        }
                        break;
                    }
                    else {
                        batch.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                        ++batchCount;
                        ++i;
                        if (batchCount != 999) {
                            continue;
                        }
                        this.__fetchRelationshipMotorsportFastestLapEntityAscomTaltalinScoresDataMotorsportRacesCacheFastestLapMotorsportFastestLap(batch);
                        batch = new ArrayMap<String, HashSet<MotorsportFastestLap>>(999);
                        batchCount = 0;
                    }
                }
            }
            else {
                final StringBuilder stringBuilder = StringUtil.newStringBuilder();
                // Filters on race_id, not id, so a race can match any number of fastest-lap rows.
                stringBuilder.append("SELECT `id`,`driver_id`,`race_id`,`lap_time`,`category` FROM `MotorsportFastestLapEntity` WHERE `race_id` IN (");
                final int inputSize = keySet.size();
                StringUtil.appendPlaceholders(stringBuilder, inputSize);
                stringBuilder.append(")");
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), inputSize + 0);
                // Binds the keys in the order of the key set, one per placeholder starting at
                // index 1.
                final Iterator<String> iterator = keySet.iterator();
                int argIndex = 1;
                while (iterator.hasNext()) {
                    final String s = iterator.next();
                    // A null key is bound as NULL; under SQL rules race_id IN (NULL) is never
                    // true, so such a key matches no rows. getRaces never adds a null key.
                    if (s == null) {
                        acquire.bindNull(argIndex);
                    }
                    else {
                        acquire.bindString(argIndex, s);
                    }
                    ++argIndex;
                }
                final Cursor query = DBUtil.query(this.__db, acquire, true, null);
                try {
                    // race_id is used as the match key; if the column is absent the method returns
                    // and every set stays empty.
                    final int columnIndex = CursorUtil.getColumnIndex(query, "race_id");
                    if (columnIndex == -1) {
                        return;
                    }
                    // Distinct driver ids from the fastest-lap rows (column 1) are collected here
                    // before any fastest lap is built.
                    final LongSparseArray<HashSet<DriverWithConstructor>> longSparseArray = new LongSparseArray<HashSet<DriverWithConstructor>>();
                    while (query.moveToNext()) {
                        if (query.isNull(1)) {
                            continue;
                        }
                        final long driverId = query.getLong(1);
                        if (longSparseArray.get(driverId) != null) {
                            continue;
                        }
                        longSparseArray.put(driverId, new HashSet<DriverWithConstructor>());
                    }
                    // Rewinds so the building pass sees every row again after the driver ids have
                    // been gathered.
                    query.moveToPosition(-1);
                    // Loads the drivers before the building pass, because each fastest lap is
                    // paired with its driver set from this map.
                    this.__fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverDriverWithConstructor(longSparseArray);
                    while (query.moveToNext()) {
                        int nil;
                        if (query.isNull(columnIndex)) {
                            nil = 1;
                        }
                        else {
                            nil = 0;
                        }
                        if (nil != 0) {
                            continue;
                        }
                        // The key is read as a string to match the race id keys; a race_id that
                        // was not requested has no set and is skipped.
                        final HashSet<MotorsportFastestLap> set = arrayMap.get(query.getString(columnIndex));
                        if (set == null) {
                            continue;
                        }
                        MotorsportFastestLapEntity list;
                        // A row whose five columns are all null gives a null entity, and a
                        // MotorsportFastestLap is still added for it.
                        if (query.isNull(0) && query.isNull(1) && query.isNull(2) && query.isNull(3) && query.isNull(4)) {
                            list = null;
                        }
                        else {
                            final long id = query.getLong(0);
                            final long driverId = query.getLong(1);
                            String raceId;
                            if (query.isNull(2)) {
                                raceId = null;
                            }
                            else {
                                raceId = query.getString(2);
                            }
                            String lapTime;
                            if (query.isNull(3)) {
                                lapTime = null;
                            }
                            else {
                                lapTime = query.getString(3);
                            }
                            // Column 4 is category and is read as a primitive int with no null
                            // check.
                            list = new MotorsportFastestLapEntity(id, driverId, raceId, lapTime, query.getInt(4));
                        }
                        // Driver sets are found by this row's driver_id, falling back to a new
                        // empty set when it is null or was not loaded.
                        final int driverIdNull = query.isNull(1) ? 1 : 0;
                        HashSet<DriverWithConstructor> motorsportDrivers = null;
                        if (driverIdNull == 0) {
                            motorsportDrivers = longSparseArray.get(query.getLong(1));
                        }
                        HashSet<DriverWithConstructor> drivers;
                        if ((drivers = motorsportDrivers) == null) {
                            drivers = new HashSet<DriverWithConstructor>();
                        }
                        // The driver set is the shared instance from longSparseArray, so fastest
                        // laps with the same driver hold the same set.
                        set.add(new MotorsportFastestLap(list, drivers));
                    }
                }
                finally {
                    query.close();
                }
            }
        }
    }

    /**
     * Fills, for each race id key, its ArrayList with MotorsportPodium objects, matching on
     * race_id. It follows the same two-pass pattern as the fastest-lap helper, loading drivers
     * with their constructors in bulk first, but it appends to lists, so every podium row is kept
     * in cursor order.
     */
    private void __fetchRelationshipMotorsportPodiumEntityAscomTaltalinScoresDataMotorsportRacesCachePodiumMotorsportPodium(final ArrayMap<String, ArrayList<MotorsportPodium>> arrayMap) {
        final Set<String> keySet = arrayMap.keySet();
        if (!keySet.isEmpty()) {
            // Bound parameters are limited, so large key sets are fetched in batches of 999
            if (arrayMap.size() > 999) {
                ArrayMap<String, ArrayList<MotorsportPodium>> batch = new ArrayMap<String, ArrayList<MotorsportPodium>>(999);
                final int size = arrayMap.size();
                int batchCount = 0;
                int i = 0;
                while (true) {
                    if (i >= size) {
                        if (batchCount > 0) {
                            this.__fetchRelationshipMotorsportPodiumEntityAscomTaltalinScoresDataMotorsportRacesCachePodiumMotorsportPodium(batch);
                            return;
                        }
                        break;
                    }
                    else {
                        batch.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                        ++batchCount;
                        ++i;
                        if (batchCount != 999) {
                            continue;
                        }
                        this.__fetchRelationshipMotorsportPodiumEntityAscomTaltalinScoresDataMotorsportRacesCachePodiumMotorsportPodium(batch);
                        batch = new ArrayMap<String, ArrayList<MotorsportPodium>>(999);
                        batchCount = 0;
                    }
                }
            }
            else {
                final StringBuilder stringBuilder = StringUtil.newStringBuilder();
                // In this SELECT race_id is column 1 and driver_id is column 2, the reverse of the
                // fastest-lap query, and the positional reads below rely on it.
                stringBuilder.append("SELECT `id`,`race_id`,`driver_id`,`position`,`race_time`,`category` FROM `MotorsportPodiumEntity` WHERE `race_id` IN (");
                final int inputSize = keySet.size();
                StringUtil.appendPlaceholders(stringBuilder, inputSize);
                stringBuilder.append(")");
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), inputSize + 0);
                final Iterator<String> iterator = keySet.iterator();
                int argIndex = 1;
                while (iterator.hasNext()) {
                    final String s = iterator.next();
                    if (s == null) {
                        acquire.bindNull(argIndex);
                    }
                    else {
                        acquire.bindString(argIndex, s);
                    }
                    ++argIndex;
                }
                final Cursor query = DBUtil.query(this.__db, acquire, true, null);
                try {
                    final int columnIndex = CursorUtil.getColumnIndex(query, "race_id");
                    if (columnIndex == -1) {
                        return;
                    }
                    // Collects distinct driver ids from column 2; rows with a null driver_id are
                    // skipped and later get an empty driver set.
                    final LongSparseArray<HashSet<DriverWithConstructor>> longSparseArray = new LongSparseArray<HashSet<DriverWithConstructor>>();
                    while (query.moveToNext()) {
                        if (query.isNull(2)) {
                            continue;
                        }
                        final long driverId = query.getLong(2);
                        if (longSparseArray.get(driverId) != null) {
                            continue;
                        }
                        longSparseArray.put(driverId, new HashSet<DriverWithConstructor>());
                    }
                    query.moveToPosition(-1);
                    this.__fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverDriverWithConstructor(longSparseArray);
                    while (query.moveToNext()) {
                        int nil;
                        if (query.isNull(columnIndex)) {
                            nil = 1;
                        }
                        else {
                            nil = 0;
                        }
                        if (nil != 0) {
                            continue;
                        }
                        // An ArrayList, so two equal podium rows for the same race both stay in
                        // the result.
                        final ArrayList<MotorsportPodium> podiums = arrayMap.get(query.getString(columnIndex));
                        if (podiums == null) {
                            continue;
                        }
                        MotorsportPodiumEntity motorsportPodiumList;
                        // An all-null row gives a null podium entity, and it is still wrapped and
                        // added.
                        if (query.isNull(0) && query.isNull(1) && query.isNull(2) && query.isNull(3) && query.isNull(4) && query.isNull(5)) {
                            motorsportPodiumList = null;
                        }
                        else {
                            final long id = query.getLong(0);
                            String raceId;
                            if (query.isNull(1)) {
                                raceId = null;
                            }
                            else {
                                raceId = query.getString(1);
                            }
                            // driver_id and position are read as primitives with no null check.
                            final long driverId = query.getLong(2);
                            final int position = query.getInt(3);
                            String raceTime;
                            if (query.isNull(4)) {
                                raceTime = null;
                            }
                            else {
                                raceTime = query.getString(4);
                            }
                            motorsportPodiumList = new MotorsportPodiumEntity(id, raceId, driverId, position, raceTime, query.getInt(5));
                        }
                        // Driver sets are looked up by column 2, the podium's driver_id; a null or
                        // unknown id falls back to a new empty set.
                        final int driverIdNull = query.isNull(2) ? 1 : 0;
                        HashSet<DriverWithConstructor> motorsportDrivers = null;
                        if (driverIdNull == 0) {
                            motorsportDrivers = longSparseArray.get(query.getLong(2));
                        }
                        HashSet<DriverWithConstructor> set;
                        if ((set = motorsportDrivers) == null) {
                            set = new HashSet<DriverWithConstructor>();
                        }
                        // Appended in cursor order; no ORDER BY is given, so the order within a
                        // race's list is whatever SQLite returns.
                        podiums.add(new MotorsportPodium(motorsportPodiumList, set));
                    }
                }
                finally {
                    query.close();
                }
            }
        }
    }

    /**
     * Reports that this DAO needs no type converter classes; every column maps to a SQLite text or
     * integer type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the races of one category, each with its podium list and fastest-lap set; nothing
     * runs until the Maybe is subscribed, and each subscription runs the query again.
     */
    @Override
    public Maybe<List<MotorsportScheduleRace>> getRaces(final int category) {
        // Sorting by event_timestamp gives the order of the returned list; the query is built once
        // per getRaces call and reused by every subscription.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MotorsportScheduleRaceEntity WHERE category = ? ORDER BY event_timestamp", 1);
        acquire.bindLong(1, category);
        // call() always returns a list, empty when no race matches, so the Maybe emits that list
        // rather than completing empty.
        return Maybe.fromCallable(new Callable<List<MotorsportScheduleRace>>() {
            // Release the pooled query once this callable is garbage collected
            @Override
            protected void finalize() {
                acquire.release();
            }
            
            @Override
            public List<MotorsportScheduleRace> call() throws Exception {
                // Opens a transaction so the race query and every related lookup below read the
                // database inside one transaction.
                MotorsportScheduleRaceDao_Impl.this.__db.beginTransaction();
                Cursor query;
            	List<MotorsportScheduleRace> list;
            	int idColumn, nameColumn, circuitColumn, circuitMapColumn, headerImageColumn, countryColumn, countryNameColumn, eventTimestampColumn, raceTimestampColumn, displayDateColumn, categoryColumn, countryCodeColumn, cancelledColumn;
            	int raceStatusColumn;
            	ArrayMap<String, ArrayList<MotorsportPodium>> podiumsByRaceId;
            	ArrayMap<String, HashSet<MotorsportFastestLap>> fastestLapsByRaceId;
            	String podiumRaceId;
            	String fastestLapRaceId;
            	String id;
            	String name;
            	String circuit;
            	String circuitMap;
            	String headerImage;
            	String country;
            	String countryName;
            	Long eventTimestamp;
            	Long raceTimestamp;
            	String displayDate;
            	int raceCategory;
            	String countryCode;
            	Integer cancelledValue;
            	Boolean cancelled;
            	Long raceStatus;
            	MotorsportScheduleRaceEntity entity;
            	ArrayList<MotorsportPodium> podiums;
            	HashSet<MotorsportFastestLap> fastestLaps;
            	
                try {
                    // SELECT * returns the table's columns, and their positions are found by name
                    // below rather than assumed.
                    query = DBUtil.query(MotorsportScheduleRaceDao_Impl.this.__db, acquire, true, null);
                    try {
                        // getColumnIndexOrThrow raises an exception if a column is missing; the
                        // finally blocks then close the cursor and end the transaction without
                        // marking it successful.
                        idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                        nameColumn = CursorUtil.getColumnIndexOrThrow(query, "name");
                        circuitColumn = CursorUtil.getColumnIndexOrThrow(query, "circuit");
                        circuitMapColumn = CursorUtil.getColumnIndexOrThrow(query, "circuit_map");
                        headerImageColumn = CursorUtil.getColumnIndexOrThrow(query, "header_image");
                        countryColumn = CursorUtil.getColumnIndexOrThrow(query, "country");
                        countryNameColumn = CursorUtil.getColumnIndexOrThrow(query, "country_name_id");
                        eventTimestampColumn = CursorUtil.getColumnIndexOrThrow(query, "event_timestamp");
                        raceTimestampColumn = CursorUtil.getColumnIndexOrThrow(query, "race_timestamp");
                        displayDateColumn = CursorUtil.getColumnIndexOrThrow(query, "display_date");
                        categoryColumn = CursorUtil.getColumnIndexOrThrow(query, "category");
                        countryCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "country_code");
                        cancelledColumn = CursorUtil.getColumnIndexOrThrow(query, "cancelled");
                        raceStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "race_status");
                        // Collect race ids first so related podiums and fastest laps load in bulk
                        podiumsByRaceId = new ArrayMap<String, ArrayList<MotorsportPodium>>();
                        fastestLapsByRaceId = new ArrayMap<String, HashSet<MotorsportFastestLap>>();
                        // First pass: registers each non-null race id in both maps with an empty
                        // container for the helpers to fill.
                        while (query.moveToNext()) {
                            if (!query.isNull(idColumn)) {
                            	podiumRaceId = query.getString(idColumn);
                                // A race id that occurs on more than one row keeps its first
                                // container, so its podiums and fastest laps are fetched once.
                                if (podiumsByRaceId.get(podiumRaceId) == null) {
                                    podiumsByRaceId.put(podiumRaceId, new ArrayList<MotorsportPodium>());
                                }
                            }
                            if (!query.isNull(idColumn)) {
                            	fastestLapRaceId = query.getString(idColumn);
                                if (fastestLapsByRaceId.get(fastestLapRaceId) == null) {
                                    fastestLapsByRaceId.put(fastestLapRaceId, new HashSet<MotorsportFastestLap>());
                                }
                            }
                        }
                        // Rewinds so the building loop below starts again at the first race row.
                        query.moveToPosition(-1);
                        // Loads podiums, with their drivers and constructors, into the lists held
                        // in podiumsByRaceId before any race object is built.
                        MotorsportScheduleRaceDao_Impl.this.__fetchRelationshipMotorsportPodiumEntityAscomTaltalinScoresDataMotorsportRacesCachePodiumMotorsportPodium(podiumsByRaceId);
                        // Loads fastest laps, with their drivers and constructors, into the sets
                        // held in fastestLapsByRaceId.
                        MotorsportScheduleRaceDao_Impl.this.__fetchRelationshipMotorsportFastestLapEntityAscomTaltalinScoresDataMotorsportRacesCacheFastestLapMotorsportFastestLap(fastestLapsByRaceId);
                        // Sized from the cursor's row count, because each row yields exactly one
                        // MotorsportScheduleRace.
                        list = new ArrayList<MotorsportScheduleRace>(query.getCount());
                        while (query.moveToNext()) {
                            // When all 14 columns are null the entity is null, but the race object
                            // is still added with empty related collections.
                            if (query.isNull(idColumn) && query.isNull(nameColumn) && query.isNull(circuitColumn) && query.isNull(circuitMapColumn) && query.isNull(headerImageColumn) && query.isNull(countryColumn) && query.isNull(countryNameColumn) && query.isNull(eventTimestampColumn) && query.isNull(raceTimestampColumn) && query.isNull(displayDateColumn) && query.isNull(categoryColumn) && query.isNull(countryCodeColumn) && query.isNull(cancelledColumn) && query.isNull(raceStatusColumn)) {
                            	entity = null;
                            }
                            else {
                            	if (query.isNull(idColumn)) {
                            		id = null;
                            	}
                            	else {
                            		id = query.getString(idColumn);
                            	}
                            	if (query.isNull(nameColumn)) {
                            		name = null;
                            	}
                            	else {
                            		name = query.getString(nameColumn);
                            	}
                            	if (query.isNull(circuitColumn)) {
                            		circuit = null;
                            	}
                            	else {
                            		circuit = query.getString(circuitColumn);
                            	}
                            	if (query.isNull(circuitMapColumn)) {
                            		circuitMap = null;
                            	}
                            	else {
                            		circuitMap = query.getString(circuitMapColumn);
                            	}
                            	if (query.isNull(headerImageColumn)) {
                            		headerImage = null;
                            	}
                            	else {
                            		headerImage = query.getString(headerImageColumn);
                            	}
                            	if (query.isNull(countryColumn)) {
                            		country = null;
                            	}
                            	else {
                            		country = query.getString(countryColumn);
                            	}
                            	if (query.isNull(countryNameColumn)) {
                            		countryName = null;
                            	}
                            	else {
                            		countryName = query.getString(countryNameColumn);
                            	}
                            	if (query.isNull(eventTimestampColumn)) {
                            		eventTimestamp = null;
                            	}
                            	else {
                            		eventTimestamp = query.getLong(eventTimestampColumn);
                            	}
                            	if (query.isNull(raceTimestampColumn)) {
                            		raceTimestamp = null;
                            	}
                            	else {
                            		raceTimestamp = query.getLong(raceTimestampColumn);
                            	}
                            	if (query.isNull(displayDateColumn)) {
                            		displayDate = null;
                            	}
                            	else {
                            		displayDate = query.getString(displayDateColumn);
                            	}
                            	// category is a primitive int and is read with no null check.
                            	raceCategory = query.getInt(categoryColumn);
                            	if (query.isNull(countryCodeColumn)) {
                            		countryCode = null;
                            	}
                            	else {
                            		countryCode = query.getString(countryCodeColumn);
                            	}
                                if (query.isNull(cancelledColumn)) {
                                    cancelledValue = null;
                                }
                                else {
                                    cancelledValue = query.getInt(cancelledColumn);
                                }
                                // Turns the stored integer back into a Boolean: 0 gives false, any
                                // other value gives true (1 gives true), and NULL gives null.
                                if (cancelledValue == null) {
                                    cancelled = null;
                                }
                                else {
                                	cancelled = cancelledValue.intValue() != 0;
                                }
                                if (query.isNull(raceStatusColumn)) {
                                	raceStatus = null;
                                }
                                else {
                                	raceStatus = query.getLong(raceStatusColumn);
                                }
                                // Arguments follow the same field order the insert adapter binds,
                                // from id through raceStatus.
                                entity = new MotorsportScheduleRaceEntity(id, name, circuit, circuitMap, headerImage, country, countryName, eventTimestamp, raceTimestamp, displayDate, raceCategory, countryCode, cancelled, raceStatus);
                            }
                            // Related data is found by this row's race id; a null id gets a new
                            // empty list and set.
                            if (!query.isNull(idColumn)) {
                            	podiums = podiumsByRaceId.get(query.getString(idColumn));
                            }
                            else {
                            	podiums = null;
                            }
                            if (podiums == null) {
                                podiums = new ArrayList<MotorsportPodium>();
                            }
                            if (!query.isNull(idColumn)) {
                            	fastestLaps = fastestLapsByRaceId.get(query.getString(idColumn));
                            }
                            else {
                            	fastestLaps = null;
                            }
                            if (fastestLaps == null) {
                            	fastestLaps = new HashSet<MotorsportFastestLap>();
                            }
                            // Rows that share a race id share the same podium list and fastest-lap
                            // set instances.
                            list.add(new MotorsportScheduleRace(entity, podiums, fastestLaps));
                        }
                        // Marked successful only after every row is built, so an exception earlier
                        // causes endTransaction to roll back rather than commit.
                        MotorsportScheduleRaceDao_Impl.this.__db.setTransactionSuccessful();
                    }
                    finally {
                        query.close();
                    }
                }
                finally {
                    // Ends the transaction on every path, after the cursor has been closed in the
                    // inner finally.
                    MotorsportScheduleRaceDao_Impl.this.__db.endTransaction();
                }
                // Returned after the transaction has ended; it is only reached when no exception
                // was thrown.
                return list;
            }
        });
    }

    /**
     * Deletes all schedule races on the calling thread and returns how many rows were removed, 0
     * for an empty table.
     */
    @Override
    public int removeScheduleRaces() {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared prepared DELETE; it is handed back in the finally block below so later
        // calls can reuse it.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfRemoveScheduleRaces.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed by the DELETE.
            final int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        }
        finally {
            this.__db.endTransaction();
            // Released after the transaction ends, whether the delete succeeded or threw.
            this.__preparedStmtOfRemoveScheduleRaces.release(acquire);
        }
    }
    
    /**
     * Inserts or replaces one race row when the Maybe is subscribed and emits the SQLite row id of
     * the stored row.
     */
    @Override
    public Maybe<Long> insertScheduleRace(final MotorsportScheduleRaceEntity motorsportScheduleRaceEntity) {
        // Each subscription runs the insert again; with OR REPLACE a repeat replaces the row
        // stored by the previous run.
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The insert runs in its own transaction, which is committed only if
                // insertAndReturnId returns normally.
                MotorsportScheduleRaceDao_Impl.this.__db.beginTransaction();
                try {
                    // Binds the entity through the adapter's bind() and executes the INSERT OR
                    // REPLACE.
                    final long insertAndReturnId = MotorsportScheduleRaceDao_Impl.this.__insertionAdapterOfMotorsportScheduleRaceEntity.insertAndReturnId(motorsportScheduleRaceEntity);
                    MotorsportScheduleRaceDao_Impl.this.__db.setTransactionSuccessful();
                    // The long row id is boxed to Long for the Maybe, after the transaction has
                    // been marked successful.
                    return insertAndReturnId;
                }
                finally {
                    MotorsportScheduleRaceDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }
}
