package app.steps.daily;

import android.content.Context;

/**
 * Holds the single property descriptor and the holder built from "user_prefs";
 * getUserPrefsDataStore always passes descriptor 0 along with the caller's context.
 */
public abstract class UserPrefsStoreKt {

  public static final G2.e_2[] userPrefsStoreProperty;

  public static final h1.b_2 userPrefsStoreName;

  static {

    A2.p_2 property =
        new A2.p_2(
            A2.b_2.f,
            UserPrefsStoreKt.class,
            "userPrefsDataStore",
            "getUserPrefsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            1);
    A2.x_2.a.getClass();
    userPrefsStoreProperty = new G2.e_2[] {property};
    userPrefsStoreName = M1.w_2.h0("user_prefs");
  }

  public static final e1.h_2 getUserPrefsDataStore(Context context) {

    G2.e_2 property = userPrefsStoreProperty[0];
    return userPrefsStoreName.a(context, property);
  }
}
