/*
 * Builds the top app bar for the current route. The title is "Pedometer" for MainRoute, the
 * document's title for a known LegalDetailRoute, and "Rechtliches" otherwise. The title, a
 * back-arrow navigation slot and an action slot are wrapped as composable lambdas for a centered
 * top bar. Colors come from the local AppColors: a default TopBarColors set is built lazily and
 * cached on that AppColors object, and each color slot uses the cached default only when its own
 * value equals 16.
 */
package app.ui;

import app.legal.LegalDocument;
import app.lookup.LegalDocumentRepository;
import app.navigation.Route;

import graphics.ColorValues;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposeLambda;
import lambdas.ComposeLambdas;

import material.AppColors;
import material.AppColorsHolder;
import material.TopBarColors;
import material.TopBarDefaults;
import material.TopBars;

import runtime.ComposeKey;
import runtime.ComposeValue;
import runtime.ComposerHandle;

import tokens.ColorRoles;

public final class ScreenScaffold implements Function2 {
    public final Route page;
    public final Function0 topBarSlot;
    public final Function0 bodySlot;
    public final ComposeValue scaffoldState;

    public ScreenScaffold(Route route, Function0 topBarSlot, Function0 bodySlot, ComposeValue composeValue) {
        this.page = route;
        this.topBarSlot = topBarSlot;
        this.bodySlot = bodySlot;
        this.scaffoldState = composeValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainRoute mainRoute = MainRoute.instance;
            Route route = page;
            String title;
            // Checked in this order: main first; anything that is not the overview must then be a
            // detail route, or NoWhenBranchMatchedException is thrown.
            if (route.equals(mainRoute)) {
                title = "Pedometer";
            } else if (!route.equals(LegalOverviewRoute.instance)) {
                if (!(route instanceof LegalDetailRoute)) {
                    throw new NoWhenBranchMatchedException();
                }
                String docName = ((LegalDetailRoute) route).docName;
                LegalDocument.FACTORY.getClass();
                LegalDocument document = LegalDocumentRepository.findByName(docName);
                if (document != null) {
                    title = document.title;
                } else {
                    // A detail name with no matching document still gets a title, the same generic
                    // one as the overview.
                    title = "Rechtliches";
                }
            } else {
                title = "Rechtliches";
            }
            ComposeLambda titleLambda = ComposeLambdas.composableLambda(-1358254976, new ContentLambda(0, title), composer);
            Function0 topBarCallback = topBarSlot;
            Function0 bodyCallback = bodySlot;
            // topBarSlot and bodySlot become TopBarActions' two callbacks; the back arrow appears
            // only off the main route.
            ComposeLambda navigationLambda = ComposeLambdas.composableLambda(1992717502, new TopBarActions(route, topBarCallback, bodyCallback), composer);
            ComposeValue state = scaffoldState;
            // scaffoldState is the boolean state that the main-route action button sets to true.
            ComposeLambda actionsLambda = ComposeLambdas.composableLambda(2142581301, new TopBarTitleSlot(route, state), composer);
            float defaultElevation = TopBarDefaults.defaultElevation;
            ComposeKey localColors = AppColorsHolder.localColors;
            long containerColor = ((AppColors) composer.consume(localColors)).topBarContainer;
            long titleColor = ((AppColors) composer.consume(localColors)).topBarContent;
            long unspecified = ColorValues.unspecified;
            AppColors currentColors = (AppColors) composer.consume(localColors);
            // Built once per AppColors object and stored on it, so later top bars that see the
            // same colors object reuse it.
            TopBarColors cached = currentColors.topBarColors;
            if (cached == null) {
                int surfaceRole = ColorRoles.surfaceRole;
                long colorFor = AppColorsHolder.colorFor(currentColors, 35);
                long colorFor2 = AppColorsHolder.colorFor(currentColors, ColorRoles.containerRole);
                long colorFor3 = AppColorsHolder.colorFor(currentColors, ColorRoles.onSurfaceRole);
                long colorFor4 = AppColorsHolder.colorFor(currentColors, ColorRoles.surfaceRole);
                long colorFor5 = AppColorsHolder.colorFor(currentColors, ColorRoles.contentRole);
                cached = new TopBarColors(colorFor, colorFor2, colorFor3, colorFor4, colorFor5);
                currentColors.topBarColors = cached;
            }
            // A value of 16 marks an unspecified color; fall back to the cached defaults.
            long container = containerColor == 16L ? cached.containerColor : containerColor;
            long scrolledContainer = unspecified != 16L ? unspecified : cached.scrolledContainerColor;
            long navigationIcon = unspecified != 16L ? unspecified : cached.navigationIconColor;
            long titleContent = titleColor == 16L ? cached.titleColor : titleColor;
            long actionIcon = unspecified == 16L ? cached.actionIconColor : unspecified;
            // The new TopBarColors takes container, scrolled container, navigation icon, title and
            // action icon, in the same slot order as the cached defaults.
            TopBars.CenterAlignedTopBar(titleLambda, null, navigationLambda, actionsLambda, 0.0F, null,
                    new TopBarColors(container, scrolledContainer, navigationIcon, titleContent, actionIcon), composer, 3462);
        }
        return Unit.INSTANCE;
    }
}
