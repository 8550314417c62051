package com.welbeno.steps.data;

import runtime.Intrinsics;

import sqlite.Database;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelper;

import framework.FrameworkOpenHelper;

import app.stats.ui.DatabaseCallback;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.steps.daily.PressureReadingDao;
import app.steps.daily.StepReadingDao;

import dao.ReadingDaoImpl;

import migration.SchemaMigration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StepDatabase_Impl extends StepDatabase {
    private volatile PressureReadingDao _pressureReadingDao;
    private volatile StepReadingDao _stepReadingDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deleting and vacuuming can take long, so this is refused on the main thread.
        super.assertNotMainThread();
        Database database = ((FrameworkOpenHelper) super.getOpenHelper()).getWritableDatabase();
        try {
            super.beginTransaction();
            // Both tables are cleared in one transaction, so a failure leaves neither one emptied
            // on its own.
            database.execSQL("DELETE FROM `step_readings`");
            database.execSQL("DELETE FROM `pressure_readings`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, so the FULL checkpoint writes the logged deletes
            // into the main file before it is compacted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when an enclosing transaction
            // is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Observers are notified only for the tables named here. A new table must be added or its
        // queries will not refresh.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "step_readings", "pressure_readings");
    }

    @Override // androidx.room.RoomDatabase
    public OpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new DatabaseCallback(this), "11830591ee6d79e5279ef39e13669f3a", "afb70ad8feca074549e03cd3a392b57e");
        Context context = configuration.a;
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.c.create(new OpenHelperConfig(context, configuration.b, roomOpenHelper, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public List<SchemaMigration> getAutoMigrations(Map<Class<Object>, Object> map) {
        // No auto migrations exist. Version changes rely on the migration DatabaseProvider adds.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither dao needs type converters.
        HashMap map = new HashMap();
        map.put(StepReadingDao.class, Collections.emptyList());
        map.put(PressureReadingDao.class, Collections.emptyList());
        return map;
    }

    @Override // com.welbeno.steps.data.StepDatabase
    public PressureReadingDao pressureReadingDao() {
        PressureReadingDao pressureReadingDao;
        // The fields are volatile, so the unlocked read sees either null or a fully built dao.
        // Both daos share the lock on this.
        if (this._pressureReadingDao != null) {
            return this._pressureReadingDao;
        }
        synchronized (this) {
            if (this._pressureReadingDao == null) {
                // Both daos are ReadingDaoImpl instances that differ only by the int argument.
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
}
