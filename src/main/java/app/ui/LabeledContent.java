/*
 * Re-runs the empty-state message composable with the title, subtitle and modifier captured at
 * construction, so the same call can be repeated on recomposition.
 */
package app.ui;

import app.stats.ui.StatsUiKt;

import runtime.ChangedFlags;
import runtime.Composer;

import ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;

    public LabeledContent(String title, String subtitle, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        Composer composer = (Composer) param0;
        // The low bit is set on the captured flags before ChangedFlags.update; the incoming second
        // argument of invoke is not used.
        int flags = ChangedFlags.update(this.changed | 1);
        StatsUiKt.EmptyStateMessage(this.title, this.subtitle, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
