package app.steps.daily;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.welbeno.steps.data.ThemeMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * invoke builds a fresh copy bound to the given preferences and runs it at once.
 */
public final class ThemeModeWriter extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object store;

  public final ThemeMode mode;

  public ThemeModeWriter(ThemeMode themeMode, Continuation continuation) {
    super(2, continuation);
    this.mode = themeMode;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

    ThemeModeWriter themeModeWriter =
        (ThemeModeWriter) create((MutablePreferences) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    themeModeWriter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {

    ThemeModeWriter themeModeWriter = new ThemeModeWriter(this.mode, continuation);
    themeModeWriter.store = obj;
    return themeModeWriter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    ResultKt.throwOnFailure(obj);
    MutablePreferences mutablePreferences = (MutablePreferences) this.store;
    // Stores the enum constant's name, so renaming a ThemeMode constant changes what is
    // written and stops matching names stored earlier.
    mutablePreferences.set(PreferenceKeys.themeModeKey, this.mode.name());
    return Unit.INSTANCE;
  }
}
