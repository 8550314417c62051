package app.steps.daily

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.welbeno.steps.data.PressureReading
import kotlinx.coroutines.flow.Flow

/** Room DAO of pressure_readings; ranges include the start and exclude the end, oldest first. */
@Dao
interface PressureReadingDao {
    @Insert
    suspend fun insert(reading: PressureReading): Long

    @Query("SELECT * FROM pressure_readings WHERE timestampMillis >= :start AND timestampMillis < :endExclusive ORDER BY timestampMillis ASC")
    suspend fun between(start: Long, endExclusive: Long): List<PressureReading>

    /** Emits the range at once and again after every change of the table. */
    @Query("SELECT * FROM pressure_readings WHERE timestampMillis >= :start AND timestampMillis < :endExclusive ORDER BY timestampMillis ASC")
    fun flowBetween(start: Long, endExclusive: Long): Flow<List<PressureReading>>

    @Query("DELETE FROM pressure_readings WHERE timestampMillis < :cutoffMillis")
    suspend fun deleteOlderThan(cutoffMillis: Long)
}

/** The name the Kotlin repositories use. */
typealias PressureDao = PressureReadingDao
