/*
 * Declares the app's preferences DataStore named user_prefs as a Kotlin property delegate on
 * Context. getUserPrefsDataStore reaches it through the delegate, passing the KProperty that the
 * delegate's getValue needs.
 */
package app.steps.daily;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class UserPrefsStoreKt {

  public static final KProperty[] userPrefsStoreProperty;

  public static final PreferenceDataStoreSingletonDelegate userPrefsStoreName;

  static {

    // Reflection handle for the userPrefsDataStore property; the delegate only receives it as the
    // property argument.
    PropertyReference1Impl property =
        new PropertyReference1Impl(
            CallableReference.NO_RECEIVER,
            UserPrefsStoreKt.class,
            "userPrefsDataStore",
            "getUserPrefsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            1);
    // Stored in an array so that getUserPrefsDataStore can hand the same KProperty to the delegate
    // on every call.
    userPrefsStoreProperty = new KProperty[] {Reflection.property1(property)};
    // preferencesDataStore("user_prefs") with its defaults: no corruption handler, no migrations,
    // the IO dispatcher with a SupervisorJob.
    userPrefsStoreName = (PreferenceDataStoreSingletonDelegate) PreferenceDataStoreDelegateKt.preferencesDataStore(
        "user_prefs", null, context -> CollectionsKt.emptyList(),
        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
  }

  /**
   * The singleton delegate creates the DataStore on the first call and returns that same instance
   * on later calls.
   */
  public static final DataStore<Preferences> getUserPrefsDataStore(Context context) {

    KProperty property = userPrefsStoreProperty[0];
    return userPrefsStoreName.getValue(context, property);
  }
}
