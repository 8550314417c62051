package app.steps.daily;

/**
 * Each writer in this package stores its value under one of these keys, so changing a string here
 * changes where that value goes.
 */
public abstract class PreferenceKeys {

  public static final i1.e_2 dailyGoalKey;

  public static final i1.e_2 strideLengthKey;

  public static final i1.e_2 themeModeKey;

  public static final i1.e_2 precisionTrackingKey;

  static {

    dailyGoalKey = new i1.e_2("daily_goal");
    strideLengthKey = new i1.e_2("stride_length_meters");
    themeModeKey = new i1.e_2("theme_mode");
    precisionTrackingKey = new i1.e_2("precision_tracking_enabled");
  }
}
