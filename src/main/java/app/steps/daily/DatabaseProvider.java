/*
 * Hands out one shared StepDatabase per process, kept in StepDatabase.INSTANCE and built on first
 * use with Room, the application context and the version 1 to 2 migration.
 */
package app.steps.daily;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.welbeno.steps.data.StepDatabase;

public final class DatabaseProvider {
    public final StepDatabase getDatabase(Context context) {
        StepDatabase stepDatabase;
        Intrinsics.checkNotNullParameter(context, "context");
        StepDatabase stepDatabase2 = StepDatabase.INSTANCE;
        // This is the fast path and takes no lock. The second check inside the lock stops two
        // threads that both saw null from each building a database.
        if (stepDatabase2 != null) {
            return stepDatabase2;
        }
        synchronized (this) {
            StepDatabase stepDatabase3 = StepDatabase.INSTANCE;
            if (stepDatabase3 != null) {
                stepDatabase = stepDatabase3;
            } else {
                // The application context is used so the shared instance does not hold on to the
                // caller's own context.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, StepDatabase.class, "demo-steps.db");
                builder.addMigrations(StepDatabase.MIGRATION_1_2);
                stepDatabase = (StepDatabase) builder.build();
                StepDatabase.INSTANCE = stepDatabase;
            }
        }
        return stepDatabase;
    }
}
