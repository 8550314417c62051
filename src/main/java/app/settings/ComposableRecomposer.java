/*
 * Re-runs SettingsSectionKt.SettingsDivider with a new composer, passing the captured int ORed
 * with 1 through e_2.U. The Integer argument is unboxed and otherwise ignored.
 */
package app.settings;

import H.e_2;
import H.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposer implements Function2 {
    public final int $action;

    public ComposableRecomposer(int action) {
        this.$action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q_2 $composer = (q_2) p0;
        ((Integer) p1).intValue();
        SettingsSectionKt.SettingsDivider(e_2.U(this.$action | 1), $composer);
        return Unit.INSTANCE;
    }
}
