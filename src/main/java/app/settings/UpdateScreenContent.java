/*
 * Replays one SettingsSection call from stored arguments each time it is invoked with a composer.
 * The Integer argument is unboxed and otherwise ignored.
 */
package app.settings;

import H.e_2;
import H.q_2;
import com.welbeno.steps.data.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument so SettingsSection can be called again with a fresh composer. The field
 * names do not match their types: $enabled is a float and $text a ThemeMode.
 */
public final class UpdateScreenContent implements Function2 {
    public final float $enabled;
    public final Function0 $modifier;
    /**
     * This value is not passed as is: invoke ORs it with 1 and hands the result to e_2.U, so 0
     * becomes 1 and 8 becomes 9.
     */
    public final int $shadowElevation$delegate;
    public final ThemeMode $text;
    public final Function1 $title;
    public final int $tonalElevation;
    public final Function1 $trailingIcon;
    public final Function1 $action;
    public final Function0 $content;
    public final Function1 $text$delegate;
    public final boolean $icon;

    public UpdateScreenContent(int tonalElevation, Function1 title, float enabled,
                               Function1 textDelegate,
                               ThemeMode text,
                               Function1 action,
                               boolean icon,
                               Function1 trailingIcon,
                               Function0 content,
                               Function0 modifier, int shadowElevationDelegate) {
        // Constructor parameters arrive in the same order in which invoke later passes them to
        // SettingsSection, so a change to that signature must be made in both places.
        this.$tonalElevation = tonalElevation;
        this.$title = title;
        this.$enabled = enabled;
        this.$text$delegate = textDelegate;
        this.$text = text;
        this.$action = action;
        this.$icon = icon;
        this.$trailingIcon = trailingIcon;
        this.$content = content;
        this.$modifier = modifier;
        this.$shadowElevation$delegate = shadowElevationDelegate;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a q_2 and p1 an Integer. A null p1, or one of another type, throws on the
        // next line's unboxing even though its value is unused.
        q_2 $composer = (q_2) p0;
        ((Integer) p1).intValue();
        int i = this.$tonalElevation;
        SettingsSectionKt.SettingsSection(i, this.$title,
                this.$enabled,
                this.$text$delegate, this.$text, this.$action, this.$icon, this.$trailingIcon, this.$content, this.$modifier, $composer, e_2.U(this.$shadowElevation$delegate | 1));
        return Unit.INSTANCE;
    }
}
