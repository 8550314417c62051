/*
 * Flow that wraps each downstream collector in a StepsCollector before collecting upstream. The
 * int given to StepsCollector is chosen from attempts.
 */
package app.steps.daily;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RetryingFlowOperator implements Flow {

  public final int attempts;
  public final Flow upstream;

  public RetryingFlowOperator(Flow collector, int retryDepth) {

    attempts = retryDepth;
    upstream = collector;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    StepsCollector stepsCollector1;

    // attempts 0 maps to 1, 1 maps to 2, and every other value, negative ones included, maps to 4;
    // for example, 5 gives 4.
    switch (attempts) {
      case 0:
        stepsCollector1 = new StepsCollector(flowCollector, 1);

        Object objCollect = upstream.collect(stepsCollector1, continuation);
        // A finished collection is reported as Unit, while the suspension marker is passed back
        // unchanged so the caller knows the work will resume later.
        if (objCollect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return Unit.INSTANCE;
        }

        return objCollect;
      case 1:
        stepsCollector1 = new StepsCollector(flowCollector, 2);

        Object object = upstream.collect(stepsCollector1, continuation);
        if (object != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return Unit.INSTANCE;
        }

        return object;
      default:
        stepsCollector1 = new StepsCollector(flowCollector, 4);

        Object objCollect4 = upstream.collect(stepsCollector1, continuation);
        if (objCollect4 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return Unit.INSTANCE;
        }

        return objCollect4;
    }
  }
}
