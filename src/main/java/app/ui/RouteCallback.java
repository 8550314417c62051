package app.ui;

import app.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action for the current route: a legal document goes back to the overview, any other route
 * to the main screen. Kind 0 serves system back, kind 1 the top bar arrow; both act the same.
 */
public final class RouteCallback implements Function0 {
    public final Route route;
    public final Function0 toOverview;
    public final Function0 toMain;

    public RouteCallback(Route route, Function0 toOverview, Function0 toMain, int kind) {
        this.route = route;
        this.toOverview = toOverview;
        this.toMain = toMain;
    }

    @Override
    public final Object invoke() {
        if (this.route instanceof LegalDetailRoute) {
            this.toOverview.invoke();
        } else {
            this.toMain.invoke();
        }
        return Unit.INSTANCE;
    }
}
