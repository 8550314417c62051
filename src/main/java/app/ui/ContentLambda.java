/*
 * Composable content bodies, each taking the composer and its change flags. Kind 1 is the root
 * screen. It collects the view model's UI state with lifecycle awareness, remembers the
 * activity-recognition grant, a boolean flag and two saved route strings, maps those strings to a
 * Route, and builds the navigation and permission callbacks. It then wires a back handler and a
 * permission launcher, starts ActivityRecognitionEffect, and renders AppTheme around
 * MainScreenContent. Each remembered object is rebuilt only when its keys change or none exists
 * yet, so callbacks keep their identity across recompositions.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import app.navigation.Route;
import app.screens.LegalScreens;
import app.settings.ComposableSingletons;
import app.stats.ui.StatsUiKt;
import app.theme.AppThemeKt;
import app.tracking.MainUiState;
import app.tracking.MainViewModel;
import app.tracking.MainTab;

import com.welbeno.steps.MainActivity;

import app.result.RequestPermissionsContract;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposeLambda;
import lambdas.ComposeLambdas;

import androidx.activity.result.ActivityResultLauncher;

import lifecyclecompose.LifecycleLocals;
import lifecyclecompose.LifecycleStateProducer;

import material.Buttons;
import material.StyledText;

import runtime.ComposeSetKt;
import runtime.ComposeValue;
import runtime.ComposerDefaults;
import runtime.ComposerHandle;
import runtime.EmptyState;
import runtime.LaunchedEffectRunner;
import runtime.LaunchedEffectState;

import text.FontWeights;

/**
 * Composable body shared by several call sites. The kind picks the content: 0 takes a title
 * string, 1 the MainActivity, 2 a MainTab, and any other kind the click callback of a close
 * button.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    /**
     * Cast to the type its kind expects inside invoke; a value of the wrong type fails with
     * ClassCastException at render time.
     */
    public final Object value;

    public ContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.value;
        switch (this.kind) {
            case 0:
                ComposerHandle composer = (ComposerHandle) composerArg;
                // When the low two flag bits equal 2 and the composer reports it may skip, the
                // earlier output is kept and the body is not run.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontWeights titleWeight = FontWeights.titleWeight;
                    // Renders the captured title string with the title font weight.
                    StyledText.Text((String) captured, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                return unit;
            case 1:
                ComposerHandle composer2 = (ComposerHandle) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The four keys of the lifecycle-aware collection: the state flow, the
                    // lifecycle, the minimum state and the coroutine context. A change to any of
                    // them replaces the remembered effect runner below.
                    Object[] keys = new Object[4];
                    MainActivity activity = (MainActivity) captured;
                    MainViewModel viewModel = activity.getViewModel();
                    // Collects the UI state while the lifecycle is at least STARTED.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.consume(LifecycleLocals.localLifecycleOwner);
                    Lifecycle.State minActiveState = Lifecycle.State.STARTED;
                    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    StateFlow uiState = viewModel.uiState;
                    keys[0] = uiState;
                    // The flow's current value seeds the remembered state on first composition, so
                    // the screen has data before collection begins.
                    Object value = uiState.getValue();
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    keys[1] = lifecycle;
                    keys[2] = minActiveState;
                    keys[3] = emptyContext;
                    // The producer is recreated when the lifecycle, context or flow is a different
                    // instance, or when the minimum state changed.
                    boolean changedKeys = composer2.changedInstance(lifecycle) | composer2.changed(minActiveState) | composer2.changedInstance(emptyContext) | composer2.changedInstance(uiState);
                    Object rememberedEffect = composer2.rememberedValue();
                    EmptyState emptyState = ComposerDefaults.Empty;
                    if (changedKeys || rememberedEffect == emptyState) {
                        rememberedEffect = new LifecycleStateProducer(lifecycle, minActiveState, emptyContext, uiState, null);
                        composer2.updateRememberedValue(rememberedEffect);
                    }
                    Function2 producer = (Function2) rememberedEffect;
                    Object rememberedState = composer2.rememberedValue();
                    EmptyState equalityPolicy = EmptyState.equalityPolicy;
                    // Created only on first composition; later passes reuse it instead of
                    // reseeding it from the flow's current value.
                    if (rememberedState == emptyState) {
                        rememberedState = ComposeSetKt.mutableStateOf(value, equalityPolicy);
                        composer2.updateRememberedValue(rememberedState);
                    }
                    ComposeValue composeValue = (ComposeValue) rememberedState;
                    Object[] copyOf = Arrays.copyOf(keys, 4);
                    boolean changed = composer2.changedInstance(producer);
                    Object rememberedEffectInstance = composer2.rememberedValue();
                    if (changed || rememberedEffectInstance == emptyState) {
                        // Pairs the producer with the state it feeds; rebuilt only when the
                        // producer instance itself is replaced.
                        rememberedEffectInstance = new LaunchedEffectState(producer, composeValue, null);
                        composer2.updateRememberedValue(rememberedEffectInstance);
                    }
                    Function2 effectBlock = (Function2) rememberedEffectInstance;
                    CoroutineContext effectContext = composer2.parentContext.getEffectCoroutineContext();
                    Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
                    boolean keysChanged = false;
                    // The loop does not stop at the first change, so every key is passed to
                    // changed() on every pass.
                    for (Object key : copyOf2) {
                        keysChanged |= composer2.changed(key);
                    }
                    Object rememberedEffectRunner = composer2.rememberedValue();
                    // A new runner is stored when any key changed or no runner exists yet, using
                    // the composer's effect context.
                    if (keysChanged || rememberedEffectRunner == emptyState) {
                        composer2.updateRememberedValue(new LaunchedEffectRunner(effectContext, effectBlock));
                    }
                    composer2.startReplaceableGroup(18193752);
                    Object rememberedPermission = composer2.rememberedValue();
                    if (rememberedPermission == emptyState) {
                        // Seeded once from the permission check, so
                        // the state starts true only if the permission is already held.
                        rememberedPermission = ComposeSetKt.mutableStateOf(Boolean.valueOf(ContextCompat.checkSelfPermission(activity, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED), equalityPolicy);
                        composer2.updateRememberedValue(rememberedPermission);
                    }
                    ComposeValue composeValue2 = (ComposeValue) rememberedPermission;
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(18198004);
                    Object rememberedFlag = composer2.rememberedValue();
                    if (rememberedFlag == emptyState) {
                        // A second boolean state that starts false and is handed to
                        // MainScreenContent; nothing in this method changes it.
                        rememberedFlag = ComposeSetKt.mutableStateOf(Boolean.FALSE, equalityPolicy);
                        composer2.updateRememberedValue(rememberedFlag);
                    }
                    ComposeValue composeValue3 = (ComposeValue) rememberedFlag;
                    composer2.endGroup(false);
                    Object[] routeInputs = new Object[0];
                    composer2.startReplaceableGroup(18209740);
                    Object rememberedBack = composer2.rememberedValue();
                    if (rememberedBack == emptyState) {
                        // Remembered once, so rememberSavedState receives the same initializer on
                        // every pass.
                        rememberedBack = new DataSourceSupplier(0);
                        composer2.updateRememberedValue(rememberedBack);
                    }
                    Function0 routeInitializer = (Function0) rememberedBack;
                    composer2.endGroup(false);
                    // The route is held as a string: "overview", "detail", or any other value for
                    // the main screen.
                    ComposeValue routeState = (ComposeValue) Route.rememberSavedState(routeInputs, null, routeInitializer, composer2, 3072, 6);
                    Object[] detailInputs = new Object[0];
                    composer2.startReplaceableGroup(18212179);
                    Object rememberedDetail = composer2.rememberedValue();
                    if (rememberedDetail == emptyState) {
                        rememberedDetail = new DataSourceSupplier(1);
                        composer2.updateRememberedValue(rememberedDetail);
                    }
                    Function0 detailInitializer = (Function0) rememberedDetail;
                    composer2.endGroup(false);
                    // Holds the name of the legal document shown on the detail route.
                    ComposeValue detailState = (ComposeValue) Route.rememberSavedState(detailInputs, null, detailInitializer, composer2, 3072, 6);
                    String str = (String) routeState.getValue();
                    Route route;
                    // Example: routeState "detail" with detailState null yields
                    // LegalDetailRoute("Datenschutz"); "overview" ignores detailState; null or any
                    // other string yields MainRoute.
                    if (Intrinsics.areEqual(str, "overview")) {
                        route = LegalOverviewRoute.instance;
                    } else if (Intrinsics.areEqual(str, "detail")) {
                        String str2 = (String) detailState.getValue();
                        if (str2 == null) {
                            str2 = "Datenschutz";
                        }
                        route = new LegalDetailRoute(str2);
                    } else {
                        route = MainRoute.instance;
                    }
                    composer2.startReplaceableGroup(18222748);
                    // Both navigation actions capture the two state holders, so they are rebuilt
                    // only when either holder compares as changed.
                    boolean changedRoutes = composer2.changed(routeState) | composer2.changed(detailState);
                    Object rememberedNavOverview = composer2.rememberedValue();
                    if (changedRoutes || rememberedNavOverview == emptyState) {
                        // Kind 0 and kind 1 of NavigateAction give the two navigation actions that
                        // RouteCallback and MainScreenContent receive.
                        rememberedNavOverview = new NavigateAction(routeState, detailState, 0);
                        composer2.updateRememberedValue(rememberedNavOverview);
                    }
                    Function0 navigation = (Function0) rememberedNavOverview;
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(18225280);
                    boolean changedDetailRoutes = composer2.changed(routeState) | composer2.changed(detailState);
                    Object rememberedNavDetail = composer2.rememberedValue();
                    if (changedDetailRoutes || rememberedNavDetail == emptyState) {
                        rememberedNavDetail = new NavigateAction(routeState, detailState, 1);
                        composer2.updateRememberedValue(rememberedNavDetail);
                    }
                    Function0 returnNavigation = (Function0) rememberedNavDetail;
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(18227934);
                    boolean changedBack = composer2.changed(detailState) | composer2.changed(routeState);
                    Object rememberedBackToDoc = composer2.rememberedValue();
                    if (changedBack || rememberedBackToDoc == emptyState) {
                        // The same handler class, with different captured values, also serves as
                        // the permission-result callback further down.
                        rememberedBackToDoc = new DocumentSelectedHandler(detailState, routeState);
                        composer2.updateRememberedValue(rememberedBackToDoc);
                    }
                    Function1 documentSelected = (Function1) rememberedBackToDoc;
                    composer2.endGroup(false);
                    // The back handler is enabled only when the current route is not MainRoute.
                    boolean notOnMain = !(route instanceof MainRoute);
                    composer2.startReplaceableGroup(18237685);
                    boolean changedDoc = composer2.changed(route) | composer2.changed(returnNavigation) | composer2.changed(navigation);
                    Object rememberedTabSelect = composer2.rememberedValue();
                    if (changedDoc || rememberedTabSelect == emptyState) {
                        // One back callback for all non-main routes; it receives the current route
                        // and both navigation actions.
                        rememberedTabSelect = new RouteCallback(route, returnNavigation, navigation, 0);
                        composer2.updateRememberedValue(rememberedTabSelect);
                    }
                    Function0 routeAction = (Function0) rememberedTabSelect;
                    composer2.endGroup(false);
                    Route.BackHandler(notOnMain, routeAction, composer2, 0);
                    RequestPermissionsContract requestPermissionsContract = new RequestPermissionsContract();
                    composer2.startReplaceableGroup(18251450);
                    boolean changedActivity = composer2.changedInstance(activity);
                    Object rememberedPermCallback = composer2.rememberedValue();
                    if (changedActivity || rememberedPermCallback == emptyState) {
                        // The result callback captures the activity and the grant state that
                        // ActivityRecognitionEffect later reads.
                        rememberedPermCallback = new DocumentSelectedHandler(activity, composeValue2);
                        composer2.updateRememberedValue(rememberedPermCallback);
                    }
                    Function1 permissionResult = (Function1) rememberedPermCallback;
                    composer2.endGroup(false);
                    ActivityResultLauncher permissionLauncher = androidx.activity.compose.ComponentActivityKt.rememberLauncherForActivityResult(composer2, requestPermissionsContract, permissionResult);
                    composer2.startReplaceableGroup(18259890);
                    boolean launcherChanged = composer2.changedInstance(activity) | composer2.changedInstance(permissionLauncher);
                    Object rememberedRecognitionEffect = composer2.rememberedValue();
                    // The effect captures this launcher, so it is rebuilt whenever the activity or
                    // the launcher instance changes.
                    if (launcherChanged || rememberedRecognitionEffect == emptyState) {
                        rememberedRecognitionEffect = new ActivityRecognitionEffect(activity, permissionLauncher, composeValue2, null);
                        composer2.updateRememberedValue(rememberedRecognitionEffect);
                    }
                    Function2 recognitionEffect = (Function2) rememberedRecognitionEffect;
                    composer2.endGroup(false);
                    // Keyed on the Unit constant, which is the same object on every pass.
                    ComposeSetKt.launchedEffect(composer2, unit, recognitionEffect);
                    // The theme follows the collected UI state's theme mode, and all root states
                    // and callbacks go to MainScreenContent.
                    AppThemeKt.AppTheme(((MainUiState) composeValue.getValue()).themeMode, ComposeLambdas.composableLambda(1349370990, new MainScreenContent((MainActivity) captured, returnNavigation, route, navigation, composeValue3, documentSelected, composeValue, composeValue2), composer2), composer2, 48);
                }
                return unit;
            case 2:
                ComposerHandle composer3 = (ComposerHandle) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 shows the tab's label text with default styling.
                    StyledText.Text(((MainTab) captured).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
            default:
                ComposerHandle composer4 = (ComposerHandle) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Kind 3 and higher, and negative kinds, all land here.
                    ComposeLambda composableLambda = ComposableSingletons.closeButton;
                    // A close button whose click runs the captured callback. Its label comes from a
                    // shared composable.
                    Buttons.IconButton((Function0) captured, null, false, null, null, null, null, null, composableLambda, composer4, 805306368);
                }
                return unit;
        }
    }
}
