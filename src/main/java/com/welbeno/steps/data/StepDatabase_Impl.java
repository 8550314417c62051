/*
 * Room's concrete StepDatabase. It builds the SQLite open helper and creates and validates the
 * step_readings and pressure_readings tables at schema version 2. It also tracks both tables for
 * invalidation and lazily makes one DAO object for each reading type. Opening goes through
 * DatabaseCallback, whose onOpen stores the raw database on this instance and starts the
 * invalidation tracker before user callbacks run. The hash written when tables are created must
 * equal the identity hash passed to RoomOpenHelper.
 */
package com.welbeno.steps.data;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;

import androidx.room.RoomMasterTable;

import androidx.room.migration.AutoMigrationSpec;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import app.steps.daily.PressureReadingDao;
import app.steps.daily.StepReadingDao;

import dao.ReadingDaoImpl;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StepDatabase_Impl extends StepDatabase {
    /**
     * Both fields are volatile, so the getters' unlocked null check sees a reference that another
     * thread fully set under the lock.
     */
    private volatile PressureReadingDao _pressureReadingDao;
    private volatile StepReadingDao _stepReadingDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // This throws on the main thread, because the deletes, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both tables are emptied in one transaction. Either both are cleared or, if a DELETE
            // throws, neither is.
            super.beginTransaction();
            database.execSQL("DELETE FROM `step_readings`");
            database.execSQL("DELETE FROM `pressure_readings`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, after the transaction has ended. The full WAL checkpoint
            // writes pending changes into the main file even when the clear failed.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both tables are watched by name. The two empty maps mean there are no shadow tables and
        // no views to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "step_readings", "pressure_readings");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash is the schema identity hash that createAllTables also writes. The second
        // is passed as the legacy hash.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new DatabaseCallback(this), "11830591ee6d79e5279ef39e13669f3a", "afb70ad8feca074549e03cd3a392b57e");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The configured SQLite factory builds the real helper, using the file name set on the
        // builder and Room's helper as its callback.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, roomOpenHelper, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no auto-migrations, so version upgrades depend on migrations supplied through
        // the builder.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs type converters, so each maps to an empty list.
        HashMap map = new HashMap();
        map.put(StepReadingDao.class, Collections.emptyList());
        map.put(PressureReadingDao.class, Collections.emptyList());
        return map;
    }

    @Override // com.welbeno.steps.data.StepDatabase
    public PressureReadingDao pressureReadingDao() {
        PressureReadingDao pressureReadingDao;
        // This is double-checked lazy creation. The lock guards only the first build, so racing
        // threads still end up sharing one DAO.
        if (this._pressureReadingDao != null) {
            return this._pressureReadingDao;
        }
        synchronized (this) {
            if (this._pressureReadingDao == null) {
                // Both getters build a ReadingDaoImpl and differ only in the integer argument.
                this._pressureReadingDao = new ReadingDaoImpl(this, 9);
            }
            pressureReadingDao = this._pressureReadingDao;
        }
        return pressureReadingDao;
    }

    @Override // com.welbeno.steps.data.StepDatabase
    public StepReadingDao stepReadingDao() {
        StepReadingDao stepReadingDao;
        if (this._stepReadingDao != null) {
            return this._stepReadingDao;
        }
        synchronized (this) {
            if (this._stepReadingDao == null) {
                this._stepReadingDao = new ReadingDaoImpl(this, 10);
            }
            stepReadingDao = this._stepReadingDao;
        }
        return stepReadingDao;
    }
    /**
     * Room's open-helper delegate for this database: creates both tables and Room's master table
     * with the identity hash, and hands the opened database to Room (version 2).
     */
    static final class DatabaseCallback extends RoomOpenHelper.Delegate {
        private final StepDatabase_Impl database;

        DatabaseCallback(StepDatabase_Impl database) {
            // 2 is the schema version. A version-1 file opens only through a migration such as the
            // one DatabaseProvider adds.
            super(2);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `step_readings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestampMillis` INTEGER NOT NULL, `absoluteValue` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `pressure_readings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestampMillis` INTEGER NOT NULL, `pressureHpa` REAL NOT NULL)");
            // Room's master table stores the identity hash. The inserted value equals the first
            // hash given in createOpenHelper, and Room refuses to open a file whose stored hash
            // differs.
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            db.execSQL(RoomMasterTable.createInsertQuery("11830591ee6d79e5279ef39e13669f3a"));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `step_readings`");
            db.execSQL("DROP TABLE IF EXISTS `pressure_readings`");
            // Callbacks run only after both tables are dropped, and a null callback list is
            // skipped.
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onCreate(db);
                }
            }
        }

        /** Checks both tables against the entities, after a migration or on a pre-existing file. */
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // The method returns at the first table that differs, so a report names only one table
            // even if both mismatch.
            for (String table : new String[] {"step_readings", "pressure_readings"}) {
                boolean steps = table.equals("step_readings");
                String valueColumn = steps ? "absoluteValue" : "pressureHpa";
                HashMap<String, TableInfo.Column> columns = new HashMap<>();
                // id is the primary key at position 1, and every column is NOT NULL. This matches
                // both CREATE TABLE statements and the migration's pressure_readings table.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("timestampMillis", new TableInfo.Column("timestampMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Only the value column changes per table: absoluteValue is INTEGER for steps and
                // pressureHpa is REAL for pressure.
                columns.put(valueColumn, new TableInfo.Column(valueColumn, steps ? "INTEGER" : "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
                TableInfo found = TableInfo.read(db, table);
                // For example, a pressure_readings table whose pressureHpa column is INTEGER fails
                // here. The result is false, with the expected and found layouts in the message.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, table + "(" + (steps ? "com.welbeno.steps.data.StepReading" : "com.welbeno.steps.data.PressureReading")
                            + ").\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The raw database is stored and the invalidation tracker is started on it before
            // callbacks run, so callbacks see this instance already open and tracked.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onOpen(db);
                }
            }
        }
    }
}
