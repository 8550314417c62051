/*
 * Composes one Tab per MainTab entry and marks as selected the tab whose position equals the
 * navigator's current index. Each tab's click handler is a remembered LaunchPageTask, which
 * launches a coroutine to move to that page. The label comes from a ContentLambda built for the
 * tab.
 */
package app.ui;

import material.TabKt;

import runtime.Composer;
import runtime.EmptyState;

import composable.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

import app.tracking.MainTab;

import kotlin.collections.CollectionsKt;

import pager.PageNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagerTabs implements Function2 {

    public final PageNavigator navigator;
    public final CoroutineScope scope;

    public PagerTabs(PageNavigator navigator, CoroutineScope scope) {

        this.navigator = navigator;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object v, Object v2) {
        // The low two bits of the changed mask equal 2 only when nothing changed; then, if the
        // composer allows it, the whole tab row is skipped.
        if ((((Number) v2).intValue() & 3) == 2
                && ((Composer) v).skipping()) {
            ((Composer) v).skipToGroupEnd();
        } else {
            int idx = 0;
            for (Object obj : MainTab.entries) {
                int i = idx + 1;
                // idx only grows from 0, so a negative value means the int wrapped after more than
                // Integer.MAX_VALUE entries. throwIndexOverflow throws in that case, and throw
                // null ends the path regardless.
                if (idx < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MainTab tab = (MainTab) obj;
                PageNavigator pagerState = this.navigator;
                boolean selected = pagerState.currentIndex() == idx;
                ((Composer) v).startReplaceableGroup(1243820691);
                CoroutineScope scope = this.scope;
                // The non-short-circuit | makes all three changed checks run on every pass. Each
                // check keeps its slot position even when an earlier one is already true.
                boolean changed = ((Composer) v).changedInstance(scope)
                        | ((Composer) v).changed(pagerState)
                        | ((Composer) v).changed(idx);
                Object remembered = ((Composer) v).rememberedValue();
                // The handler is rebuilt when the scope, navigator or tab position changes, or
                // when nothing is stored yet.
                if (changed || remembered == EmptyState.EMPTY) {
                    remembered = new LaunchPageTask(idx, scope, pagerState);
                    ((Composer) v).updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ((Composer) v).endReplaceableGroup(false);
                TabKt.Tab(
                        selected,
                        onClick,
                        null,
                        false,
                        ComposableLambdaKt.composableLambda(-1499829111, new ContentLambda(2, tab), (Composer) v),
                        null, 0L, 0L, null, (Composer) v, 24576);
                // i was computed as idx + 1 at the top of the loop, so the next tab receives the
                // next position.
                idx = i;
            }
        }
        return Unit.INSTANCE;
    }
}
