/*
 * Builds a German-language daily step statistics view with Jetpack Compose layout classes:
 * showDailyStats takes today's steps, goal, stride length, altitude and the recent day list from a
 * MainUiState, derives progress, distance and a message, and hands the values to the progress
 * ring, distance, elevation, trend and week-total pieces. showDistance and showElevation lay out
 * pairs of showLabeledValue columns, and showWeekBars draws one showDayBar per day. Numbers reach
 * the screen through formatCompact or formatGrouped. Every composable receives the same composer
 * object and ends by storing an object built from its own arguments into the scope returned by
 * composer.s(), when that scope is not null. showWeekBars and showWeekTotal read the current date
 * from LocalDate.now() each time they run.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;

import E.D1_2;
import E.J_2;
import E.L_2;
import E.M1_2;
import E.N1_2;
import E.r0_2;

import H.Z0_2;
import H.a1_2;
import H.n0_2;
import H.q_2;
import H.t0;

import L1.F_2;

import M1.w_2;

import T.m_2;

import a0.r_2;

import androidx.compose.foundation.layout.FillElement;

import app.render2.ComposableCall;
import app.render2.StringCallWrapper;

import app.steps.daily.DailyAltitude;
import app.steps.daily.DailySteps;

import app.tracking.MainUiState;

import h2.u_2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import o.s0_2;

import p0.E_2;

import r0.n_2;

import s.M_2;
import s.N_2;
import s.t_2;

import z0.D_2;

public abstract class StepDisplayKt {
    static {
        Intrinsics.checkNotNullExpressionValue(DateTimeFormatter.ofPattern("dd.MM.", Locale.GERMAN), "ofPattern(...)");
    }

    /**
     * Shows the day's ascent and descent side by side, each as a showLabeledValue column;
     * showDailyStats calls it only when a barometer is reported and at least one of the two values
     * is positive.
     */
    public static final void showElevation(int ascent, int descent, q_2 composer, int changed) {
        composer.U(-1632632232);
        int dirty;
        // For each parameter the caller's changed bits are kept when they are set; otherwise the
        // composer is asked about the value and one of two flag values is ORed in. The body runs
        // unless the combined flags match the fixed pattern and composer.y() returns true, in
        // which case composer.M() is called instead; every composable in this class follows this
        // scheme.
        if ((changed & 6) == 0) {
            dirty = (composer.d(ascent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(descent) ? 32 : 16) : dirty) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            // Row holding the ascent and descent values
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            N_2 rowPolicy = M_2.a(s.j_2.f, T.a_2.o, composer, 6);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, fillMaxWidth);
            r0.j_2.e.getClass();
            n_2 nodeFactory = r0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, rowPolicy, r0.i_2.e);
            H.e_2.R(composer, localMap, r0.i_2.d);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            H.e_2.R(composer, materialized, r0.i_2.c);
            // Example: an ascent of 120 yields the value "↑ 120 hm" above the label "Aufstieg";
            // the numbers are printed as given, with no grouping.
            showLabeledValue("\u2191 " + ascent + " hm", "Aufstieg", composer, 48);
            showLabeledValue("\u2193 " + descent + " hm", "Abstieg", composer, 48);
            composer.p(true);
        }
        // This runs on both the body path and the composer.M() path; when a scope comes back it
        // receives a CounterContent holding the original ascent, descent and changed value.
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new CounterContent(ascent, descent, changed);
        }
    }

    /**
     * Draws one bar per DailySteps entry in list order, each scaled against the larger of the best
     * day and the daily goal, with today's bar labelled and coloured apart from the others.
     */
    public static final void showWeekBars(ArrayList<DailySteps> days, int dailyGoal, T.l_2 modifier, float barHeight, q_2 composer, int changed) {
        composer.U(21432157);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(days) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(dailyGoal) ? 32 : 16;
        }
        int dirtyWithFlags = ((changed & 0x180) == 0 ? dirty | (composer.g(true) ? 256 : 128) : dirty) | 0xc00;
        int dirtyAll = (changed & 0x6000) == 0 ? dirtyWithFlags | (composer.c(barHeight) ? 16384 : 8192) : dirtyWithFlags;
        T.l_2 usedModifier;
        if ((dirtyAll & 0x2493) == 9362 && composer.y()) {
            composer.M();
            usedModifier = modifier;
        } else {
            T.i_2 companion = T.i_2.a;
            // Read once so that every bar in this pass is compared against the same date.
            LocalDate today = LocalDate.now();
            Iterator<DailySteps> iterator = days.iterator();
            Long maxSteps;
            // Finds the largest step count by a linear scan; an empty list leaves maxSteps null,
            // which the next step turns into 0.
            if (!iterator.hasNext()) {
                maxSteps = null;
            } else {
                maxSteps = iterator.next().steps;
                while (iterator.hasNext()) {
                    Long steps = iterator.next().steps;
                    if (maxSteps.compareTo(steps) < 0) {
                        maxSteps = steps;
                    }
                }
            }
            long highestSteps = maxSteps != null ? maxSteps.longValue() : 0L;
            long goal = dailyGoal;
            // Bars are scaled to the larger of the best day and the goal
            long scaleMax = kotlin.ranges.RangesKt.coerceAtLeast(highestSteps, goal);
            a1_2 colorsLocal = L_2.a;
            long primaryColor = ((J_2) composer.k(colorsLocal)).a;
            long todayColor = ((J_2) composer.k(colorsLocal)).f;
            long trackColor = r_2.b(0.15F, ((J_2) composer.k(colorsLocal)).A);
            T.l_2 rowModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, barHeight + 44);
            N_2 rowPolicy = M_2.a(s.j_2.g, T.a_2.q, composer, 54);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, rowModifier);
            r0.j_2.e.getClass();
            n_2 nodeFactory = r0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, rowPolicy, r0.i_2.e);
            H.e_2.R(composer, localMap, r0.i_2.d);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            H.e_2.R(composer, materialized, r0.i_2.c);
            composer.S(1756263849);
            for (DailySteps day : days) {
                boolean isToday = day.date.equals(today);
                long steps = day.steps;
                // scaleMax is 0 when the list is empty or holds only zero days and the goal is at
                // most 0; the guard then returns ratio 0 rather than dividing by zero.
                float ratio = scaleMax > 0L ? (float) steps / scaleMax : 0.0F;
                // Today always gets colour f; any other day gets the full primary colour only when
                // the goal is positive and reached, and otherwise the primary colour at 0.45
                // alpha, so with a goal of 0 every past day is faded.
                long barColor = isToday ? todayColor : (steps >= goal && dailyGoal > 0) ? primaryColor : r_2.b(0.45F, primaryColor);
                String label;
                if (isToday) {
                    label = "Heute";
                } else {
                    // Days other than today are labelled with the German short weekday name, dots
                    // removed and cut to at most two characters, so a name such as "Mo." becomes
                    // "Mo".
                    String displayName = day.date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.GERMAN);
                    Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                    String withoutDot = kotlin.text.StringsKt.replace(displayName, ".", "", false);
                    int length = withoutDot.length();
                    if (2 <= length) {
                        length = 2;
                    }
                    label = withoutDot.substring(0, length);
                    Intrinsics.checkNotNullExpressionValue(label, "substring(...)");
                }
                // Shifting by three moves the flag bits this function kept for barHeight into the
                // 0x70000 range, where showDayBar reads its barHeight flags; all other argument
                // flags go as zero, so showDayBar checks them itself.
                int dayBarChanged = 0x70000 & (dirtyAll << 3);
                showDayBar(label, day.steps, ratio, barColor, trackColor, barHeight, composer, dayBarChanged);
            }
            composer.p(false);
            composer.p(true);
            usedModifier = companion;
        }
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new ListSectionContent(days, dailyGoal, usedModifier, barHeight, changed);
        }
    }

    /**
     * Lays out a column 34 wide: a rounded track 14 wide and barHeight tall whose fill is painted
     * by a RingProgressPainter, then the day label and the step count in compact form below it.
     */
    public static final void showDayBar(String label, long steps, float ratio, long barColor, long trackColor, float barHeight, q_2 composer, int changed) {
        composer.U(-833988182);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(steps) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(ratio) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(barColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(trackColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(barHeight) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.y()) {
            composer.M();
        } else {
            // The clamped ratio, not the raw one, is animated under the label "barRatio", so a
            // ratio above 1 or below 0 draws as a full or empty bar.
            Z0_2 animatedRatio = n.h_2.b(kotlin.ranges.RangesKt.coerceIn(ratio, 0.0F, 1.0F), n.e_2.n(700, 6, null), "barRatio", composer, 3120);
            T.b_2 centerHorizontally = T.a_2.s;
            T.i_2 companion = T.i_2.a;
            T.l_2 columnModifier = androidx.compose.foundation.layout.c_2.j(companion, 34);
            t_2 columnPolicy = s.r_2.a(s.j_2.c, centerHorizontally, composer, 48);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, columnModifier);
            r0.j_2.e.getClass();
            n_2 nodeFactory = r0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.e_2.R(composer, columnPolicy, setMeasurePolicy);
            r0.h_2 setLocalMap = r0.i_2.d;
            H.e_2.R(composer, localMap, setLocalMap);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.e_2.R(composer, materialized, setModifier);
            // Rounded track box of the bar
            T.l_2 barModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.j(companion, 14), barHeight);
            // The radius of 7 is half of the 14 width given to the track, and the same radius
            // clips the inner fill below.
            float cornerRadius = 7;
            T.l_2 clippedBar = F_2.p(barModifier, x.e_2.a(cornerRadius));
            E_2 trackPolicy = s.n_2.e(T.a_2.m, false);
            int trackKeyHash = composer.P_3;
            n0_2 trackLocalMap = composer.m();
            T.l_2 trackMaterialized = m_2.d(composer, clippedBar);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, trackPolicy, setMeasurePolicy);
            H.e_2.R(composer, trackLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.H(), trackKeyHash)) {
                A2.i_2.r(trackKeyHash, composer, trackKeyHash, setKeyHash);
            }
            H.e_2.R(composer, trackMaterialized, setModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            T.l_2 fillModifier = androidx.compose.foundation.layout.b_2.e(F_2.p(fillMaxSize, x.e_2.a(cornerRadius)), 0);
            E_2 fillPolicy = s.n_2.e(T.a_2.f, false);
            int fillKeyHash = composer.P_3;
            n0_2 fillLocalMap = composer.m();
            T.l_2 fillMaterialized = m_2.d(composer, fillModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, fillPolicy, setMeasurePolicy);
            H.e_2.R(composer, fillLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.H(), fillKeyHash)) {
                A2.i_2.r(fillKeyHash, composer, fillKeyHash, setKeyHash);
            }
            H.e_2.R(composer, fillMaterialized, setModifier);
            composer.S(-392469);
            // invalid is true when the composer reports a change for animatedRatio, or when the
            // flags stored earlier show the trackColor check returned 16384 or the barColor check
            // returned 2048.
            boolean trackColorChanged = (0xe000 & dirty) == 16384;
            boolean invalid = composer.f(animatedRatio) | trackColorChanged | ((dirty & 0x1c00) == 2048);
            Object painter = composer.H();
            // A new RingProgressPainter is built only when invalid is true or composer.H() returns
            // H.m_2.a; otherwise the earlier object is reused. The last constructor argument is 1
            // here, 2 in the ring and 0 in the week goal bar.
            if (invalid || painter == H.m_2.a) {
                painter = new RingProgressPainter(trackColor, barColor, animatedRatio, 1);
                composer.c0(painter);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) painter;
            composer.p(false);
            j0.c_2.a(6, composer, fillMaxSize, onDraw);
            composer.p(true);
            composer.p(true);
            u_2.p(composer, androidx.compose.foundation.layout.c_2.b(companion, 4));
            a1_2 typographyLocal = N1_2.a;
            D_2 labelStyle = ((M1_2) composer.k(typographyLocal)).o;
            a1_2 colorsLocal = L_2.a;
            D1_2.b(label, null, ((J_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty & 0xe, 0, 65530);
            // Example: 4567 steps are shown as "4,6k" and 12999 as "12k", per formatCompact.
            String stepsText = formatCompact(steps);
            D_2 stepsStyle = D_2.a(((M1_2) composer.k(typographyLocal)).o, w_2.X(10), null, null, 0L, 0, 0L, null, null, 16777213);
            D1_2.b(stepsText, null, ((J_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepsStyle, composer,
                    0, 0, 65530);
            composer.p(true);
        }
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new LabeledTextContent(label, steps, ratio, barColor, trackColor, barHeight, changed);
        }
    }

    /**
     * Draws a 240 box with the ring painted by a RingProgressPainter from the animated progress,
     * and centres a column of the grouped step count, the goal text and the percentage over it.
     */
    public static final void showProgressRing(float progress, long steps, int goal, q_2 composer, int changed) {
        composer.U(852310000);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(steps) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(goal) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // progress is animated as given; showDailyStats has already clamped it to 0..1 and set
            // it to 0 for a goal of 0 or less.
            Z0_2 animatedProgress = n.h_2.b(progress, n.e_2.n(900, 6, null), "ringProgress", composer, dirty & 0xe | 0xc30);
            a1_2 colorsLocal = L_2.a;
            long progressColor = ((J_2) composer.k(colorsLocal)).f;
            long trackColor = r_2.b(0.4F, ((J_2) composer.k(colorsLocal)).h);
            long stepsColor = ((J_2) composer.k(colorsLocal)).a;
            T.i_2 companion = T.i_2.a;
            T.l_2 boxModifier = androidx.compose.foundation.layout.c_2.g(companion, 240);
            E_2 boxPolicy = s.n_2.e(T.a_2.j, false);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, boxModifier);
            r0.j_2.e.getClass();
            n_2 nodeFactory = r0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.e_2.R(composer, boxPolicy, setMeasurePolicy);
            r0.h_2 setLocalMap = r0.i_2.d;
            H.e_2.R(composer, localMap, setLocalMap);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.e_2.R(composer, materialized, setModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            composer.S(-107957363);
            boolean invalid = composer.e(trackColor) | composer.e(progressColor) | composer.f(animatedProgress);
            Object painter = composer.H();
            if (invalid || painter == H.m_2.a) {
                painter = new RingProgressPainter(trackColor, progressColor, animatedProgress, 2);
                composer.c0(painter);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) painter;
            composer.p(false);
            j0.c_2.a(6, composer, fillMaxSize, onDraw);
            // Texts centered inside the ring
            T.b_2 centerHorizontally = T.a_2.s;
            T.l_2 textModifier = androidx.compose.foundation.layout.b_2.g(companion, 24, 0.0F, 2);
            t_2 columnPolicy = s.r_2.a(s.j_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P_3;
            n0_2 columnLocalMap = composer.m();
            T.l_2 columnMaterialized = m_2.d(composer, textModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, columnPolicy, setMeasurePolicy);
            H.e_2.R(composer, columnLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.H(), columnKeyHash)) {
                A2.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            H.e_2.R(composer, columnMaterialized, setModifier);
            // Larger counts get a smaller size: 100000 or more uses 36, 10000 to 99999 uses 46,
            // anything below uses 56, so 12345 steps are drawn at 46.
            long fontSize = steps >= 100000L ? w_2.X(36) : steps >= 10000L ? w_2.X(46) : w_2.X(56);
            D1_2.b(formatGrouped(steps), null, stepsColor, fontSize, null, D0.l_2.k, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    196608, 3456, 118738);
            // Example: a goal of 10000 reads "von 10.000".
            String goalText = "von " + formatGrouped(goal);
            a1_2 typographyLocal = N1_2.a;
            D_2 goalStyle = ((M1_2) composer.k(typographyLocal)).k;
            D1_2.b(goalText, null, ((J_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, goalStyle, composer,
                    0, 3456, 53242);
            u_2.p(composer, androidx.compose.foundation.layout.c_2.b(companion, 2));
            // The cast truncates, so progress 0.678 shows "67 %"; with the clamp applied by
            // showDailyStats the text never exceeds "100 %".
            String percentText = (int) (100 * progress) + " %";
            D_2 percentStyle = ((M1_2) composer.k(typographyLocal)).i;
            D1_2.b(percentText, null, ((J_2) composer.k(colorsLocal)).f, 0L, null, D0.l_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle,
                    composer, 196608, 0, 65498);
            composer.p(true);
            composer.p(true);
        }
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new FloatLongContent(progress, steps, goal, changed);
        }
    }

    /**
     * Stacks a value text in colour a with weight j above a smaller label text in colour s,
     * centred horizontally.
     */
    public static final void showLabeledValue(String value, String label, q_2 composer, int changed) {
        composer.U(-319111156);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(label) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            T.b_2 centerHorizontally = T.a_2.s;
            T.i_2 companion = T.i_2.a;
            t_2 columnPolicy = s.r_2.a(s.j_2.c, centerHorizontally, composer, 48);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, companion);
            r0.j_2.e.getClass();
            n_2 nodeFactory = r0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, columnPolicy, r0.i_2.e);
            H.e_2.R(composer, localMap, r0.i_2.d);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            H.e_2.R(composer, materialized, r0.i_2.c);
            a1_2 typographyLocal = N1_2.a;
            D_2 valueStyle = ((M1_2) composer.k(typographyLocal)).g;
            D0.l_2 valueWeight = D0.l_2.j;
            a1_2 colorsLocal = L_2.a;
            D1_2.b(value, null, ((J_2) composer.k(colorsLocal)).a, 0L, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                    dirtyAll & 0xe | 0x30000, 0, 65498);
            D_2 labelStyle = ((M1_2) composer.k(typographyLocal)).n;
            D1_2.b(label, null, ((J_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirtyAll >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        t0 scope = composer.s();
        if (scope != null) {
            // The stored wrapper keeps changed, the constant 2 and both strings.
            scope.d = new StringCallWrapper(changed, 2, value, label);
        }
    }

    /**
     * Shows the distance with two decimals next to the daily goal, as two showLabeledValue columns
     * in one row.
     */
    public static final void showDistance(double kilometers, int dailyGoal, q_2 composer, int changed) {
        composer.U(2052001604);
        int dirty;
        if ((changed & 6) == 0) {
            // Compare against the previously stored value of the double argument
            Object previous = composer.A();
            int kilometersChanged;
            // Because NaN never equals itself, a NaN distance always takes the else branch and is
            // stored again with flag 4.
            if (previous instanceof Double && kilometers == ((Number) previous).doubleValue()) {
                kilometersChanged = 2;
            } else {
                composer.d0(kilometers);
                kilometersChanged = 4;
            }
            dirty = kilometersChanged | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(dailyGoal) ? 32 : 16) : dirty) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            N_2 rowPolicy = M_2.a(s.j_2.f, T.a_2.o, composer, 6);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, fillMaxWidth);
            r0.j_2.e.getClass();
            n_2 nodeFactory = r0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, rowPolicy, r0.i_2.e);
            H.e_2.R(composer, localMap, r0.i_2.d);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            H.e_2.R(composer, materialized, r0.i_2.c);
            // String.format uses the default locale here, so 3.456 km becomes "3.46" or "3,46"
            // depending on the device, unlike formatCompact, which forces a comma.
            showLabeledValue(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(kilometers)}, 1)), "Kilometer", composer, 48);
            showLabeledValue(formatGrouped(dailyGoal), "Tagesziel", composer, 48);
            composer.p(true);
        }
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new PercentContent(kilometers, dailyGoal, changed);
        }
    }

    /**
     * Builds the whole daily screen from uiState in a fixed order: spacer, progress ring, message,
     * distance, optional elevation, comparison with yesterday and the weekly total, with spacers
     * between them.
     */
    public static final void showDailyStats(MainUiState uiState, T.l_2 modifier, q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        composer.U(1465778412);
        T.l_2 usedModifier;
        if (((((changed & 6) == 0 ? (composer.h(uiState) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.y()) {
            composer.M();
            usedModifier = modifier;
        } else {
            T.i_2 companion = T.i_2.a;
            s0_2 scrollState = j0.f_2.v(composer);
            T.l_2 scrollModifier = j0.f_2.C(androidx.compose.foundation.layout.c_2.b, scrollState);
            float spacingLarge = 24;
            float spacingMedium = 16;
            T.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(scrollModifier, spacingLarge, spacingMedium);
            T.b_2 centerHorizontally = T.a_2.s;
            t_2 columnPolicy = s.r_2.a(s.j_2.c, centerHorizontally, composer, 48);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, paddedModifier);
            r0.j_2.e.getClass();
            n_2 nodeFactory = r0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, columnPolicy, r0.i_2.e);
            H.e_2.R(composer, localMap, r0.i_2.d);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            H.e_2.R(composer, materialized, r0.i_2.c);
            u_2.p(composer, androidx.compose.foundation.layout.c_2.b(companion, 8));
            long todaySteps = uiState.todaySteps;
            int dailyGoal = uiState.dailyGoal;
            // Testing the goal first keeps a zero or negative goal from dividing. The message below
            // uses the same ratio without the upper bound.
            showProgressRing(dailyGoal <= 0 ? 0.0F : kotlin.ranges.RangesKt.coerceIn((float) todaySteps / dailyGoal, 0.0F, 1.0F), uiState.todaySteps, uiState.dailyGoal, composer, 0);
            u_2.p(composer, androidx.compose.foundation.layout.c_2.b(companion, 12));
            float progress;
            if (dailyGoal <= 0) {
                progress = 0.0F;
            } else {
                progress = kotlin.ranges.RangesKt.coerceAtLeast((float) todaySteps / dailyGoal, 0.0F);
            }
            // The zero-step text wins over every goal case; after that the unclamped ratio picks
            // the text. Example with goal 10000: 8000 steps give 0.8 and "Fast geschafft, noch
            // 2.000 Schritte.", 21000 give 2.1 and the record text. With a goal of 0 or less and
            // steps above 0 the ratio is 0, so "Warm gelaufen" is shown.
            String str = todaySteps == 0L ? "Los geht's — jeder Schritt zählt." : progress < 0.25f ? "Warm gelaufen. Zeit für die nächste Runde." : progress < 0.5f ? "Schon 1/4 geschafft. Dranbleiben!" : progress < 0.75f ? "Hälfte erreicht — das Ziel ist in Reichweite." : progress < 1.0f ? "Fast geschafft, noch " + formatGrouped(kotlin.ranges.RangesKt.coerceAtLeast(dailyGoal - todaySteps, 0L)) + " Schritte." : progress < 2.0f ? "Tagesziel erreicht. Stark!" : "Rekordtag — doppeltes Ziel, Hut ab.";
            D_2 messageStyle = ((M1_2) composer.k(N1_2.a)).j;
            D1_2.b(str, null, ((J_2) composer.k(L_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                    composer, 0, 0, 65530);
            usedModifier = companion;
            u_2.p(composer, androidx.compose.foundation.layout.c_2.b(usedModifier, 20));
            // Example: 8000 steps with a 0.75 m stride give 6000 m, shown as 6.00 km.
            showDistance(todaySteps * uiState.strideLengthMeters / 1000.0, dailyGoal, composer, 0);
            composer.S(-898011229);
            // The elevation row and its spacer appear only with a barometer and a non-zero ascent
            // or descent; otherwise nothing is added between distance and trend.
            if (uiState.barometerAvailable) {
                DailyAltitude dailyAltitude = uiState.todayAltitude;
                int ascent = dailyAltitude.ascentMeters;
                int descent = dailyAltitude.descentMeters;
                if (ascent > 0 || descent > 0) {
                    u_2.p(composer, androidx.compose.foundation.layout.c_2.b(usedModifier, 14));
                    showElevation(dailyAltitude.ascentMeters, descent, composer, 0);
                }
            }
            composer.p(false);
            u_2.p(composer, androidx.compose.foundation.layout.c_2.b(usedModifier, spacingLarge));
            // The comparison receives todaySteps separately from the list, and the week total also
            // takes the goal for its weekly target.
            showTrendDelta(todaySteps, uiState.last7Days, composer, 0);
            u_2.p(composer, androidx.compose.foundation.layout.c_2.b(usedModifier, spacingMedium));
            showWeekTotal(uiState.todaySteps, uiState.last7Days, uiState.dailyGoal, composer, 0);
            u_2.p(composer, androidx.compose.foundation.layout.c_2.b(usedModifier, spacingMedium));
            composer.p(true);
        }
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableCall(uiState, usedModifier, changed, 3);
        }
    }

    /**
     * Compares today's steps with the second-to-last list entry and shows the difference in a card
     * with an up or down arrow.
     */
    public static final void showTrendDelta(long todaySteps, List<DailySteps> days, q_2 composer, int changed) {
        composer.U(-366145556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.e(todaySteps) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(days) ? 32 : 16) : dirty) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            // With fewer than two entries there is no yesterday; the function stores its scope
            // object with variant 0 and returns, so the store at the end is not reached on this
            // path.
            if (days.size() < 2) {
                t0 scope = composer.s();
                if (scope != null) {
                    scope.d = new ListHeaderContent(todaySteps, days, changed, 0);
                }
                return;
            }
            // The entry before the last one is yesterday
            DailySteps yesterday = days.get(days.size() - 2);
            long yesterdaySteps = yesterday.steps;
            // A yesterday of zero or fewer steps also shows nothing and stores variant 1, so each
            // path stores exactly one ListHeaderContent.
            if (yesterdaySteps <= 0L) {
                t0 scope = composer.s();
                if (scope != null) {
                    scope.d = new ListHeaderContent(todaySteps, days, changed, 1);
                }
                return;
            }
            long difference = todaySteps - yesterdaySteps;
            // Equal counts count as ahead, producing "▲" and "0 Schritte mehr als gestern".
            boolean ahead = difference >= 0L;
            String arrow = ahead ? "▲" : "▼";
            long arrowColor;
            if (ahead) {
                composer.S(906399574);
                arrowColor = ((J_2) composer.k(L_2.a)).f;
            } else {
                composer.S(906400885);
                arrowColor = ((J_2) composer.k(L_2.a)).j;
            }
            composer.p(false);
            // Example: 6500 today against 8000 yesterday gives -1500, a "▼" in colour j and "noch
            // 1.500 Schritte um gestern zu toppen".
            String text = ahead ? formatGrouped(difference) + " Schritte mehr als gestern" : "noch " + formatGrouped(-difference) + " Schritte um gestern zu toppen";
            r0_2.c(androidx.compose.foundation.layout.c_2.a, null, r0_2.g(r_2.b(0.4F, ((J_2) composer.k(L_2.a)).r), composer), null,
                    P.b_2.c(1216841274, new DailyComparisonCard(arrow, arrowColor, text, yesterday), composer), composer, 196614);
        }
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new ListHeaderContent(todaySteps, days, changed, 2);
        }
    }

    /**
     * Draws a 12 high full-width bar whose painter gets the progress clamped to 0..1 and animated
     * under the label "weekGoalBar".
     */
    public static final void showWeekGoalBar(float progress, q_2 composer, int changed) {
        composer.U(-685206346);
        if ((((changed & 6) == 0 ? (composer.c(progress) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            Z0_2 animatedProgress = n.h_2.b(kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F), n.e_2.n(700, 6, null), "weekGoalBar", composer, 3120);
            a1_2 colorsLocal = L_2.a;
            long barColor = ((J_2) composer.k(colorsLocal)).a;
            long trackColor = r_2.b(0.15F, ((J_2) composer.k(colorsLocal)).A);
            T.l_2 barModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 12);
            composer.S(-2037259187);
            boolean invalid = composer.e(trackColor) | composer.f(animatedProgress) | composer.e(barColor);
            Object painter = composer.H();
            if (invalid || painter == H.m_2.a) {
                painter = new RingProgressPainter(trackColor, barColor, animatedProgress, 0);
                composer.c0(painter);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) painter;
            composer.p(false);
            j0.c_2.a(6, composer, barModifier, onDraw);
        }
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new ProgressBarContent(progress, changed);
        }
    }

    /**
     * Sums this week's steps from Monday through today and shows them against seven times the
     * daily goal in a card.
     */
    public static final void showWeekTotal(long todaySteps, List<DailySteps> days, int dailyGoal, q_2 composer, int changed) {
        composer.U(-887437646);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(todaySteps) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(days) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.d(dailyGoal) ? 256 : 128) : dirty) & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // A goal of 0 or less would make the weekly target 0 and the division below undefined,
            // so the function stores variant 0 and returns without drawing.
            if (dailyGoal <= 0) {
                t0 scope = composer.s();
                if (scope != null) {
                    scope.d = new ListContent(todaySteps, days, dailyGoal, changed, 0);
                }
                return;
            }
            LocalDate today = LocalDate.now();
            // Monday of the current week
            LocalDate weekStart = today.minusDays(today.getDayOfWeek().getValue() - 1);
            ArrayList<DailySteps> thisWeek = new ArrayList<>();
            Iterator<DailySteps> iterator = days.iterator();
            while (iterator.hasNext()) {
                DailySteps day = iterator.next();
                if (!day.date.isBefore(weekStart)) {
                    thisWeek.add(day);
                }
            }
            // Only days before today are summed; todaySteps is then added on its own, so a list
            // entry dated today is not counted twice and entries after today are dropped.
            ArrayList<DailySteps> beforeToday = new ArrayList<>();
            for (DailySteps day : thisWeek) {
                if (day.date.isBefore(today)) {
                    beforeToday.add(day);
                }
            }
            long previousSteps = 0L;
            for (DailySteps day : beforeToday) {
                previousSteps += day.steps;
            }
            long weekSteps = previousSteps + todaySteps;
            // Multiplying by 7L keeps the product in long arithmetic, so a large int goal cannot
            // overflow.
            long weekGoal = dailyGoal * 7L;
            long remaining = kotlin.ranges.RangesKt.coerceAtLeast(weekGoal - weekSteps, 0L);
            // Example: goal 10000 with Monday to Wednesday at 9000, 12000 and 7000 plus 4000 today
            // gives 32000 of 70000, 38000 remaining and progress about 0.457, shown as 45 percent
            // after truncation.
            float weekProgress = kotlin.ranges.RangesKt.coerceIn((float) weekSteps / weekGoal, 0.0F, 1.0F);
            r0_2.c(androidx.compose.foundation.layout.c_2.a, null, r0_2.g(r_2.b(0.35F, ((J_2) composer.k(L_2.a)).h), composer),
                    null, P.b_2.c(47748096, new WeeklyGoalCard(weekProgress, weekSteps, weekGoal, remaining, (int) (100 * weekProgress)), composer), composer, 196614);
        }
        t0 scope = composer.s();
        if (scope != null) {
            scope.d = new ListContent(todaySteps, days, dailyGoal, changed, 1);
        }
    }

    /**
     * Values below 1000, negatives included, are printed in full; below 10000 one rounded decimal
     * is kept, so 4567 becomes "4,6k"; from 10000 on integer division truncates, so 12999 becomes
     * "12k".
     */
    public static final String formatCompact(long value) {
        String str;
        if (value < 1000L) {
            str = String.valueOf(value);
        } else if (value < 10000L) {
            // Replacing '.' with ',' gives a comma whatever the default locale; in a locale that
            // already writes a comma the replace changes nothing.
            str = String.format("%.1fk", Arrays.copyOf(new Object[]{Double.valueOf(value / 1000.0)}, 1)).replace('.', ',');
            Intrinsics.checkNotNullExpressionValue(str, "replace(...)");
        } else {
            str = String.format("%dk", Arrays.copyOf(new Object[]{Long.valueOf(value / 1000)}, 1));
        }
        return str;
    }

    /**
     * Values below 1000 are returned unformatted, so negative numbers such as -1500 come back as
     * "-1500" without a separator.
     */
    public static final String formatGrouped(long value) {
        if (value < 1000L) {
            return String.valueOf(value);
        }
        // "%,d" groups with the default locale's separator; replacing ',' with '.' turns
        // "1,234,567" into "1.234.567", and a locale that already uses dots is left as it is.
        String replace = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1)).replace(',', '.');
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }
}
