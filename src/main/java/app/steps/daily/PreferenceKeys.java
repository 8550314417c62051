/*
 * Holds the DataStore keys for the user settings: daily goal, stride length, theme mode and the
 * precision-tracking flag.
 */
package app.steps.daily;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {

  public static final Preferences.Key<Integer> dailyGoalKey;

  public static final Preferences.Key<Float> strideLengthKey;

  public static final Preferences.Key<String> themeModeKey;

  public static final Preferences.Key<Boolean> precisionTrackingKey;

  static {

    // These strings are the names stored on disk; changing one leaves values saved under the old
    // name out of reach.
    dailyGoalKey = new Preferences.Key<>("daily_goal");
    strideLengthKey = new Preferences.Key<>("stride_length_meters");
    themeModeKey = new Preferences.Key<>("theme_mode");
    precisionTrackingKey = new Preferences.Key<>("precision_tracking_enabled");
  }
}
