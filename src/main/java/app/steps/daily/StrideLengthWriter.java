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
 * Writes strideLength as a Float under strideLengthKey. invoke builds a fresh copy bound to the given
 * preferences and runs it at once.
 */
public final class StrideLengthWriter extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object store;

  public final float strideLength;

  public StrideLengthWriter(float f, Continuation continuation) {
    super(2, continuation);
    this.strideLength = f;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

    StrideLengthWriter strideLengthWriter =
        (StrideLengthWriter) create((MutablePreferences) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    strideLengthWriter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {

    StrideLengthWriter strideLengthWriter =
        new StrideLengthWriter(this.strideLength, continuation);
    strideLengthWriter.store = obj;
    return strideLengthWriter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    ResultKt.throwOnFailure(obj);
    MutablePreferences mutablePreferences = (MutablePreferences) this.store;
    Preferences.Key preferencesKey2 = PreferenceKeys.strideLengthKey;
    float f = this.strideLength;
    // The stored value is what coerceIn gives for strideLength with 0.5 and 1.0, not the raw
    // field.
    Float valueOf = new Float(RangesKt.coerceIn(f, 0.5f, 1.0f));
    mutablePreferences.set(preferencesKey2, valueOf);
    return Unit.INSTANCE;
  }
}
