/*
 * Holds the arguments of one SettingsItem call so it can be invoked again with a new composer. The
 * Integer argument is unboxed and discarded.
 */
package app.settings;

import H.e_2;
import H.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogTextContent implements Function2 {
    public final String $shape;
    public final int $modifier;
    public final boolean $trailingIcon;
    public final Function0 $content;

    public DialogTextContent(String shape, boolean trailingIcon, Function0 content, int modifier) {
        this.$shape = shape;
        this.$trailingIcon = trailingIcon;
        this.$content = content;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q_2 $composer = (q_2) p0;
        ((Integer) p1).intValue();
        // Arguments go out in a different order than the constructor takes them. The stored int is
        // ORed with 1 before e_2.U, so 4 becomes 5.
        SettingsSectionKt.SettingsItem(this.$shape,
                this.$trailingIcon, this.$content, $composer, e_2.U(this.$modifier | 1));
        return Unit.INSTANCE;
    }
}
