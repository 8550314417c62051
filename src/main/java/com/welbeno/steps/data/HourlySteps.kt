/*
 * Step count for one hour of a date; id defaults to zero.
 */
package com.welbeno.steps.data

data class HourlySteps(
    val id: Long = 0L,
    val date: String,
    val hour: Int,
    val steps: Long
)
