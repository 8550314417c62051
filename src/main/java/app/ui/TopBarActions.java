/*
 * Navigation-icon slot of the top bar. On any route other than MainRoute, it shows a back-arrow
 * icon whose click runs a kind 1 RouteCallback built from the route and both captured callbacks.
 * On MainRoute it draws nothing.
 */
package app.ui;

import app.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Buttons;

import runtime.ComposerDefaults;
import runtime.ComposerHandle;

public final class TopBarActions implements Function2 {
    public final Route page;
    public final Function0 navigationIcon;
    public final Function0 actions;

    public TopBarActions(Route route, Function0 navigationIcon, Function0 actions) {
        this.page = route;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // Skipped when the low two flag bits are 2 and the composer allows skipping.
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Route route = this.page;
            if (!(route instanceof MainRoute)) {
                composer.startReplaceableGroup(1684403905);
                Route route2 = this.page;
                // The click handler is rebuilt when the route or either callback compares as
                // changed, so it always holds the current route.
                boolean changedRoute = composer.changed(route2) | composer.changed(this.navigationIcon) | composer.changed(this.actions);
                Object rememberedActions = composer.rememberedValue();
                if (changedRoute || rememberedActions == ComposerDefaults.Empty) {
                    rememberedActions = new RouteCallback(route2, this.navigationIcon, this.actions, 1);
                    composer.updateRememberedValue(rememberedActions);
                }
                composer.endGroup(false);
                Buttons.TopBarIconRow(
                        (Function0) rememberedActions, null, false, null, null,
                        ComposeLambdaCache.backArrowLambda, composer, 196608);
            }
        }
        return Unit.INSTANCE;
    }
}
