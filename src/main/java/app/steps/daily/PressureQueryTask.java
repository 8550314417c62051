/*
 * Runs a prepared Room query on the DAO's database and maps each cursor row to a PressureReading
 * in a list. The cursor is closed on every path, including when mapping throws. When the query
 * object goes back to Room depends on the kind, as the class comment describes.
 */
package app.steps.daily;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welbeno.steps.data.PressureReading;
import com.welbeno.steps.data.StepDatabase_Impl;

import dao.ReadingDaoImpl;


import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of the query to a PressureReading. Kind 0 calls release() on the query after reading.
 * Kind 1 leaves that to finalize.
 */
public final class PressureQueryTask implements Callable {
    /**
     * Kind 0 selects the first branch. Every other value takes the default branch in call(), while
     * finalize releases only for exactly 1.
     */
    public final int kind;
    public final ReadingDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public PressureQueryTask(ReadingDaoImpl readingDao_Impl, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.owner = readingDao_Impl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor;
        switch (this.kind) {
            case 0:
                // false means the cursor is used as returned and is not copied first. null means
                // there is no cancellation signal.
                cursor = DBUtil.query((StepDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    // Indexes are looked up once by name, so the columns may come in any order.
                    // getColumnIndexOrThrow throws before any row is read if a column is missing.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampMillis");
                    int pressureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pressureHpa");
                    // The list is presized from the row count. A result with three rows gives a
                    // list of three in cursor order, and no rows gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor order is id, timestamp, then pressure, with pressure read as
                        // a float from the REAL column.
                        arrayList.add(new PressureReading(cursor.getLong(idIndex), cursor.getLong(timestampIndex), cursor.getFloat(pressureIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            default:
                cursor = DBUtil.query((StepDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "timestampMillis");
                    int pressureIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "pressureHpa");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList2.add(new PressureReading(cursor.getLong(idIndex2), cursor.getLong(timestampIndex2), cursor.getFloat(pressureIndex2)));
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 1 calls release() here, and it skips super.finalize. Kind 0 has already called release()
        // in call().
        switch (this.kind) {
            case 1:
                this.statement.release();
                break;
            default:
                // Every kind other than 1 keeps the normal finalize chain.
                super.finalize();
                break;
        }
    }
}
