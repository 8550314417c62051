/*
 * Builds the main screen's composable content in two layers, chosen by which constructor is used.
 * Mode 1, the outer layer, fills a surface with the themed background and nests a mode-0 copy of
 * itself as the surface content. While settingsOpen is true, mode 1 also adds a settings section
 * wired to the activity's view model. Mode 0 lays out a Scaffold whose top bar is a ScreenScaffold
 * and whose body is a MainContent. The outer layer passes every captured field to the inner one
 * unchanged, so both layers read the same state and callbacks.
 */
package app.ui;

import material.AppColors;
import material.AppColorsHolder;
import material.ScaffoldKt;
import material.SurfaceKt;

import runtime.ComposeEmpty;
import runtime.ComposeState;
import runtime.ComposeValue;
import runtime.Composer;
import runtime.EmptyState;

import composable.ComposableLambda;
import composable.ComposableLambdaKt;

import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.FillElement;

import app.navigation.Route;
import com.welbeno.steps.data.ThemeMode;

import app.tracking.MainUiState;
import app.tracking.MainViewModel;

import settings.SettingsSectionKt;

import kotlin.Unit;

import com.welbeno.steps.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.AppState;

public final class MainScreenContent implements Function2 {

    /**
     * 0 selects the scaffold layer and 1 the surface layer; invoke treats any value other than 0
     * as the surface layer.
     */
    public final int mode;
    public final AppState appState;
    public final Function0 pageFlow;
    public final Function0 drawerState;
    /**
     * Read as a Boolean to decide whether settings are shown, and captured by the confirm and
     * dismiss callbacks built in mode 1.
     */
    public final ComposeValue settingsOpen;
    public final MainActivity activity;
    public final Function1 onNavigate;
    /**
     * Holds a MainUiState; each composition in mode 1 reads the goal, stride, theme and precision
     * fields from it.
     */
    public final ComposeValue uiState;
    public final ComposeValue permissionGranted;

    /**
     * The mode-0 constructor. Its parameter order differs from the mode-1 constructor, and that
     * order alone decides which mode is set.
     */
    public MainScreenContent(AppState appState, Function0 pageFlow, Function0 drawerState, ComposeValue settingsOpen, MainActivity activity, Function1 onNavigate, ComposeValue uiState, ComposeValue permissionGranted) {
        this.mode = 0;
        this.appState = appState;
        this.pageFlow = pageFlow;
        this.drawerState = drawerState;
        this.settingsOpen = settingsOpen;
        this.activity = activity;
        this.onNavigate = onNavigate;
        this.uiState = uiState;
        this.permissionGranted = permissionGranted;
    }

    /**
     * The mode-1 constructor for the outer layer; invoke in this mode builds its own mode-0
     * instance from these same fields.
     */
    public MainScreenContent(MainActivity activity, Function0 pageFlow, AppState appState, Function0 drawerState, ComposeValue settingsOpen, Function1 onNavigate, ComposeValue uiState, ComposeValue permissionGranted) {
        this.mode = 1;
        this.activity = activity;
        this.pageFlow = pageFlow;
        this.appState = appState;
        this.drawerState = drawerState;
        this.settingsOpen = settingsOpen;
        this.onNavigate = onNavigate;
        this.uiState = uiState;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        Unit unit = Unit.INSTANCE;
        Function0 pageFlow = this.pageFlow;
        ComposeValue settingsOpen = this.settingsOpen;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) param0;
                // When bits 0 and 1 of the changed mask equal 2, nothing changed, so the group is
                // skipped if the composer allows it. For example, a mask of 6 gives 6 & 3 = 2 and
                // may skip, while a mask of 3 gives 3 and always composes.
                if ((((Number) param1).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppState appState = this.appState;
                    Function0 drawerState = this.drawerState;
                    // The top bar receives appState, pageFlow, drawerState and settingsOpen. The
                    // body built below receives appState, activity, onNavigate, uiState and
                    // permissionGranted instead.
                    ComposableLambda topBar = ComposableLambdaKt.composableLambda(476595269,
                            new ScreenScaffold((Route) appState, pageFlow, drawerState, settingsOpen), composer);
                    ComposeValue uiState = this.uiState;
                    ComposeValue permissionGranted = this.permissionGranted;
                    MainActivity activity = this.activity;
                    Function1 onNavigate = this.onNavigate;
                    // Only the top bar and content slots are filled; the other Scaffold parameters
                    // are passed as null or zero.
                    ScaffoldKt.Scaffold(null, topBar, null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.composableLambda(-249501734,
                                    new MainContent((Route) appState, activity, onNavigate, uiState, permissionGranted), composer),
                            composer, 805306416);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) param0;
                if ((((Number) param1).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    // The background colour is read from the AppColors provided through
                    // localAppColors at this point in the composition.
                    long background = ((AppColors) composer.consume(AppColorsHolder.localAppColors)).background;
                    // The nested mode-0 instance receives every field unchanged, so the scaffold
                    // layer and the settings layer share state and callbacks.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(1812223113,
                            new MainScreenContent(this.appState, this.pageFlow, this.drawerState, this.settingsOpen,
                                    this.activity, this.onNavigate, this.uiState, this.permissionGranted), composer);
                    ComposeState uiStateHolder = this.uiState;
                    // The surface is emitted before the settings check, so the settings section,
                    // when present, comes after it in composition order.
                    SurfaceKt.Surface(fillMaxSize, null, background, 0L, 0.0F, 0.0F, content, composer, 12582918, 122);
                    // The settings section is composed only while settingsOpen holds true. The value
                    // is cast to Boolean, so a null would throw on unboxing.
                    if ((Boolean) settingsOpen.getValue()) {
                        // Each of the four settings follows the same steps: read the current value
                        // from uiState, then fetch or build a setter reference keyed on the view
                        // model instance.
                        int dailyGoal = ((MainUiState) uiStateHolder.getValue()).dailyGoal;
                        MainActivity activity = this.activity;

                        // Each view model setter is remembered as a function reference
                        MainViewModel goalViewModel = activity.getViewModel();
                        // startReplaceableGroup and endReplaceableGroup must stay paired around
                        // the remembered read and write, so the cached reference keeps its own
                        // slot.
                        composer.startReplaceableGroup(1111974024);
                        boolean goalChanged = composer.changedInstance(goalViewModel);
                        Object goalRemembered = composer.rememberedValue();
                        ComposeEmpty empty = EmptyState.EMPTY;
                        // A new reference is built only when the view model instance changes or
                        // nothing is stored yet; otherwise the same callback object is reused
                        // across recompositions.
                        if (goalChanged || goalRemembered == empty) {
                            // The reference is bound to the view model with the setter's name and
                            // JVM signature; this setter takes an int.
                            MemberReference reference = new MemberReference(1, goalViewModel, MainViewModel.class,
                                    "setDailyGoal", "setDailyGoal(I)V", 0, 1);
                            composer.updateRememberedValue(reference);
                            goalRemembered = reference;
                        }
                        // The stored value is cast to KFunction and then to Function1, so whatever
                        // is remembered in this slot must implement both.
                        KFunction goalAdapter = (KFunction) goalRemembered;
                        composer.endReplaceableGroup(false);
                        Function1 onDailyGoalChange = (Function1) goalAdapter;

                        float strideLength = ((MainUiState) uiStateHolder.getValue()).strideLengthMeters;
                        MainViewModel strideViewModel = activity.getViewModel();
                        composer.startReplaceableGroup(1111978353);
                        boolean strideChanged = composer.changedInstance(strideViewModel);
                        Object strideRemembered = composer.rememberedValue();
                        if (strideChanged || strideRemembered == empty) {
                            MemberReference reference = new MemberReference(1, strideViewModel, MainViewModel.class,
                                    "setStrideLengthMeters", "setStrideLengthMeters(F)V", 0, 2);
                            composer.updateRememberedValue(reference);
                            strideRemembered = reference;
                        }
                        KFunction strideAdapter = (KFunction) strideRemembered;
                        composer.endReplaceableGroup(false);
                        Function1 onStrideLengthChange = (Function1) strideAdapter;

                        ThemeMode themeMode = ((MainUiState) uiStateHolder.getValue()).themeMode;
                        MainViewModel themeViewModel = activity.getViewModel();
                        composer.startReplaceableGroup(1111982632);
                        boolean themeChanged = composer.changedInstance(themeViewModel);
                        Object themeRemembered = composer.rememberedValue();
                        if (themeChanged || themeRemembered == empty) {
                            MemberReference reference = new MemberReference(1, themeViewModel, MainViewModel.class,
                                    "setThemeMode", "setThemeMode(Lcom/welbeno/steps/data/ThemeMode;)V", 0, 3);
                            composer.updateRememberedValue(reference);
                            themeRemembered = reference;
                        }
                        KFunction themeAdapter = (KFunction) themeRemembered;
                        composer.endReplaceableGroup(false);
                        Function1 onThemeModeChange = (Function1) themeAdapter;

                        boolean precisionTracking = ((MainUiState) uiStateHolder.getValue()).precisionTrackingEnabled;
                        MainViewModel precisionViewModel = activity.getViewModel();
                        composer.startReplaceableGroup(1111987863);
                        boolean precisionChanged = composer.changedInstance(precisionViewModel);
                        Object precisionRemembered = composer.rememberedValue();
                        if (precisionChanged || precisionRemembered == empty) {
                            // Here the new reference is assigned straight to the slot variable
                            // before being stored, which gives the same result as the three blocks
                            // above.
                            precisionRemembered = new MemberReference(1, precisionViewModel, MainViewModel.class,
                                    "setPrecisionTrackingEnabled", "setPrecisionTrackingEnabled(Z)V", 0, 4);
                            composer.updateRememberedValue(precisionRemembered);
                        }
                        KFunction precisionAdapter = (KFunction) precisionRemembered;
                        composer.endReplaceableGroup(false);
                        Function1 onPrecisionTrackingChange = (Function1) precisionAdapter;

                        // The confirm callback is rebuilt whenever pageFlow changes. It captures
                        // both pageFlow and settingsOpen.
                        composer.startReplaceableGroup(1111990445);
                        // Keyed only on pageFlow; a different settingsOpen alone does not rebuild
                        // this callback.
                        boolean pageFlowChanged = composer.changed(pageFlow);
                        Object confirmRemembered = composer.rememberedValue();
                        if (pageFlowChanged || confirmRemembered == empty) {
                            confirmRemembered = new CallbackAction(pageFlow, 0, settingsOpen);
                            composer.updateRememberedValue(confirmRemembered);
                        }
                        Function0 onConfirm = (Function0) confirmRemembered;
                        composer.endReplaceableGroup(false);

                        // The dismiss callback has no change key. It is built once and keeps the
                        // settingsOpen captured on first composition.
                        composer.startReplaceableGroup(1111995529);
                        Object dismissRemembered = composer.rememberedValue();
                        if (dismissRemembered == empty) {
                            dismissRemembered = new SetBooleanAction(settingsOpen, 0);
                            composer.updateRememberedValue(dismissRemembered);
                        }
                        Function0 onDismiss = (Function0) dismissRemembered;
                        composer.endReplaceableGroup(false);

                        // The four current values, each paired with its setter, go to
                        // SettingsSection in order, followed by the confirm and dismiss callbacks.
                        SettingsSectionKt.SettingsSection(dailyGoal, onDailyGoalChange, strideLength, onStrideLengthChange,
                                themeMode, onThemeModeChange, precisionTracking, onPrecisionTrackingChange,
                                onConfirm, onDismiss, composer, 805306368);
                    }
                }
                return unit;
            }
        }
    }
}
