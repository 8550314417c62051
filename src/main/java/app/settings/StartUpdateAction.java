package app.settings;

import H.c0_2;
import K2.D_2;
import app.update.UpdateChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartUpdateAction implements Function0 {
    public final P2.e_2 scope;
    public final c0_2 state;
    public final UpdateChecker updateChecker;
    public final o.s0_2 preferences;

    public StartUpdateAction(P2.e_2 coroutineScope, c0_2 state, UpdateChecker updateChecker, o.s0_2 preferences) {
        this.scope = coroutineScope;
        this.state = state;
        this.updateChecker = updateChecker;
        this.preferences = preferences;
    }

    /**
     * There is no in-progress guard here. Every call resets the state to StartingState and creates
     * another StartUpdateRunner, even if an earlier one exists.
     */
    @Override
    public final Object invoke() {
        StartingState value = StartingState.INSTANCE;
        c0_2 it = this.state;
        it.setValue(value);
        StartUpdateRunner function2 = new StartUpdateRunner(this.updateChecker, this.preferences, it, null);
        D_2.s(this.scope, null, 0, function2, 3);
        return Unit.INSTANCE;
    }
}
