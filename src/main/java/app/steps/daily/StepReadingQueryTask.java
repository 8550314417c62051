/*
 * Runs a prepared Room query on the DAO's database and maps rows shaped like step_readings (id,
 * timestampMillis, absoluteValue) to StepReading objects. The branch decides whether it returns
 * all rows as a list or only the first row. Columns are resolved by name, so the query must return
 * at least these three, in any order. The cursor is closed on every path.
 */
package app.steps.daily;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welbeno.steps.data.StepDatabase_Impl;
import com.welbeno.steps.data.StepReading;

import dao.ReadingDaoImpl;


import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a step-readings query. Kind 0 returns a list and calls release() afterwards. Kind 1 returns
 * a list and leaves release() to finalize. Any other kind returns one reading.
 */
public final class StepReadingQueryTask implements Callable {
    /**
     * 0 and 1 select the list branches. Any other value, such as 2, takes the single-row branch.
     */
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
                cursor = DBUtil.query((StepDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks
                    // the column, before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampMillis");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absoluteValue");
                    // Presized from getCount. Each row moveToNext reaches is appended, so an empty
                    // result yields an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // absoluteValue is read as a long to match its INTEGER column, so a count
                        // such as 3000000000, above Integer.MAX_VALUE, is kept whole.
                        arrayList.add(new StepReading(cursor.getLong(idIndex), cursor.getLong(timestampIndex), cursor.getLong(valueIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            case 1:
                cursor = DBUtil.query((StepDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "timestampMillis");
                    int valueIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "absoluteValue");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList2.add(new StepReading(cursor.getLong(idIndex2), cursor.getLong(timestampIndex2), cursor.getLong(valueIndex2)));
                    }
                    return arrayList2;
                } finally {
                    // The cursor is closed even when mapping throws. The query itself is not
                    // released here.
                    cursor.close();
                }
            default:
                cursor = DBUtil.query((StepDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "timestampMillis");
                    int valueIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "absoluteValue");
                    // Only the first row is mapped. If the query returns three rows, the first in
                    // query order is returned and the other two are ignored. An empty result
                    // returns null, which callers must handle.
                    return cursor.moveToFirst() ? new StepReading(cursor.getLong(idIndex3), cursor.getLong(timestampIndex3), cursor.getLong(valueIndex3)) : null;
                } finally {
                    cursor.close();
                    // Kind 1 is the only branch that does not call release() here. Its finalize does
                    // that instead.
                    this.statement.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Matches call(): release() runs here only for kind 1, and super.finalize is skipped for it.
        switch (this.kind) {
            case 1:
                this.statement.release();
                break;
            default:
                // The other kinds already released the query in call() and keep the normal
                // finalize chain.
                super.finalize();
                break;
        }
    }
}
