/*
 * Suspend lambda used as a preferences edit block that stores one Boolean flag. create makes a
 * copy holding the MutablePreferences to edit, and invokeSuspend writes the value without
 * suspending.
 */
package app.steps.daily;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes enabled as a Boolean under precisionTrackingKey. invoke builds a fresh copy bound to the given
 * preferences, runs it at once and returns unit whatever invokeSuspend returns.
 */
public final class PrecisionTrackingWriter extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Null on the instance first constructed; set only on copies made by create, so invokeSuspend
   * must run on such a copy.
   */
  public Object store;

  public final boolean enabled;

  public PrecisionTrackingWriter(boolean z, Continuation continuation) {
    super(2, continuation);
    this.enabled = z;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

    // Fails with ClassCastException if the first argument is not MutablePreferences.
    PrecisionTrackingWriter precisionTrackingWriter =
        (PrecisionTrackingWriter) create((MutablePreferences) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // invokeSuspend never suspends, so the write is complete before this method returns.
    precisionTrackingWriter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {

    PrecisionTrackingWriter precisionTrackingWriter =
        new PrecisionTrackingWriter(this.enabled, continuation);
    precisionTrackingWriter.store = obj;
    return precisionTrackingWriter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    // Rethrows a failed resume result so that no write happens after a failure.
    ResultKt.throwOnFailure(obj);
    MutablePreferences mutablePreferences = (MutablePreferences) this.store;
    // Overwrites any earlier value under the key in this edit.
    mutablePreferences.set(
        PreferenceKeys.precisionTrackingKey, Boolean.valueOf(this.enabled));
    return Unit.INSTANCE;
  }
}
