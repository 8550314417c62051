/*
 * Starts an update check when invoked. It puts UpdateChecking into the shared state and launches a
 * StartUpdateRunner in the given scope with the checker, the preferences and that same state.
 */
package app.settings;

import H.c0_2;
import app.update.UpdateChecker;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartUpdateAction implements Function0 {
    public final CoroutineScope scope;
    public final c0_2 state;
    public final UpdateChecker updateChecker;
    public final o.s0_2 preferences;

    public StartUpdateAction(CoroutineScope coroutineScope, c0_2 state, UpdateChecker updateChecker, o.s0_2 preferences) {
        this.scope = coroutineScope;
        this.state = state;
        this.updateChecker = updateChecker;
        this.preferences = preferences;
    }

    /**
     * There is no in-progress guard here. Every call resets the state to UpdateChecking and creates
     * another StartUpdateRunner, even if an earlier one exists.
     */
    @Override
    public final Object invoke() {
        UpdateChecking value = UpdateChecking.INSTANCE;
        c0_2 it = this.state;
        // The state is set before launching, so observers see UpdateChecking even if the coroutine
        // has not run yet.
        it.setValue(value);
        StartUpdateRunner function2 = new StartUpdateRunner(this.updateChecker, this.preferences, it, null);
        // The returned Job is not kept, so this action cannot cancel a run it started.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function2);
        return Unit.INSTANCE;
    }
}
