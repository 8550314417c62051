/*
 * Checks the German texts that PageContent renders for the Today, Week, Month and Year pages, plus
 * the compact number format. Each test builds one fixed MainUiState from a synthetic year of steps
 * and altitude and composes a single page index into a fresh Robolectric activity. It then looks
 * each expected string up through ComposeHost. Every expected number is derived from `today`, so
 * the week total is computed at run time rather than fixed.
 */
package app.stats

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.welbeno.steps.data.ThemeMode
import app.steps.daily.DailyAltitude
import app.steps.daily.DailySteps
import app.steps.daily.Insights
import app.tracking.MainUiState
import app.ui.PageContent
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import runtime.ComposeHost

/** The Today page (JOBS 11) and the stats pages (12, 13 screen side) composed through PageContent on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatsPagesTest {
    /**
     * Every date in state() and the expected week sum derive from this one value.
     */
    private val today = LocalDate.now()

    /** 365 days ending today: 5 000 steps a day, yesterday 6 000, today [todaySteps]. */
    private fun state(todaySteps: Long = 8200, daysWithData: Int = 20): MainUiState {
        // `back` counts days before today, so the list runs oldest first: year.last() is today and
        // year[363] is yesterday, the 6 000-step day.
        val year = (364 downTo 0).map { back ->
            DailySteps(today.minusDays(back.toLong()), when (back) { 0 -> todaySteps; 1 -> 6000L; else -> 5000L })
        }
        // Every day climbs 4 and descends 2, so the Week page's total ascent is 7 × 4 = 28 hm.
        val altitude = year.map { DailyAltitude(it.date, 4, 2) }
        // Wednesday averages 7 000 and the other six days 5 000, so the Week page expects "7.000",
        // Mittwoch as best weekday and 6 × 5 000 + 7 000 = 37 000 per week.
        val averages = DayOfWeek.values().associateWith { if (it == DayOfWeek.WEDNESDAY) 7000L else 5000L }
        // The 3 is what the Month page shows as the current streak ("3 🔥"), and daysWithData is
        // shown as "Aktive Tage". A low value switches the page to the hint.
        val insights = Insights(averages, DayOfWeek.WEDNESDAY, year[363], 3, 5, daysWithData)
        // With goal 10 000 and stride 0.75 the Today texts follow: 8 200 / 10 000 = 82 %, 1 800
        // left, and 8 200 × 0.75 / 1 000 = 6.15 km.
        return MainUiState(todaySteps, 10000, 0.75f, ThemeMode.SYSTEM, true, year.takeLast(7), year.takeLast(30), year, insights,
            true, DailyAltitude(today, 12, 7), altitude.takeLast(7), altitude.takeLast(30), altitude, false)
    }

    /**
     * A new activity is built for each call, so each page is composed alone; index 0 to 3 selects
     * Today, Week, Month and Year.
     */
    private fun page(state: MainUiState, index: Int): ComposeHost {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The page function from PageContent is called with the page index, so one page is
        // composed with no pager around it.
        activity.setContent { PageContent(state).invoke(null, index, currentComposer, 0) }
        return ComposeHost.of(activity)
    }

    /**
     * The failure message carries the whole tree dump, so a missing text shows what was rendered
     * instead.
     */
    private fun ComposeHost.assertTexts(vararg texts: String) = texts.forEach { assertTrue("no \"$it\" in\n${dump()}", hasText(it)) }

    @Test
    fun todayPageShowsRingMessageDistanceElevationAndCards() {
        // This counts the days from this week's Monday to today, and it is 0 on a Monday.
        val mondayToYesterday = ChronoUnit.DAYS.between(today.with(DayOfWeek.MONDAY), today)
        // The sum is today plus yesterday (if in this week) plus 5 000 per earlier day. On a
        // Thursday that is 8 200 + 6 000 + 2 × 5 000 = 24 200.
        val week = 8200 + (if (mondayToYesterday > 0) 6000 else 0) + 5000 * maxOf(mondayToYesterday - 1, 0)
        // String.format uses the JVM default locale, so the expected 6.15 km carries that locale's
        // decimal separator. "2.200 mehr" is 8 200 − 6 000.
        page(state(), 0).assertTexts("8.200", "von 10.000", "82 %", "Fast geschafft, noch 1.800 Schritte.",
            String.format("%.2f", 6.15), "Kilometer", "Tagesziel", "↑ 12 hm", "Aufstieg", "↓ 7 hm", "Abstieg",
            "Heute vs. gestern", "2.200 Schritte mehr als gestern", "Gestern: 6.000",
            "Wochenziel", "${StepDisplayKt.formatGrouped(week)} / 70.000 Schritte")
    }

    @Test
    fun weekPageShowsBarsTotalsComparisonAndWeekdayAverages() {
        // The last 7 days add up to 5 × 5 000 + 6 000 + 8 200 = 39 200, or 5 600 a day. No day
        // reaches 10 000, hence "0 / 7", and "▲ 2.200" is today against yesterday.
        page(state(), 1).assertTexts("Letzte 7 Tage", "Heute", "Summe", "39.200", "Ø pro Tag", "5.600", "Ziel erreicht", "0 / 7",
            "🏆 Bester Tag (7 Tage)", "↑ Aufstieg gesamt: 28 hm", "Letzter vs. vorletzter Tag", "▲ 2.200",
            "Ø pro Wochentag", "7.000", "Bester Wochentag: Mittwoch", "Ø pro Woche: 37.000 Schritte")
    }

    @Test
    fun monthPageShowsInsightsAndMonthTotals() {
        // The last 30 days add up to 28 × 5 000 + 6 000 + 8 200 = 154 200.
        page(state(), 2).assertTexts("Insights", "Aktuelle Streak", "3 🔥", "Beste Streak", "Aktive Tage", "20",
            "Letzte 30 Tage", "154.200", "🏆 Bester Tag (30 Tage)")
        // Too little history: only the hint.
        val sparse = page(state(daysWithData = 2), 2)
        sparse.assertTexts("Noch keine ausreichenden Daten")
        // The streak card is absent, so the hint replaces the insights rather than appearing
        // beside them.
        assertFalse(sparse.hasText("Aktuelle Streak"))
    }

    @Test
    fun yearPageShowsYearTotalsHeatmapRecordsAndMonths() {
        val host = page(state(), 3)
        // The labels carry today.year, so they follow the calendar year of the run.
        host.assertTexts("Jahr ${today.year}", "Summe (${today.year})", "Ø aktive Tage", "Kalender", "Weniger", "Mehr",
            "Rekorde", "🏆 Bester Tag: ", "📅 Bester Monat: ", "Monate")
        // The heatmap: one cell per day of this year plus today's outline.
        assertTrue(host.findAll("Canvas").any { it.attrs["draw"] == "roundRectx${today.lengthOfYear() + 1}" })
    }

    @Test
    fun compactNumbers() {
        // Below 1 000 the number shows as is. 2 345 gives "2,3k", and 12 999 gives "12k", not
        // "13k", so the value is cut down rather than rounded.
        assertEquals("999", StepDisplayKt.formatCompact(999))
        assertEquals("2,3k", StepDisplayKt.formatCompact(2345))
        assertEquals("12k", StepDisplayKt.formatCompact(12999))
    }
}
