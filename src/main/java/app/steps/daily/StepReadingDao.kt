package app.steps.daily

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.welbeno.steps.data.StepReading
import kotlinx.coroutines.flow.Flow

/** Room DAO of step_readings; ranges include the start and exclude the end, oldest first. */
@Dao
interface StepReadingDao {
    @Insert
    suspend fun insert(reading: StepReading): Long

    @Query("SELECT * FROM step_readings WHERE timestampMillis >= :start AND timestampMillis < :endExclusive ORDER BY timestampMillis ASC")
    suspend fun between(start: Long, endExclusive: Long): List<StepReading>

    /** Emits the range at once and again after every change of the table. */
    @Query("SELECT * FROM step_readings WHERE timestampMillis >= :start AND timestampMillis < :endExclusive ORDER BY timestampMillis ASC")
    fun flowBetween(start: Long, endExclusive: Long): Flow<List<StepReading>>

    @Query("SELECT * FROM step_readings ORDER BY timestampMillis DESC LIMIT 1")
    suspend fun latest(): StepReading?

    @Query("DELETE FROM step_readings WHERE timestampMillis < :cutoffMillis")
    suspend fun deleteOlderThan(cutoffMillis: Long)
}

/** The name the Kotlin repositories use. */
typealias StepDao = StepReadingDao
