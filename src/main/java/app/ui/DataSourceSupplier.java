package app.ui;

import H.X_2;

import K2.o0;
import K2.v0_2;

import N2.J_2;
import N2.O_2;
import N2.P_2;
import N2.T_2;
import N2.U_2;
import N2.Y_2;

import app.steps.daily.DateChangeWatcher;
import app.steps.daily.InsightFlows;
import app.state.ViewModelFactories;

import java.time.ZoneId;

/**
 * Returns a value chosen by kind. Kinds 0 and 1 call H.e_2.K with "main" and with null. Kind 2
 * creates from ViewModelFactories. Every other kind builds a shared flow fed by DateChangeWatcher.
 */
public final class DataSourceSupplier implements z2.a_2 {
    public final int kind;

    public DataSourceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                return H.e_2.K("main", X_2.k);
            case 1:
                return H.e_2.K(null, X_2.k);
            case 2:
                return ViewModelFactories.instance.create();
            default:
                P2.e_2 scope = InsightFlows.insightsFlow;
                // The zone is read at the time of this call and handed to the watcher.
                ZoneId zoneId = ZoneId.systemDefault();
                A2.k_2.d(zoneId, "systemDefault(...)");
                DateChangeWatcher dateChangeWatcher = new DateChangeWatcher(zoneId, null);
                N2.i_2 source = P_2.h(new N2.k_2((z2.e_2) dateChangeWatcher));
                P2.e_2 sharingScope = InsightFlows.insightsFlow;
                Y_2 started = U_2.a(5000L, 2);
                T_2 config = P_2.g(source, 1);
                O_2 state = P_2.a(1, config.b, config.c);
                P2.w_2 noValue = P_2.a;
                // The start mode depends only on whether started equals U_2.a: 1 if it does, 4
                // otherwise.
                int startMode;
                if (started.equals(U_2.a)) {
                    startMode = 1;
                } else {
                    startMode = 4;
                }
                N2.D_2 sharing = new N2.D_2(started, config.a, state, noValue, null);
                // Each call for a flow kind starts a new sharing coroutine in
                // InsightFlows.insightsFlow. Callers should request it once and keep the result.
                q2.i_2 context = K2.D_2.t(sharingScope, config.d);
                K2.a_2 coroutine;
                if (startMode == 2) {
                    coroutine = new o0(context, sharing);
                } else {
                    coroutine = new v0_2(context, true);
                }
                coroutine.k0(startMode, coroutine, sharing);
                return new J_2(state);
        }
    }
}
