/*
 * Action slot of the centered top bar. Only on MainRoute, it shows an icon button that sets the
 * captured boolean state to true through a kind 1 SetBooleanAction; on other routes the slot stays
 * empty.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;

import app.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.Buttons;

import runtime.ComposeValue;
import runtime.ComposerDefaults;
import runtime.ComposerHandle;

public final class TopBarTitleSlot implements Function3 {
    public final Route page;
    public final ComposeValue pageTitle;

    public TopBarTitleSlot(Route route, ComposeValue composeValue) {
        this.page = route;
        this.pageTitle = composeValue;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        RowScope rowScope = (RowScope) scope;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int intValue = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$CenterAlignedTopAppBar");
        // The skip test uses mask 17: the composer may skip only when the flags have the 1 bit
        // clear and the 16 bit set.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.page instanceof MainRoute) {
            composer.startReplaceableGroup(1684437029);
            Object rememberedSettings = composer.rememberedValue();
            // Remembered without keys, so the action is created once per slot and keeps targeting
            // the first state object it captured.
            if (rememberedSettings == ComposerDefaults.Empty) {
                rememberedSettings = new SetBooleanAction(this.pageTitle, 1);
                composer.updateRememberedValue(rememberedSettings);
            }
            composer.endGroup(false);
            Buttons.TopBarIconRow(
                    (Function0) rememberedSettings, null, false, null, null,
                    ComposeLambdaCache.settingsLambda, composer, 196614);
        }
        return Unit.INSTANCE;
    }
}
