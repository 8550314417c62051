package app.steps.daily;

/**
 * Every collection goes through a StepsCollector whose mode attempts picks: 0 gives 1, 1 gives 2,
 * and any other value, negatives included, gives 4.
 */
public final class RetryingFlowOperator implements N2.i_2 {

  public final int attempts;
  public final N2.i_2 upstream;

  public RetryingFlowOperator(N2.i_2 collector, int retryDepth) {

    attempts = retryDepth;
    upstream = collector;
  }

  @Override
  public final Object d(N2.j_2 flowCollector, q2.d_2 continuation) {
    StepsCollector stepsCollector1;

    switch (attempts) {
      case 0:
        stepsCollector1 = new StepsCollector(flowCollector, 1);

        Object objCollect = upstream.d(stepsCollector1, continuation);
        // Only the suspension marker is passed back; any other result from upstream is replaced by
        // unit.
        if (objCollect != r2.a_2.COROUTINE_SUSPENDED) {
          return m2.n_2.a;
        }

        return objCollect;
      case 1:
        stepsCollector1 = new StepsCollector(flowCollector, 2);

        Object object = upstream.d(stepsCollector1, continuation);
        if (object != r2.a_2.COROUTINE_SUSPENDED) {
          return m2.n_2.a;
        }

        return object;
      default:
        stepsCollector1 = new StepsCollector(flowCollector, 4);

        Object objCollect4 = upstream.d(stepsCollector1, continuation);
        if (objCollect4 != r2.a_2.COROUTINE_SUSPENDED) {
          return m2.n_2.a;
        }

        return objCollect4;
    }
  }
}
