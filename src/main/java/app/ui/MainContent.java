/*
 * Body of the screen scaffold. Given the inner padding, it renders the step-counter status for
 * MainRoute, the legal overview for LegalOverviewRoute, or one legal document for
 * LegalDetailRoute, each padded by that inner padding. The main screen reads the collected UI
 * state and the activity-recognition grant, and gets a tab callback bound to the view model. The
 * overview gets the callback held in onTabSelected.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import app.legal.LegalDocument;
import app.lookup.LegalDocumentRepository;
import app.navigation.Route;
import app.overview.LegalOverviewScreen;
import app.screens.LegalScreens;
import app.stats.ui.StatsUiKt;
import app.tracking.MainUiState;
import app.tracking.MainViewModel;

import com.welbeno.steps.MainActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeValue;
import runtime.ComposerDefaults;
import runtime.ComposerHandle;

public final class MainContent implements Function3 {
    public final Route page;
    public final MainActivity activity;
    public final Function1 onTabSelected;
    public final ComposeValue uiState;
    public final ComposeValue permissionGranted;

    public MainContent(Route route, MainActivity mainActivity, Function1 onTabSelected, ComposeValue composeValue, ComposeValue composeValue2) {
        this.page = route;
        this.activity = mainActivity;
        this.onTabSelected = onTabSelected;
        this.uiState = composeValue;
        this.permissionGranted = composeValue2;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object flags) {
        PaddingValues paddingValues = (PaddingValues) padding;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int intValue = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
        // If the flags leave both bits of mask 6 clear, the padding's change is folded in as 4
        // (changed) or 2 (same). Skipping also needs bit 16. Flags 16 with unchanged padding give
        // 18, and 18 & 19 == 18 lets an idle composer skip. Flags 16 with changed padding give 20,
        // and 20 & 19 == 16 forces a redraw.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainRoute mainRoute = MainRoute.instance;
            Route route = page;
            boolean isMain = route.equals(mainRoute);
            Modifier.Companion modifier = Modifier.Companion;
            if (isMain) {
                composer.startReplaceableGroup(614995741);
                MainUiState value = (MainUiState) uiState.getValue();
                boolean granted = ((Boolean) permissionGranted.getValue()).booleanValue();
                MainViewModel viewModel = activity.getViewModel();
                composer.startReplaceableGroup(615001158);
                boolean changedViewModel = composer.changedInstance(viewModel);
                Object rememberedViewModel = composer.rememberedValue();
                if (changedViewModel || rememberedViewModel == ComposerDefaults.Empty) {
                    // A bound reference to viewModel.setActiveTab. It is rebuilt only when a
                    // different view model instance appears, so the status screen gets a stable
                    // tab callback.
                    rememberedViewModel = new MemberReference(1, viewModel, MainViewModel.class, "setActiveTab", "setActiveTab(Lapp/tracking/MainTab;)V", 0, 0);
                    composer.updateRememberedValue(rememberedViewModel);
                }
                composer.endGroup(false);
                StatsUiKt.StepCounterStatus(value, granted, (Function1) rememberedViewModel, PaddingKt.padding(modifier, paddingValues).then(androidx.compose.foundation.layout.c_2.b), composer, 0);
                composer.endGroup(false);
            } else if (route.equals(LegalOverviewRoute.instance)) {
                composer.startReplaceableGroup(615010316);
                LegalOverviewScreen.Content(48, composer, PaddingKt.padding(modifier, paddingValues).then(androidx.compose.foundation.layout.c_2.b), onTabSelected);
                composer.endGroup(false);
            } else {
                // Only the three Route kinds are handled; any other Route opens and closes an
                // empty group and then throws NoWhenBranchMatchedException.
                if (!(route instanceof LegalDetailRoute)) {
                    composer.startReplaceableGroup(614994634);
                    composer.endGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceableGroup(1885860279);
                String str = ((LegalDetailRoute) route).docName;
                LegalDocument.FACTORY.getClass();
                LegalDocument legalDocumentFindByName = LegalDocumentRepository.findByName(str);
                // A document name with no match falls back to the Datenschutz document instead of
                // failing.
                if (legalDocumentFindByName == null) {
                    legalDocumentFindByName = LegalDocument.Datenschutz;
                }
                LegalScreens.LegalDocumentScreen(legalDocumentFindByName, PaddingKt.padding(modifier, paddingValues).then(androidx.compose.foundation.layout.c_2.b), composer, 0);
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
