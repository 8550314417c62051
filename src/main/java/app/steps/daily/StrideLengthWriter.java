package app.steps.daily;

/**
 * Writes strideLength as a Float under strideLengthKey. j builds a fresh copy bound to the given
 * preferences and runs it at once.
 */
public final class StrideLengthWriter extends s2.i_2 implements z2.e_2 {
  public Object store;

  public final float strideLength;

  public StrideLengthWriter(float f, q2.d_2 continuation) {
    super(2, continuation);
    this.strideLength = f;
  }

  @Override
  public final Object j(Object obj, Object obj2) {

    StrideLengthWriter strideLengthWriter =
        (StrideLengthWriter) n((i1.b_2) obj, (q2.d_2) obj2);
    m2.n_2 unit = m2.n_2.a;
    strideLengthWriter.q(unit);
    return unit;
  }

  @Override
  public final q2.d_2 n(Object obj, q2.d_2 continuation) {

    StrideLengthWriter strideLengthWriter =
        new StrideLengthWriter(this.strideLength, continuation);
    strideLengthWriter.store = obj;
    return strideLengthWriter;
  }

  @Override
  public final Object q(Object obj) {

    j0.c_2.F(obj);
    i1.b_2 mutablePreferences = (i1.b_2) this.store;
    i1.e_2 preferencesKey = PreferenceKeys.dailyGoalKey;
    i1.e_2 preferencesKey2 = PreferenceKeys.strideLengthKey;
    float f = this.strideLength;
    // The stored value is what M1.w_2.L gives for strideLength with 0.5 and 1.0, not the raw
    // field.
    Float valueOf = new Float(M1.w_2.L(f, 0.5f, 1.0f));
    mutablePreferences.d(preferencesKey2, valueOf);
    return m2.n_2.a;
  }
}
