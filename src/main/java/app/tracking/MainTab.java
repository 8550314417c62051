package app.tracking;

import java.util.List;

/** The main screen's tabs in page order; the selected one decides which period the view model loads. */
public enum MainTab {
    TODAY("Heute"),
    WEEK("Woche"),
    MONTH("Monat"),
    YEAR("Jahr");

    public final String text;

    public static final List<MainTab> entries = List.of(values());

    MainTab(String text) {
        this.text = text;
    }
}
