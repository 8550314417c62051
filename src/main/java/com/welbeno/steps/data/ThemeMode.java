package com.welbeno.steps.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Display mode of the app ("Darstellung"): follow the system, light or dark. Stored by name. */
public enum ThemeMode {
    SYSTEM("System"),
    LIGHT("Hell"),
    DARK("Dunkel");

    /** The option's text in the settings. */
    public final String label;

    /** All modes in the order the settings list them. */
    public static final List<ThemeMode> all = Collections.unmodifiableList(Arrays.asList(values()));

    ThemeMode(String label) {
        this.label = label;
    }
}
