/*
 * Adds the pressure_readings table during an upgrade. Its columns match what the schema check
 * expects, so a migrated file passes validation.
 */
package app.steps.daily;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

public final class PressureTableMigration extends Migration {
    public PressureTableMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes this a no-op on a file that already has the table.
        database.execSQL("CREATE TABLE IF NOT EXISTS pressure_readings (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    timestampMillis INTEGER NOT NULL,\n    pressureHpa REAL NOT NULL\n)");
    }
}
