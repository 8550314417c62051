package app.navigation;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.saveable.SaveableKt;

import kotlin.jvm.functions.Function0;

import runtime.ComposerHandle;

import state.AppState;

/**
 * A screen of the app (MainRoute, LegalOverviewRoute, LegalDetailRoute), with the saved route state
 * and the system back handling the root screen uses.
 */
public abstract class Route extends AppState {

    /** rememberSaveable: the value init gives on first composition, kept while the inputs stay equal. */
    public static Object rememberSavedState(Object[] inputs, Object saver, Function0 init, ComposerHandle composer, int changed, int defaults) {
        return SaveableKt.rememberSaveable(composer, inputs, init);
    }

    /** BackHandler: while enabled, a system back press runs onBack. */
    public static void BackHandler(boolean enabled, Function0 onBack, ComposerHandle composer, int changed) {
        ComponentActivityKt.BackHandler(composer, enabled, onBack);
    }
}
