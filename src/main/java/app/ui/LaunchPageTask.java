package app.ui;

import coroutines.DelayKt;

import core.Unit;

import scopes.TrackerSource;

import pager.PageNavigator;

import functions.UnitCallback;

/**
 * Click handler that launches a GroupingContinuation for navigator and index in scope. It returns
 * Unit without waiting for that work.
 */
public final class LaunchPageTask implements UnitCallback {

    public final TrackerSource scope;
    public final PageNavigator navigator;
    public final int index;

    public LaunchPageTask(int index, TrackerSource scope, PageNavigator navigator) {

        this.scope = scope;
        this.navigator = navigator;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        DelayKt.launch(this.scope, null, 0,
                new GroupingContinuation(this.navigator, this.index, null), 3);
        return Unit.INSTANCE;
    }
}
