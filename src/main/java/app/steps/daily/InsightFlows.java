package app.steps.daily;

import app.ui.DataSourceSupplier;
import java.time.ZoneId;

public abstract class InsightFlows {

  public static final P2.e_2 insightsFlow;
  public static final m2.l_2 insightsState;

  static {
    R2.d_2 coroutineContext = K2.L_2.a;
    K2.w0_2 coroutineScopeHolder =
        K2.D_2.d();
    coroutineContext.getClass();

    insightsFlow = K2.D_2.b(h2.u_2.E(coroutineContext, coroutineScopeHolder));
    insightsState =
        h2.u_2.C(
            new DataSourceSupplier(3));
  }

  public static N2.i_2 insightsFor(ZoneId zoneId) {

    A2.k_2.e(zoneId, "zoneId");
    // Only the system default zone shares the cached flow; any other zone gets a new flow with its
    // own DateChangeWatcher on each call.
    if (zoneId.equals(ZoneId.systemDefault())) {

      return (N2.L_2) insightsState.getValue();
    } else {

      return N2.P_2.h(
          new N2.k_2((z2.e_2) new DateChangeWatcher(zoneId, null)));
    }
  }
}
