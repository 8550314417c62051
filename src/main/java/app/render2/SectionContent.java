/*
 * Supplies three section bodies built from one MainUiState, chosen by an integer. Kind 0 gives the
 * year summary, kind 1 the week section, and any other value the insights card followed by the
 * month section. Altitude lists are passed only when the barometer is available; otherwise an
 * empty list is passed, so the callees never receive null for altitude. State fields are read
 * fresh on every run, so the sections reflect the model as it is at that moment.
 */
package app.render2;

import androidx.compose.foundation.layout.SizeKt;

import app.settings.SettingsSectionKt;
import app.stats.ui.StatsUiKt;
import app.tracking.MainUiState;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import runtime.Composer;

import ui.ModifierCompanion;

public final class SectionContent implements Function2 {
    /**
     * 0 selects the year summary, 1 the week section, and anything else insights plus the month
     * section.
     */
    public final int kind;

    public final MainUiState model;

    public SectionContent(MainUiState $p$f$model, int $arg) {
        this.kind = $arg;

        this.model = $p$f$model;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                // The body is skipped only when the flags masked with 0x3 equal 2 and the composer
                // allows skipping.
                if ((((Number) p2).intValue() & 0x3) != 2 || !$composer.skipping()) {
                    MainUiState state = model;
                    List days = state.last365Days;
                    List altitude;
                    // Example: with barometerAvailable false, altitude becomes null and then
                    // EmptyList, even if last365DaysAltitude holds data.
                    if (state.barometerAvailable) {
                        altitude = state.last365DaysAltitude;
                    } else {
                        altitude = null;
                    }
                    // A null altitude list, even with the barometer available, is also turned into
                    // an empty list here.
                    List altitudeOrEmpty = altitude == null ? EmptyList.INSTANCE : altitude;
                    StatsUiKt.YearSummary(
                            days,
                            state.dailyGoal,
                            altitudeOrEmpty,
                            $composer,
                            0
                    );
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) != 2 || !$composer.skipping()) {
                    MainUiState state = model;
                    List days = state.last7Days;
                    List altitude;
                    if (state.barometerAvailable) {
                        altitude = state.last7DaysAltitude;
                    } else {
                        altitude = null;
                    }
                    List altitudeOrEmpty = altitude == null ? EmptyList.INSTANCE : altitude;
                    // Of the first two kinds, only the week section also receives the insights.
                    StatsUiKt.WeekSection(
                            days,
                            state.insights,
                            state.dailyGoal,
                            altitudeOrEmpty,
                            $composer,
                            0
                    );
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) != 2 || !$composer.skipping()) {
                    MainUiState state = model;
                    // Insights come first, followed by a 20-unit gap before the month data.
                    StatsUiKt.InsightsCard(state.insights, $composer, 0);
                    SettingsSectionKt.SectionSpacer(
                            $composer,
                            SizeKt.height(ModifierCompanion.INSTANCE, 20)
                    );
                    List altitude;
                    if (state.barometerAvailable) {
                        altitude = state.last30DaysAltitude;
                    } else {
                        altitude = null;
                    }
                    List altitudeOrEmpty = altitude == null ? EmptyList.INSTANCE : altitude;
                    StatsUiKt.MonthSection(
                            state.last30Days,
                            state.dailyGoal,
                            altitudeOrEmpty,
                            $composer,
                            0
                    );
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
