package app.steps.daily;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Writes seed under dailyGoalKey. invoke builds a fresh copy bound to the given preferences and runs it
 * at once, so one instance can serve many writes.
 */
public final class DailyGoalSeeder extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object store;

  public final int seed;

  public DailyGoalSeeder(int i, Continuation continuation) {
    super(2, continuation);
    this.seed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

    DailyGoalSeeder dailyGoalSeeder =
        (DailyGoalSeeder) create((MutablePreferences) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    dailyGoalSeeder.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {

    DailyGoalSeeder dailyGoalSeeder = new DailyGoalSeeder(this.seed, continuation);
    dailyGoalSeeder.store = obj;
    return dailyGoalSeeder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    ResultKt.throwOnFailure(obj);
    MutablePreferences mutablePreferences = (MutablePreferences) this.store;
    Preferences.Key preferencesKey2 = PreferenceKeys.dailyGoalKey;
    int i = this.seed;
    // The stored goal is what coerceIn gives for seed with 1000 and 30000, not seed itself.
    Integer valueOf = new Integer(RangesKt.coerceIn(i, 1000, 30000));
    mutablePreferences.set(preferencesKey2, valueOf);
    return Unit.INSTANCE;
  }
}
