package com.welbeno.steps.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.steps.daily.DatabaseProvider;
import app.steps.daily.PressureReadingDao;
import app.steps.daily.PressureTableMigration;
import app.steps.daily.StepReadingDao;

/**
 * The app's Room database (file demo-steps.db): step_readings, and since version 2
 * pressure_readings. StepDatabase_Impl is its implementation.
 */
@Database(entities = {StepReading.class, PressureReading.class}, version = 2)
public abstract class StepDatabase extends RoomDatabase {
    public static volatile StepDatabase INSTANCE;
    public static final Migration MIGRATION_1_2 = new PressureTableMigration(1, 2);
    public static final DatabaseProvider Companion = new DatabaseProvider();

    public abstract StepReadingDao stepReadingDao();

    public abstract PressureReadingDao pressureReadingDao();
}
