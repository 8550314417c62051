/*
 * Runs one of two actions chosen by mode: mode 0 returns the PageNavigator's current page index,
 * and any other mode starts a VIEW intent for a fixed donation page.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import pager.PageNavigator;

import kotlin.jvm.functions.Function0;

public final class DonateAction implements Function0 {

    public final int mode;
    public final Object target;

    /**
     * target must fit the mode, a PageNavigator for 0 and a Context otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public DonateAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.mode == 0) {
            return ((PageNavigator) this.target).currentIndex();
        }
        ((Context) this.target).startActivity(
                new Intent("android.intent.action.VIEW", Uri.parse("https://donate.example/support")));
        return Unit.INSTANCE;
    }
}
