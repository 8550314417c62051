package com.welbeno.steps.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored reading of the step counter: the sensor's absolute count since boot at a moment.
 */
@Entity(tableName = "step_readings")
data class StepReading(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val timestampMillis: Long,
    val absoluteValue: Long
)
