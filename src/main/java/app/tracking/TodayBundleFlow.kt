package app.tracking

import app.steps.daily.DailyAltitude
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the eight history flows (in TodayBundle's field order) into one TodayBundle. Kotlin,
 * because combine over more than five flows is reified-inline.
 */
fun combineTodayBundle(flows: Array<Flow<Any?>>): Flow<TodayBundle> =
    combine(*flows) { a ->
        TodayBundle(
            a[0] as Long, a[1] as List<*>, a[2] as List<*>, a[3] as List<*>,
            a[4] as DailyAltitude, a[5] as List<*>, a[6] as List<*>, a[7] as List<*>,
        )
    }
