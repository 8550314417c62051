@file:JvmName("StatsUiKt")
@file:JvmMultifileClass

// The stats tab pages (week, month, year) and the stats composables they show, built from the card bodies in
// app.render2 and the bars of StepDisplayKt. Part of the StatsUiKt facade (see StatsUiFrame.kt, StatsUiLegal.kt).
package app.stats.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.weight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.render2.CalendarCanvas
import app.render2.ColorFillCanvas
import app.render2.ComparisonContent
import app.render2.ProgressCanvas
import app.render2.RecordsContent
import app.render2.SectionContent
import app.render2.SolidFillCanvas
import app.render2.StreakContent
import app.render2.TotalsCardContent
import app.render2.YearTotalsCardContent
import app.stats.StepDisplayKt
import app.steps.daily.DailyAltitude
import app.steps.daily.DailySteps
import app.steps.daily.Insights
import app.tracking.MainUiState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.AbstractMap
import java.util.Locale
import runtime.Composer

/** Date format of the record, comparison and best-day lines (the one StepDisplayKt builds and drops). */
private val dayFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.", Locale.GERMAN)

/** Insights need this many days with steps before streaks are shown. */
private const val MIN_DAYS_FOR_INSIGHTS = 3

// ---- tab pages 1-3 (PageContent, ComposableCall)

fun StatsOverview(uiState: MainUiState, modifier: Modifier?, composer: Composer, changed: Int) = statsPage(uiState, 1, modifier, composer)

fun StatsHistory(uiState: MainUiState, modifier: Modifier?, composer: Composer, changed: Int) = statsPage(uiState, 2, modifier, composer)

fun StatsTrends(uiState: MainUiState, modifier: Modifier?, composer: Composer, changed: Int) = statsPage(uiState, 0, modifier, composer)

/** SectionContent kind 1 = week, 0 = year, other = month, inside the padded, scrolling page container. */
private fun statsPage(uiState: MainUiState, kind: Int, modifier: Modifier?, composer: Composer) =
    PaddedContainer(modifier, P.b_2.c(-1410 - kind, SectionContent(uiState, kind), composer), composer, 0)

// ---- page sections

/** Week: bars and totals of the last 7 days, last vs. previous day, weekday averages. */
fun WeekSection(days: List<DailySteps>, insights: Insights, dailyGoal: Int, altitude: List<DailyAltitude>, composer: Composer, changed: Int) {
    BarChart(days, dailyGoal, altitude, "Letzte 7 Tage", composer, 0)
    gap(composer, 16f)
    TrendComparison(days, composer, 0)
    gap(composer, 16f)
    @Suppress("UNCHECKED_CAST")
    WeekdayAverages(insights.weekdayAverages as Map<DayOfWeek, Number>, insights.bestWeekday, composer, 0)
    gap(composer, 8f)
    WeekTotalLabel(insights, composer, 0)
}

/** Month: bars and totals of the last 30 days (the insights card stands above it). */
fun MonthSection(days: List<DailySteps>, dailyGoal: Int, altitude: List<DailyAltitude>, composer: Composer, changed: Int) =
    BarChart(days, dailyGoal, altitude, "Letzte 30 Tage", composer, 0)

/** Year: totals of this calendar year, the calendar heatmap with its legend, records and the months. */
fun YearSummary(days: List<DailySteps>, dailyGoal: Int, altitude: List<DailyAltitude>, composer: Composer, changed: Int) {
    val today = LocalDate.now()
    val colors = MaterialTheme.colorScheme(composer)
    val thisYear = days.filter { it.date.year == today.year }
    val total = thisYear.sumOf { it.steps }
    val activeDays = thisYear.count { it.steps > 0 }
    SectionTitle("Jahr ${today.year}", composer, 0)
    gap(composer, 8f)
    card(composer, YearTotalsCardContent(altitude.filter { it.date.year == today.year }.sumOf { it.ascentMeters }, today, total,
        if (activeDays == 0) 0L else total / activeDays, thisYear.count { dailyGoal > 0 && it.steps >= dailyGoal }))
    gap(composer, 16f)
    val emptyColor = a0.r_2.b(0.15f, colors.outline)
    val heatmap = CalendarCanvas(today.year, today, days.associateByTo(LinkedHashMap()) { it.date }, a0.r_2.b(0.05f, colors.outline),
        emptyColor, dailyGoal, colors.secondary, days.maxOfOrNull { it.steps } ?: 0L, colors.primary, colors.onSurface)
    Card(composer, Modifier.fillMaxWidth(), containerColor = a0.r_2.b(0.4f, colors.surfaceVariant)) {
        Column(composer, Modifier.padding(16f)) {
            SectionTitle("Kalender", composer, 0)
            gap(composer, 8f)
            Canvas(composer, Modifier.fillMaxWidth().height(248f)) { heatmap.invoke(it) }
            gap(composer, 8f)
            HeatmapLegend(emptyColor, colors.primary, colors.secondary, colors.onSurfaceVariant, composer, 0)
        }
    }
    gap(composer, 16f)
    RecordsCard(ArrayList(days), composer, 0)
    gap(composer, 16f)
    MonthlyOverview(ArrayList(days), dailyGoal, composer, 0)
}

// ---- cards

/** Title, the day bars (week) or month bars, and the totals card of the range. */
fun BarChart(days: List<DailySteps>, dailyGoal: Int, altitude: List<DailyAltitude>, title: String, composer: Composer, changed: Int) {
    SectionTitle(title, composer, 0)
    gap(composer, 8f)
    if (days.size <= 7) WeekDayBars(days, dailyGoal, composer, 0) else MonthBars(days, dailyGoal, composer, 0)
    gap(composer, 12f)
    val total = days.sumOf { it.steps }
    card(composer, TotalsCardContent(days.maxByOrNull { it.steps }, "${days.size} Tage", dayFormat, altitude.sumOf { it.ascentMeters }, total,
        if (days.isEmpty()) 0L else total / days.size, days.count { dailyGoal > 0 && it.steps >= dailyGoal }, days))
}

fun WeekDayBars(days: List<DailySteps>, dailyGoal: Int, composer: Composer, changed: Int) =
    StepDisplayKt.showWeekBars(ArrayList(days), dailyGoal, T.i_2.a, BAR_HEIGHT, composer as H.q_2, 0)

/** One bar per day, labelled with the day of month, beside a scale from 0 to the larger of best day and goal. */
fun MonthBars(days: List<DailySteps>, dailyGoal: Int, composer: Composer, changed: Int) {
    val colors = MaterialTheme.colorScheme(composer)
    val today = LocalDate.now()
    val scale = maxOf(days.maxOfOrNull { it.steps } ?: 0L, dailyGoal.toLong())
    Row(composer, Modifier.fillMaxWidth().height(BAR_HEIGHT + 44f), Arrangement.SpaceBetween, Alignment.Bottom) {
        ScaleTicks(scale.toFloat(), BAR_HEIGHT, colors.onSurfaceVariant, composer, 0)
        for (day in days) {
            val color = if (day.date == today) colors.secondary else if (dailyGoal > 0 && day.steps >= dailyGoal) colors.primary else a0.r_2.b(0.45f, colors.primary)
            StepDisplayKt.showDayBar(day.date.dayOfMonth.toString(), day.steps, if (scale > 0) day.steps.toFloat() / scale else 0f, color,
                a0.r_2.b(0.15f, colors.outline), BAR_HEIGHT, composer as H.q_2, 0)
        }
    }
}

/** The scale beside the month bars: its top value and 0. */
fun ScaleTicks(maxValue: Float, height: Float, color: Long, composer: Composer, changed: Int) =
    Column(composer, Modifier.height(height), Arrangement.SpaceBetween) {
        Text(composer, StepDisplayKt.formatCompact(maxValue.toLong()), color = color, style = MaterialTheme.typography(composer).labelSmall)
        Text(composer, "0", color = color, style = MaterialTheme.typography(composer).labelSmall)
    }

/** Latest day against the one before (nothing for fewer than two days). */
fun TrendComparison(days: List<DailySteps>, composer: Composer, changed: Int) {
    if (days.size < 2) return
    val latest = days[days.size - 1]
    val previous = days[days.size - 2]
    val difference = latest.steps - previous.steps
    val colors = MaterialTheme.colorScheme(composer)
    card(composer, ComparisonContent(if (difference >= 0) "▲" else "▼", difference, if (difference >= 0) colors.secondary else colors.tertiary,
        latest, dayFormat, previous))
}

fun InsightsCard(insights: Insights, composer: Composer, changed: Int) =
    card(composer, StreakContent(insights.daysWithData >= MIN_DAYS_FOR_INSIGHTS, insights),
        a0.r_2.b(0.35f, MaterialTheme.colorScheme(composer).secondaryContainer))

/** Records: best day and best calendar month of the list (nothing while no day has steps). */
fun RecordsCard(days: ArrayList<DailySteps>, composer: Composer, changed: Int) {
    val best = days.maxByOrNull { it.steps }
    if (best == null || best.steps <= 0) return
    val bestMonth = monthTotals(days).maxBy { it.value }
    card(composer, RecordsContent(best, AbstractMap.SimpleEntry(bestMonth.key.month, bestMonth.value), dayFormat, 0))
}

/** Each calendar month's total against the goal for that month (nothing for an empty list). */
fun MonthlyOverview(days: ArrayList<DailySteps>, dailyGoal: Int, composer: Composer, changed: Int) {
    if (days.isEmpty()) return
    val colors = MaterialTheme.colorScheme(composer)
    Card(composer, Modifier.fillMaxWidth(), containerColor = a0.r_2.b(0.4f, colors.surfaceVariant)) {
        Column(composer, Modifier.padding(16f)) {
            SectionTitle("Monate", composer, 0)
            for ((month, total) in monthTotals(days)) {
                val monthGoal = dailyGoal.toLong() * month.lengthOfMonth()
                Row(composer, Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text(composer, month.month.getDisplayName(TextStyle.SHORT, Locale.GERMAN), Modifier.width(44f), colors.onSurfaceVariant,
                        style = MaterialTheme.typography(composer).labelSmall)
                    BarSegment(if (monthGoal > 0) total.toFloat() / monthGoal else 0f, colors.primary, a0.r_2.b(0.15f, colors.outline),
                        Modifier.weight(1f).height(10f), composer, 0)
                    Text(composer, StepDisplayKt.formatCompact(total), Modifier.width(44f), colors.onSurface, style = MaterialTheme.typography(composer).labelSmall)
                }
            }
        }
    }
}

/** Average steps per weekday as bars, the best weekday highlighted and named. */
fun WeekdayAverages(averages: Map<DayOfWeek, Number>, bestWeekday: DayOfWeek?, composer: Composer, changed: Int) {
    val colors = MaterialTheme.colorScheme(composer)
    val typography = MaterialTheme.typography(composer)
    val highest = averages.values.maxOfOrNull { it.toLong() } ?: 0L
    Card(composer, Modifier.fillMaxWidth(), containerColor = a0.r_2.b(0.4f, colors.surfaceVariant)) {
        Column(composer, Modifier.padding(16f)) {
            SectionTitle("Ø pro Wochentag", composer, 0)
            for (day in DayOfWeek.values()) {
                val average = averages[day]?.toLong() ?: 0L
                Row(composer, Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text(composer, day.getDisplayName(TextStyle.SHORT, Locale.GERMAN).replace(".", "").take(2), Modifier.width(32f), colors.onSurfaceVariant,
                        style = typography.labelSmall)
                    BarSegment(if (highest > 0) average.toFloat() / highest else 0f, if (day == bestWeekday) colors.secondary else colors.primary,
                        a0.r_2.b(0.15f, colors.outline), Modifier.weight(1f).height(10f), composer, 0)
                    Text(composer, StepDisplayKt.formatGrouped(average), Modifier.width(56f), colors.onSurface, style = typography.labelSmall)
                }
            }
            if (bestWeekday != null) {
                gap(composer, 8f)
                Text(composer, "Bester Wochentag: " + bestWeekday.getDisplayName(TextStyle.FULL, Locale.GERMAN), color = colors.onSurface,
                    style = typography.bodySmall)
            }
        }
    }
}

/** An average week: the sum of the seven weekday averages. */
fun WeekTotalLabel(insights: Insights, composer: Composer, changed: Int) {
    val week = insights.weekdayAverages.values.sumOf { (it as Number).toLong() }
    Text(composer, "Ø pro Woche: ${StepDisplayKt.formatGrouped(week)} Schritte", color = MaterialTheme.colorScheme(composer).onSurfaceVariant,
        style = MaterialTheme.typography(composer).bodySmall)
}

/** Legend of the heatmap: few to many steps, then goal reached. */
fun HeatmapLegend(emptyColor: Long, baseColor: Long, goalColor: Long, textColor: Long, composer: Composer, changed: Int) {
    val style = MaterialTheme.typography(composer).labelSmall
    val swatch = Modifier.size(10f)
    Row(composer, Modifier.fillMaxWidth(), Arrangement.spacedBy(4f), Alignment.CenterVertically) {
        Text(composer, "Weniger", color = textColor, style = style)
        Canvas(composer, swatch) { SolidFillCanvas(emptyColor).invoke(it) }
        Canvas(composer, swatch) { ColorFillCanvas(0.25f, baseColor).invoke(it) }
        Canvas(composer, swatch) { ColorFillCanvas(0.9f, baseColor).invoke(it) }
        Text(composer, "Mehr", color = textColor, style = style)
        Canvas(composer, swatch) { SolidFillCanvas(goalColor).invoke(it) }
        Text(composer, "Ziel erreicht", color = textColor, style = style)
    }
}

/** A horizontal bar filled to fraction (0..1) of its width. */
fun BarSegment(fraction: Float, color: Long, trackColor: Long, modifier: Modifier?, composer: Composer, changed: Int) =
    Canvas(composer, modifier) { ProgressCanvas(trackColor, color, fraction).invoke(it) }

fun SectionTitle(text: String, composer: Composer, changed: Int) =
    Text(composer, text, color = MaterialTheme.colorScheme(composer).primary, fontWeight = D0.l_2.j, style = MaterialTheme.typography(composer).titleSmall)

/** A value over its label (the labelled value of the today page). */
fun StatLine(label: String, value: String, composer: Composer, changed: Int) = StepDisplayKt.showLabeledValue(value, label, composer as H.q_2, 0)

// ---- helpers

private const val BAR_HEIGHT = 120f

private fun gap(composer: Composer, height: Float) = Spacer(composer, Modifier.height(height))

/** A full-width card around one of the card bodies (a Function3 of card scope, composer and flags). */
private fun card(composer: Composer, body: Any, color: Long = a0.r_2.b(0.4f, MaterialTheme.colorScheme(composer).surfaceVariant)) =
    Card(composer, Modifier.fillMaxWidth(), containerColor = color) {
        @Suppress("UNCHECKED_CAST")
        (body as Function3<Any?, Any?, Any?, Any?>).invoke(LayoutScope, composer, 0)
    }

private fun monthTotals(days: List<DailySteps>): Map<YearMonth, Long> =
    days.groupBy { YearMonth.from(it.date) }.mapValues { entry -> entry.value.sumOf { it.steps } }
