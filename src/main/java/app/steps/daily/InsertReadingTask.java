/*
 * Inserts one reading inside a transaction through a ReadingDaoImpl's insertion adapter and
 * returns the new row id as a Long. Kind 0 treats the reading as a PressureReading and any other
 * kind as a StepReading. Both read the same insertAdapter field of the DAO, so that adapter must
 * handle the entity type the kind selects.
 */
package app.steps.daily;

import androidx.room.RoomDatabase;

import com.welbeno.steps.data.PressureReading;
import com.welbeno.steps.data.StepDatabase_Impl;
import com.welbeno.steps.data.StepReading;

import dao.ReadingDaoImpl;


import androidx.room.EntityInsertionAdapter;

import java.util.concurrent.Callable;

public final class InsertReadingTask implements Callable {
    public final int kind;
    public final Object dao;
    /**
     * The reading is cast in call(). If its type does not fit the kind, the cast throws inside the
     * transaction, and the transaction is still ended without being marked successful.
     */
    public final Object reading;

    public InsertReadingTask(Object dao, int i, Object obj) {
        this.kind = i;
        this.dao = dao;
        this.reading = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ReadingDaoImpl readingDaoImpl = (ReadingDaoImpl) this.dao;
                RoomDatabase database = (StepDatabase_Impl) readingDaoImpl.database;
                // The transaction starts before the cast and the insert. Any failure below then
                // reaches endTransaction without setTransactionSuccessful and is rolled back.
                database.beginTransaction();
                try {
                    EntityInsertionAdapter adapter = (EntityInsertionAdapter) readingDaoImpl.insertAdapter;
                    PressureReading pressureReading = (PressureReading) this.reading;
                    long rowId;
                    try {
                        rowId = adapter.insertAndReturnId(pressureReading);
                    } finally {
                        // insertAndReturnId gives the statement back even if bind or executeInsert
                        // throws, so later inserts can still acquire it.
                    }
                    // The primitive rowid is boxed for the Callable's Object result. SQLite's
                    // executeInsert, which the adapter uses, reports -1 when no row was inserted.
                    Long id = rowId;
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            default:
                ReadingDaoImpl readingDaoImpl2 = (ReadingDaoImpl) this.dao;
                RoomDatabase database2 = (StepDatabase_Impl) readingDaoImpl2.database;
                database2.beginTransaction();
                try {
                    EntityInsertionAdapter adapter2 = (EntityInsertionAdapter) readingDaoImpl2.insertAdapter;
                    StepReading stepReading = (StepReading) this.reading;
                    long rowId2;
                    try {
                        rowId2 = adapter2.insertAndReturnId(stepReading);
                    } finally {
                    }
                    Long id2 = rowId2;
                    database2.setTransactionSuccessful();
                    return id2;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
