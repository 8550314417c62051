package app.steps.daily;

/**
 * Writes seed under dailyGoalKey. j builds a fresh copy bound to the given preferences and runs it
 * at once, so one instance can serve many writes.
 */
public final class DailyGoalSeeder extends s2.i_2 implements z2.e_2 {
  public Object store;

  public final int seed;

  public DailyGoalSeeder(int i, q2.d_2 continuation) {
    super(2, continuation);
    this.seed = i;
  }

  @Override
  public final Object j(Object obj, Object obj2) {

    DailyGoalSeeder dailyGoalSeeder =
        (DailyGoalSeeder) n((i1.b_2) obj, (q2.d_2) obj2);
    m2.n_2 unit = m2.n_2.a;
    dailyGoalSeeder.q(unit);
    return unit;
  }

  @Override
  public final q2.d_2 n(Object obj, q2.d_2 continuation) {

    DailyGoalSeeder dailyGoalSeeder = new DailyGoalSeeder(this.seed, continuation);
    dailyGoalSeeder.store = obj;
    return dailyGoalSeeder;
  }

  @Override
  public final Object q(Object obj) {

    j0.c_2.F(obj);
    i1.b_2 mutablePreferences = (i1.b_2) this.store;
    i1.e_2 preferencesKey = PreferenceKeys.dailyGoalKey;
    i1.e_2 preferencesKey2 = PreferenceKeys.dailyGoalKey;
    int i = this.seed;
    // The stored goal is what M1.w_2.M gives for seed with 1000 and 30000, not seed itself.
    Integer valueOf = new Integer(M1.w_2.M(i, 1000, 30000));
    mutablePreferences.d(preferencesKey2, valueOf);
    return m2.n_2.a;
  }
}
