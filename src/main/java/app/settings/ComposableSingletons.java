/*
 * Creates one a_2 wrapper for the title and one for each action label at class load, so every
 * reader of these fields shares the same instances. Each wrapper gets a fixed int key, one of the
 * function constants and false.
 */
package app.settings;

import P.a_2;

public abstract class ComposableSingletons {
    public static final a_2 checkUpdatesButton;
    public static final a_2 closeButton;
    public static final a_2 donateButton;
    public static final a_2 downloadButton;
    public static final a_2 licensesButton;
    public static final a_2 saveCsvButton;
    public static final a_2 saveJsonButton;
    public static final a_2 settingsTitle;

    static {
        // All eight keys differ. Each wrapper pairs one key with one content constant, so adding a
        // label means a new key here and a new field above.
        a_2 composableLambda = new a_2(-1711420677, ActionButtonContent.CLOSE, false);
        closeButton = composableLambda;
        a_2 composableLambda2 = new a_2(-2026731902, SettingsTitleContent.INSTANCE, false);
        settingsTitle = composableLambda2;
        a_2 composableLambda3 = new a_2(2121918545, ActionButtonContent.CSV, false);
        saveCsvButton = composableLambda3;
        a_2 composableLambda4 = new a_2(-1038980216, ActionButtonContent.JSON, false);
        saveJsonButton = composableLambda4;
        a_2 composableLambda5 = new a_2(-1059237805, ActionButtonContent.CHECK_UPDATES, false);
        checkUpdatesButton = composableLambda5;
        a_2 composableLambda6 = new a_2(-639639470, ActionButtonContent.DOWNLOAD, false);
        downloadButton = composableLambda6;
        a_2 composableLambda7 = new a_2(-604811914, ActionButtonContent.DONATE, false);
        donateButton = composableLambda7;
        a_2 composableLambda8 = new a_2(-1503020371, ActionButtonContent.LICENSES, false);
        licensesButton = composableLambda8;
    }

    // The names SettingsScreen reads the button labels by.
    public static final a_2 csvExportLabel = saveCsvButton;
    /**
     * These aliases are initialized after the static block because static initializers run in
     * textual order. If they were moved above it, they would copy null.
     */
    public static final a_2 jsonExportLabel = saveJsonButton;
    public static final a_2 updateCheckLabel = checkUpdatesButton;
    public static final a_2 donateLabel = donateButton;
    public static final composables.ComposableBlock legalLabel = licensesButton;
}
