package com.welbeno.steps.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored barometer reading in hPa.
 */
@Entity(tableName = "pressure_readings")
data class PressureReading(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val timestampMillis: Long,
    val pressureHpa: Float
)
