/*
 * Supplies flows of the current date for a time zone. It uses one shared scope, on the default
 * dispatcher with a supervisor job, and one lazily built shared flow. The system default zone gets
 * the shared flow; any other zone gets a new flow from DateChangeWatcher.
 */
package app.steps.daily;

import app.ui.DataSourceSupplier;
import java.time.LocalDate;
import java.time.ZoneId;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public abstract class InsightFlows {

  public static final CoroutineScope insightsFlow;
  public static final Lazy insightsState;

  static {
    CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
    CompletableJob coroutineScopeHolder =
        SupervisorKt.SupervisorJob(null);
    coroutineContext.getClass();

    // The SupervisorJob keeps a failure in one child coroutine from cancelling the scope's other
    // children.
    insightsFlow = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(coroutineScopeHolder));
    // Lazy, so the shared flow is not created until insightsFor first asks for it.
    insightsState =
        LazyKt.lazy(
            new DataSourceSupplier(3));
  }

  public static Flow<LocalDate> insightsFor(ZoneId zoneId) {

    Intrinsics.checkNotNullParameter(zoneId, "zoneId");
    // The system default is read on every call, so only a zone equal to the current default is
    // served from the shared flow.
    if (zoneId.equals(ZoneId.systemDefault())) {

      return (SharedFlow) insightsState.getValue();
    } else {

      // Each non-default call builds a new cold flow, and distinctUntilChanged stops it from
      // repeating the same date twice in a row.
      return FlowKt.distinctUntilChanged(
          FlowKt.flow((collector, continuation) -> new DateChangeWatcher(zoneId).invoke(collector, continuation)));
    }
  }
}
