package app.steps.daily;

/**
 * Writes enabled as a Boolean under precisionTrackingKey. j builds a fresh copy bound to the given
 * preferences, runs it at once and returns unit whatever q returns.
 */
public final class PrecisionTrackingWriter extends s2.i_2 implements z2.e_2 {
  public Object store;

  public final boolean enabled;

  public PrecisionTrackingWriter(boolean z, q2.d_2 continuation) {
    super(2, continuation);
    this.enabled = z;
  }

  @Override
  public final Object j(Object obj, Object obj2) {

    PrecisionTrackingWriter precisionTrackingWriter =
        (PrecisionTrackingWriter) n((i1.b_2) obj, (q2.d_2) obj2);
    m2.n_2 unit = m2.n_2.a;
    precisionTrackingWriter.q(unit);
    return unit;
  }

  @Override
  public final q2.d_2 n(Object obj, q2.d_2 continuation) {

    PrecisionTrackingWriter precisionTrackingWriter =
        new PrecisionTrackingWriter(this.enabled, continuation);
    precisionTrackingWriter.store = obj;
    return precisionTrackingWriter;
  }

  @Override
  public final Object q(Object obj) {

    j0.c_2.F(obj);
    i1.b_2 mutablePreferences = (i1.b_2) this.store;
    i1.e_2 preferencesKey = PreferenceKeys.dailyGoalKey;
    mutablePreferences.d(
        PreferenceKeys.precisionTrackingKey, Boolean.valueOf(this.enabled));
    return m2.n_2.a;
  }
}
