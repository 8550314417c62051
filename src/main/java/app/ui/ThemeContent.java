/*
 * Re-runs ToggleContent with the captured uiState, enabled flag, change callback and modifier, so
 * the call can be repeated on recomposition. All three mode branches make the identical call, so
 * mode does not alter what invoke does.
 */
package app.ui;

import app.stats.ui.StatsUiKt;
import app.tracking.MainUiState;

import runtime.ChangedFlags;
import runtime.Composer;

import ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {

    public final int mode;
    public final MainUiState uiState;
    public final boolean enabled;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changed;

    /**
     * mode is the last parameter, after the change flags. Every mode value reaches a branch,
     * because default covers everything except 0 and 1.
     */
    public ThemeContent(MainUiState uiState, boolean enabled, Function1 onChange, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) param0;
                // The low bit is set on the captured flags before ChangedFlags.update. Only the
                // composer is taken from the arguments, and param1 is not used.
                int flags = ChangedFlags.update(this.changed | 1);
                StatsUiKt.ToggleContent(this.uiState, this.enabled, this.onChange, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) param0;
                int flags = ChangedFlags.update(this.changed | 1);
                StatsUiKt.ToggleContent(this.uiState, this.enabled, this.onChange, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param0;
                int flags = ChangedFlags.update(this.changed | 1);
                StatsUiKt.ToggleContent(this.uiState, this.enabled, this.onChange, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
