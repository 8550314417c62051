/*
 * Runs a delete as a Callable through a ReadingDaoImpl's shared delete statement, binding the
 * cutoff as its only parameter, inside a database transaction. The kind field picks the branch,
 * and both branches run the same steps on the same DAO fields. It returns Kotlin's Unit.
 */
package app.steps.daily;

import androidx.room.RoomDatabase;

import com.welbeno.steps.data.StepDatabase_Impl;

import kotlin.Unit;

import dao.ReadingDaoImpl;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteOlderThanTask implements Callable {
    /**
     * Kind 0 takes the first branch. Any other value takes the default branch, which behaves the
     * same way.
     */
    public final int kind;
    /**
     * This is held as Object and cast to ReadingDaoImpl in call(), so any other type throws
     * ClassCastException.
     */
    public final Object dao;
    public final long cutoffMillis;

    public DeleteOlderThanTask(Object dao, long j, int i) {
        this.kind = i;
        this.dao = dao;
        this.cutoffMillis = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ReadingDaoImpl readingDaoImpl = (ReadingDaoImpl) this.dao;
                RoomDatabase database = (StepDatabase_Impl) readingDaoImpl.database;
                // acquire() hands out the DAO's shared compiled statement. The outer finally must
                // give it back with release(), even when the delete throws, so that later acquires
                // can reuse it.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) readingDaoImpl.deleteStatement).acquire();
                // SQLite parameter indexes start at 1, so this fills the statement's first
                // placeholder.
                statement.bindLong(1, this.cutoffMillis);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // This runs only if the delete did not throw. Otherwise endTransaction
                        // rolls the delete back.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) readingDaoImpl.deleteStatement).release(statement);
                }
            default:
                ReadingDaoImpl readingDaoImpl2 = (ReadingDaoImpl) this.dao;
                RoomDatabase database2 = (StepDatabase_Impl) readingDaoImpl2.database;
                SupportSQLiteStatement statement2 = ((SharedSQLiteStatement) readingDaoImpl2.deleteStatement).acquire();
                statement2.bindLong(1, this.cutoffMillis);
                try {
                    database2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) readingDaoImpl2.deleteStatement).release(statement2);
                }
        }
    }
}
