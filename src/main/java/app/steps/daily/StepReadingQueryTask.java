package app.steps.daily;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.stats.ui.StatsUiKt;

import com.welbeno.steps.data.StepDatabase_Impl;
import com.welbeno.steps.data.StepReading;

import dao.ReadingDaoImpl;

import dbutil.Cursors;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a step-readings query. Kind 0 returns a list and calls b() afterwards. Kind 1 returns a
 * list and leaves b() to finalize. Any other kind returns one reading.
 */
public final class StepReadingQueryTask implements Callable {
    public final int kind;
    public final ReadingDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public StepReadingQueryTask(ReadingDaoImpl readingDao_Impl, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.owner = readingDao_Impl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor;
        switch (this.kind) {
            case 0:
                cursor = StatsUiKt.queryCopyingWindow((StepDatabase_Impl) this.owner.database, this.statement, false);
                try {
                    int idIndex = Cursors.columnIndexOrThrow(cursor, "id");
                    int timestampIndex = Cursors.columnIndexOrThrow(cursor, "timestampMillis");
                    int valueIndex = Cursors.columnIndexOrThrow(cursor, "absoluteValue");
                    // Capacity comes from the row count. An empty result yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new StepReading(cursor.getLong(idIndex), cursor.getLong(timestampIndex), cursor.getLong(valueIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.b();
                }
            case 1:
                cursor = StatsUiKt.queryCopyingWindow((StepDatabase_Impl) this.owner.database, this.statement, false);
                try {
                    int idIndex2 = Cursors.columnIndexOrThrow(cursor, "id");
                    int timestampIndex2 = Cursors.columnIndexOrThrow(cursor, "timestampMillis");
                    int valueIndex2 = Cursors.columnIndexOrThrow(cursor, "absoluteValue");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList2.add(new StepReading(cursor.getLong(idIndex2), cursor.getLong(timestampIndex2), cursor.getLong(valueIndex2)));
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                }
            default:
                cursor = StatsUiKt.queryCopyingWindow((StepDatabase_Impl) this.owner.database, this.statement, false);
                try {
                    int idIndex3 = Cursors.columnIndexOrThrow(cursor, "id");
                    int timestampIndex3 = Cursors.columnIndexOrThrow(cursor, "timestampMillis");
                    int valueIndex3 = Cursors.columnIndexOrThrow(cursor, "absoluteValue");
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // result returns null.
                    return cursor.moveToFirst() ? new StepReading(cursor.getLong(idIndex3), cursor.getLong(timestampIndex3), cursor.getLong(valueIndex3)) : null;
                } finally {
                    cursor.close();
                    // Kind 1 is the only branch that does not call b() here. Its finalize does
                    // that instead.
                    this.statement.b();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Matches call(): b() runs here only for kind 1, and super.finalize is skipped for it.
        switch (this.kind) {
            case 1:
                this.statement.b();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
