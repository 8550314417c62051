/*
 * Draws one year as a 12-column by 31-row grid of rounded cells: one column per month and one row
 * per day of the month. Each real date gets a color from its place relative to today and the step
 * count stored for it in events. Cells for days a month lacks are left undrawn, and today's cell
 * gets a second draw in markColor. Cell sizes are recomputed from the draw scope on every invoke,
 * so a size change takes effect on the next draw.
 */
package app.render2;

import app.stats.ui.StatsUiKt;
import app.steps.daily.DailySteps;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.util.LinkedHashMap;

/** Draws a year grid: one column per month, one cell per day, shaded by the day's step count. */
public final class CalendarCanvas implements kotlin.jvm.functions.Function1 {
    public final LocalDate today;
    public final int year;
    public final LinkedHashMap events;
    public final long futureColor;
    public final long emptyColor;
    public final int threshold;
    public final long highlightColor;
    public final long maxCount;
    public final long baseColor;
    public final long markColor;

    public CalendarCanvas(int year, LocalDate today, LinkedHashMap events, long futureColor, long emptyColor, int threshold, long highlightColor, long maxCount, long baseColor, long markColor) {
        this.year = year;
        this.today = today;
        this.events = events;
        this.futureColor = futureColor;
        this.emptyColor = emptyColor;
        this.threshold = threshold;
        this.highlightColor = highlightColor;
        this.maxCount = maxCount;
        this.baseColor = baseColor;
        this.markColor = markColor;
    }

    @Override
    public final  Object invoke(Object scope) {
        c0.d_2 drawScope = (c0.d_2) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // px is the gap between cells and also the corner radius and mark width used below.
        float px = drawScope.L((float) 1.5f);
        // The 12 columns share 11 gaps. If Z.f_2.d gives 600 and px is 3, each column is (600 -
        // 33) / 12 = 47.25 wide.
        float width = (Z.f_2.d(drawScope.d()) - (11 * px)) / 12;
        // The 31 rows share 30 gaps, so every month uses the same row height, whatever its length.
        float height = (Z.f_2.b(drawScope.d()) - (30 * px)) / 31;
        int monthValue = 1;
        while (monthValue < 13) {
            Month month = Month.of(monthValue);
            int year = this.year;
            // The month length depends on the leap year, so the February 29 cell is drawn only in
            // leap years.
            int length = month.length(Year.isLeap(year));
            float columnStep = width + px;
            float x = columnStep * (monthValue - 1);
            int dayOfMonth = 1;
            // Every month runs through days 1 to 31. Days past the month's length only advance the
            // loop; for example, April 31 leaves its cell blank.
            while (dayOfMonth < 32) {
                float rowStep = height + px;
                float y = rowStep * (dayOfMonth - 1);
                if (dayOfMonth <= length) {
                    LocalDate date = LocalDate.of(year, monthValue, dayOfMonth);
                    LocalDate localDate = this.today;
                    boolean isAfter = date.isAfter(localDate);
                    // events must map LocalDate keys to DailySteps values. A date with no entry
                    // counts as 0 steps.
                    DailySteps dailySteps = (DailySteps) this.events.get(date);
                    long steps = dailySteps != null ? dailySteps.steps : 0;
                    long color;
                    // Order matters: dates after today take futureColor even if they have steps,
                    // then zero-step days, then the threshold, which is ignored when not positive.
                    if (isAfter) {
                        color = this.futureColor;
                    } else if (steps == 0) {
                        color = this.emptyColor;
                    } else {
                        int threshold = this.threshold;
                        // A threshold of 0 or less turns the highlight off, so every positive day
                        // is shaded by scale.
                        if (threshold > 0 && steps >= threshold) {
                            color = this.highlightColor;
                        } else {
                            // The steps / maxCount ratio is clamped to 0..1, then mapped to
                            // 0.25..0.9. For example, 5000 of 10000 gives 0.5 * 0.65 + 0.25 =
                            // 0.575. If maxCount is 0, the float division gives Infinity, which
                            // clamps to 0.9.
                            color = a0.r_2.b((kotlin.ranges.RangesKt.coerceIn(((float) steps) / ((float) this.maxCount), 0.0f, 1.0f) * 0.65f) + 0.25f, this.baseColor);
                        }
                    }
                    c0.d_2.n(drawScope, color, L1.F_2.e(x, y), C2.a_2.e(width, height), a.a_2.b(drawScope.L((float) 1.5f), drawScope.L((float) 1.5f)), null, 240);
                    // This check runs only for real dates in this year, so today gets its mark
                    // only when it falls in the year shown.
                    if (date.equals(localDate)) {
                        long offset = L1.F_2.e(x, y);
                        long size = C2.a_2.e(width, height);
                        long cornerRadius = a.a_2.b(drawScope.L((float) 1.5f), drawScope.L((float) 1.5f));
                        c0.g_2 stroke = new c0.g_2(drawScope.L((float) 1.5f), 0.0f, 0, 0, 30);
                        // The second draw uses the same offset, size and radii as the fill, plus a
                        // c0.g_2 built from px, in markColor.
                        c0.d_2.n(drawScope, this.markColor, offset, size, cornerRadius, stroke, 224);
                    }
                }
                dayOfMonth++;
            }
            monthValue++;
        }
        return kotlin.Unit.INSTANCE;
    }
}
