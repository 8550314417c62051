/*
 * Holds one step total as a Long, keyed by a date string.
 */
package com.welbeno.steps.data

data class DailyStepsEntity(
    val date: String,
    val steps: Long
)
