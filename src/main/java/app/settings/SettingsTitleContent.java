/*
 * Renders the settings title text through D1_2.b, passing a value read from the composer via
 * k(N1_2.a). One shared INSTANCE is created at class load.
 */
package app.settings;

import E.D1_2;
import E.M1_2;
import E.N1_2;
import H.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsTitleContent implements Function2 {
    public static final SettingsTitleContent INSTANCE;

    public SettingsTitleContent() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q_2 $composer = (q_2) p0;
        // Here the flags are masked with 3. Only a value whose low bits are 2, such as 6, can
        // skip, and then only when y() is true.
        if (((((Number) p1).intValue() & 3) != 2) || !$composer.y()) {
            D1_2.b("Einstellungen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) $composer.k(N1_2.a)).g, $composer, 6, 0, 65534);
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    static {
        SettingsTitleContent settingsTitleContent = new SettingsTitleContent();
        INSTANCE = settingsTitleContent;
    }
}
