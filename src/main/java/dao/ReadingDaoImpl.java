package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.steps.daily.DeleteOlderThanTask;
import app.steps.daily.InsertReadingTask;
import app.steps.daily.PressureQueryTask;
import app.steps.daily.PressureReadingDao;
import app.steps.daily.StepReadingDao;
import app.steps.daily.StepReadingQueryTask;

import com.welbeno.steps.data.PressureReading;
import com.welbeno.steps.data.StepDatabase_Impl;
import com.welbeno.steps.data.StepReading;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's DAO implementation for both tables: kind 9 serves pressure_readings, kind 10
 * step_readings. The work itself runs in the *Task callables, on Room's executors.
 */
public final class ReadingDaoImpl implements PressureReadingDao, StepReadingDao {
    public final int kind;
    public final RoomDatabase database;
    public final Object insertAdapter;
    public final Object deleteStatement;

    public ReadingDaoImpl(StepDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
        if (kind == 9) {
            this.insertAdapter = new EntityInsertionAdapter<PressureReading>(database) {
                @Override
                protected String createQuery() {
                    return "INSERT OR ABORT INTO `pressure_readings` (`id`,`timestampMillis`,`pressureHpa`) VALUES (nullif(?, 0),?,?)";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, PressureReading reading) {
                    statement.bindLong(1, reading.getId());
                    statement.bindLong(2, reading.getTimestampMillis());
                    statement.bindDouble(3, reading.getPressureHpa());
                }
            };
        } else {
            this.insertAdapter = new EntityInsertionAdapter<StepReading>(database) {
                @Override
                protected String createQuery() {
                    return "INSERT OR ABORT INTO `step_readings` (`id`,`timestampMillis`,`absoluteValue`) VALUES (nullif(?, 0),?,?)";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, StepReading reading) {
                    statement.bindLong(1, reading.getId());
                    statement.bindLong(2, reading.getTimestampMillis());
                    statement.bindLong(3, reading.getAbsoluteValue());
                }
            };
        }
        final String deleteSql = "DELETE FROM " + table() + " WHERE timestampMillis < ?";
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return deleteSql;
            }
        };
    }

    private String table() {
        return kind == 9 ? "pressure_readings" : "step_readings";
    }

    private RoomSQLiteQuery rangeQuery(long start, long endExclusive) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM " + table()
                + " WHERE timestampMillis >= ? AND timestampMillis < ? ORDER BY timestampMillis ASC", 2);
        query.bindLong(1, start);
        query.bindLong(2, endExclusive);
        return query;
    }

    @Override
    public Object insert(PressureReading reading, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertReadingTask(this, 0, reading), continuation);
    }

    @Override
    public Object insert(StepReading reading, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertReadingTask(this, 1, reading), continuation);
    }

    @Override
    public Object between(long start, long endExclusive, Continuation continuation) {
        RoomSQLiteQuery query = rangeQuery(start, endExclusive);
        Callable task = kind == 9 ? new PressureQueryTask(this, query, 0) : new StepReadingQueryTask(this, query, 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), task, continuation);
    }

    @Override
    public Flow flowBetween(long start, long endExclusive) {
        RoomSQLiteQuery query = rangeQuery(start, endExclusive);
        Callable task = kind == 9 ? new PressureQueryTask(this, query, 1) : new StepReadingQueryTask(this, query, 1);
        return CoroutinesRoom.createFlow(database, false, new String[] {table()}, task);
    }

    @Override
    public Object latest(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM step_readings ORDER BY timestampMillis DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new StepReadingQueryTask(this, query, 2), continuation);
    }

    @Override
    public Object deleteOlderThan(long cutoffMillis, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteOlderThanTask(this, cutoffMillis, kind == 9 ? 0 : 1), continuation);
    }
}
