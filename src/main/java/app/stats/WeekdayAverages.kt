package app.stats

import app.steps.daily.DailySteps
import java.time.DayOfWeek

/** Average steps per weekday over [history] (days of that weekday summed, divided by their count), Monday first. */
fun weekdayAverages(history: List<DailySteps>): Map<DayOfWeek, Long> =
    history.groupBy { it.date.dayOfWeek }.toSortedMap().mapValues { (_, days) -> days.sumOf { it.steps } / days.size }
