/*
 * Acts as a click handler that launches a coroutine in the given scope, running a
 * GroupingContinuation for the navigator and the target page index.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import pager.PageNavigator;

import kotlin.jvm.functions.Function0;

public final class LaunchPageTask implements Function0 {

    public final CoroutineScope scope;
    public final PageNavigator navigator;
    public final int index;

    public LaunchPageTask(int index, CoroutineScope scope, PageNavigator navigator) {

        this.scope = scope;
        this.navigator = navigator;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // With an empty extra context and DEFAULT start, the coroutine uses the scope's context
        // and is scheduled at once; invoke returns without waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GroupingContinuation(this.navigator, this.index, null));
        return Unit.INSTANCE;
    }
}
