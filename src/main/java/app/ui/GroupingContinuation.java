package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pager.PageNavigator;

/**
 * Launched by a tab click (LaunchPageTask): scrolls the pager to the tab's page.
 */
public final class GroupingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageNavigator navigator;
    public final int index;
    public int label;

    public GroupingContinuation(PageNavigator navigator, int index, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroupingContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GroupingContinuation(this.navigator, this.index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.navigator.animateScrollToPage(this.index, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
