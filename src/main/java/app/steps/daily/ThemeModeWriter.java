package app.steps.daily;

/**
 * j builds a fresh copy bound to the given preferences and runs it at once.
 */
public final class ThemeModeWriter extends s2.i_2 implements z2.e_2 {
  public Object store;

  public final AccuracyMode mode;

  public ThemeModeWriter(AccuracyMode accuracyMode, q2.d_2 continuation) {
    super(2, continuation);
    this.mode = accuracyMode;
  }

  @Override
  public final Object j(Object obj, Object obj2) {

    ThemeModeWriter themeModeWriter =
        (ThemeModeWriter) n((i1.b_2) obj, (q2.d_2) obj2);
    m2.n_2 unit = m2.n_2.a;
    themeModeWriter.q(unit);
    return unit;
  }

  @Override
  public final q2.d_2 n(Object obj, q2.d_2 continuation) {

    ThemeModeWriter themeModeWriter = new ThemeModeWriter(this.mode, continuation);
    themeModeWriter.store = obj;
    return themeModeWriter;
  }

  @Override
  public final Object q(Object obj) {

    j0.c_2.F(obj);
    i1.b_2 mutablePreferences = (i1.b_2) this.store;
    i1.e_2 preferencesKey = PreferenceKeys.dailyGoalKey;
    // Stores the enum constant's name, so renaming an AccuracyMode constant changes what is
    // written and stops matching names stored earlier.
    mutablePreferences.d(PreferenceKeys.themeModeKey, this.mode.name());
    return m2.n_2.a;
  }
}
