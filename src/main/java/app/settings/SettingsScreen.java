package app.settings;

import app.ui.CallbackAction;
import app.ui.DonateAction;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import composables.ComposableBlock;
import composables.LambdaFactory;

import com.welbeno.steps.data.ThemeMode;
import app.steps.daily.StepExporter;

import kotlin.NoWhenBranchMatchedException;

import fonts.TextWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import graphics.ColorMath;

import kotlin.jvm.internal.Intrinsics;
import helpers.KeyHashUpdater;

import java.util.Arrays;

import androidx.activity.result.ActivityResultLauncher;

import layout.Arrangements;
import layout.ColumnLayoutPolicy;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.SpacedArrangement;
import layout.SpacingAlign;
import layout.VerticalArrangement;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import app.render2.RecordsContent;

import kotlin.Unit;

import runtime.ComposeKey;
import runtime.ComposeScope;
import runtime.ComposeValue;
import runtime.EmptyState;
import runtime.GoalState;
import runtime.NodeUpdater;
import runtime.SlotDefaults;
import runtime.StrideState;
import runtime.UiComposer;

import scroll.ScrollPosition;

import scrolling.ScrollModifiers;

import kotlinx.coroutines.CoroutineScope;

import text.TextStyleHolder;

import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlign;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlign;

import app.update.UpdateChecker;

import widgets.AppColors;
import widgets.AppColorsHolder;
import widgets.AppTypography;
import widgets.AppTypographyLocal;
import widgets.CardPalette;
import widgets.ProgressKt;
import widgets.StyledText;
import widgets.ThemedWidgets;
import widgets.ValueSlider;

public final class SettingsScreen implements Function2 {
    /**
     * Passed in twice: to ScrollModifiers.scrolled for the outer column, and to StartUpdateAction,
     * where composer.changed also checks it when deciding whether to rebuild the update callback.
     */
    public final ScrollPosition scrollState;
    /**
     * Wrapped together with goal in a CallbackAction whose code is 3, and handed to the goal
     * slider as its Function0 argument. The cached wrapper is replaced whenever composer.changed
     * reports a different onGoalChange.
     */
    public final Function1 onGoalChange;
    public final Function1 onStrideChange;
    public final Context context;
    public final Function0 onOpenLegal;
    /**
     * Read twice per composition: once for the formatted heading and once as the slider value. It
     * is written back through a SliderValueSetter that is stored in the slot only when that slot
     * is empty.
     */
    public final GoalState goal;
    public final StrideState stride;
    /**
     * Compared by reference (==) with each entry of ThemeMode.all. Exactly one option row is shown
     * as selected only if themeMode is one of those instances.
     */
    public final ThemeMode themeMode;
    public final Function1 onThemeModeChange;
    /**
     * Picks the label ("Aktiv" or "Aus") and its colour, and is passed unchanged, together with
     * onActiveChange, to androidx.compose.material3.a_2.a.
     */
    public final boolean active;
    public final Function1 onActiveChange;
    public final CoroutineScope scope;
    public final StepExporter exporter;
    public final ActivityResultLauncher csvLauncher;
    public final ActivityResultLauncher jsonLauncher;
    /**
     * Read with getValue after the export buttons to pick the status line below them. Only
     * ExportInProgress, ExportSaved, ExportFailed and ExportIdle are handled; any other value
     * makes invoke throw NoWhenBranchMatchedException.
     */
    public final ComposeValue exportStatus;
    /**
     * Never read here; it is only captured by both ExportAction instances.
     */
    public final ComposeValue pendingExport;
    public final String appVersion;
    public final UpdateChecker updateChecker;
    /**
     * Read twice per composition: first to choose between spinner and button, then to choose the
     * result shown under the update row. It is also captured by StartUpdateAction.
     */
    public final ComposeValue updateStatus;
    /**
     * Never read here; it is only forwarded into the RecordsContent of the update card.
     */
    public final ComposeValue downloading;

    /**
     * Stores all 21 arguments as given, with no checks and no derived values, so every field is
     * exactly what the caller supplied.
     */
    public SettingsScreen(final ScrollPosition scrollState, final Function1 onGoalChange, final Function1 onStrideChange, final Context context, final Function0 onOpenLegal, final GoalState goal, final StrideState stride, final ThemeMode themeMode, final Function1 onThemeModeChange, final boolean active, final Function1 onActiveChange, final CoroutineScope scope, final StepExporter exporter, final ActivityResultLauncher csvLauncher, final ActivityResultLauncher jsonLauncher, final ComposeValue exportStatus, final ComposeValue pendingExport, final String appVersion, final UpdateChecker updateChecker, final ComposeValue updateStatus, final ComposeValue downloading) {
        this.scrollState = scrollState;
        this.onGoalChange = onGoalChange;
        this.onStrideChange = onStrideChange;
        this.context = context;
        this.onOpenLegal = onOpenLegal;
        this.goal = goal;
        this.stride = stride;
        this.themeMode = themeMode;
        this.onThemeModeChange = onThemeModeChange;
        this.active = active;
        this.onActiveChange = onActiveChange;
        this.scope = scope;
        this.exporter = exporter;
        this.csvLauncher = csvLauncher;
        this.jsonLauncher = jsonLauncher;
        this.exportStatus = exportStatus;
        this.pendingExport = pendingExport;
        this.appVersion = appVersion;
        this.updateChecker = updateChecker;
        this.updateStatus = updateStatus;
        this.downloading = downloading;
    }

    /**
     * Renders the screen. The first argument must be a UiComposer (the cast throws otherwise), and
     * the second a Number whose low two bits are tested for the skip case. Both branches return
     * Unit.INSTANCE. Children are emitted strictly top to bottom, and the start and end calls must
     * stay balanced for the composer to keep its slot table consistent.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer) o;
        // Nothing changed since the last composition: skip the whole screen
        if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            // Skipping leaves the nodes and remembered slots from the previous composition in
            // place. Because of that, none of the field values are read on this path.
            composer.skipRest();
        } else {
            final UiModifier companion = BaseModifier.instance;
            final ScrollPosition scrollState = this.scrollState;
            // The whole screen is one vertically scrolling column whose scroll state is scrollState,
            // so its position survives recomposition as long as the same instance is passed in.
            final UiModifier scrolled = ScrollModifiers.scrolled(companion, scrollState);
            final VerticalArrangement columnTop = Arrangements.top;
            final HorizontalAlign start = Alignments.start;
            // A column policy with top arrangement and start alignment. The same policy parameters
            // are reused later for the inner column of the tracking row.
            final ColumnPolicy columnPolicy = ColumnPolicies.create(columnTop, start, composer, 0);
            // keyHash and the local map are captured before startNode, so they describe the
            // position of the node that is about to be opened.
            final int columnKey = composer.keyHash;
            final ComposeScope columnLocals = composer.localMap();
            final UiModifier columnModifier = ModifierMaterializer.materialize(composer, scrolled);
            final NodeFactory columnFactory = NodeOps.factory;
            // When the composer is inserting, the node is new and gets built from the factory;
            // otherwise the node already at this position is reused, and the setters below only
            // update what differs.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setPolicy);
            NodeUpdater.set(composer, columnLocals, NodeOps.setLocals);
            final NodeSetter columnKeySetter = NodeOps.setKeyHash;
            // The key hash setter runs on insert, or when the slot value no longer equals
            // columnKey, so an unchanged position causes no extra update.
            if (composer.inserting || !Intrinsics.areEqual(composer.remembered(), columnKey)) {
                KeyHashUpdater.apply(columnKey, composer, columnKey, columnKeySetter);
            }
            // The modifier is set last, after policy, locals and key hash. This order is repeated
            // for every node in this method.
            NodeUpdater.set(composer, columnModifier, NodeOps.setModifier);
            SettingsSectionKt.sectionTitle("Tagesziel", composer);
            final float small = 4;
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final GoalState goal = this.goal;
            // The grouping separator comes from the default locale and is then forced to a dot.
            // For example, 12500 under an English locale becomes "12,500" and then "12.500". Under
            // a locale whose separator is not a comma, that separator is left as it is.
            final String replace = String.format("%,d", Arrays.copyOf(new Object[] { goal.get() }, 1)).replace(',', '.');
            final String s = replace.concat(" Schritte");
            final ComposeKey typographyKey = AppTypographyLocal.local;
            final TextStyleHolder goalStyle = ((AppTypography) composer.current(typographyKey)).titleStyle;
            final ComposeKey colorsKey = AppColorsHolder.local;
            final long goalColor = ((AppColors) composer.current(colorsKey)).primary;
            final TextWeight strong = TextWeight.strong;
            StyledText.text(s, null, goalColor, 0L, null, strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, goalStyle, composer, 196608, 0, 65498);
            final float f2 = goal.get();
            // The slider accepts 1000 to 30000 steps. A stored goal outside this range is still
            // shown as is in the heading above.
            final ClosedFloatingPointRange goalRange = RangesKt.rangeTo(1000.0f, 30000.0f);
            // Opening a group around each remember keeps the slot index stable, so the cached
            // setter is found at the same place next time.
            composer.startGroup(1522331522);
            Object h = composer.remembered();
            final EmptyState empty = SlotDefaults.empty;
            // SlotDefaults.empty marks a slot that has never been filled. Here the setter is built
            // only then and never compared with goal again, so it keeps whatever goal instance it
            // captured first.
            if (h == empty) {
                h = new SliderValueSetter(goal, 0);
                composer.remember(h);
            }
            final Function1 floatSetter = (Function1) h;
            composer.endGroup(false);
            composer.startGroup(1522333828);
            final Function1 onGoalChange = this.onGoalChange;
            // Uses changed (equality-based) for the callback, unlike the identity-based
            // changedInstance used for the export and donate actions further down.
            final boolean f3 = composer.changed(onGoalChange);
            Object h2 = composer.remembered();
            if (f3 || h2 == empty) {
                h2 = new CallbackAction(onGoalChange, 3, goal);
                composer.remember(h2);
            }
            final Function0 unitCallback = (Function0) h2;
            composer.endGroup(false);
            // The first float is the current value, floatSetter receives the new value, and
            // unitCallback is the cached CallbackAction built just above.
            ValueSlider.show(f2, floatSetter, null, false, goalRange, 57, unitCallback, null, null, composer, 196656);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, 16));
            SettingsSectionKt.sectionTitle("Schrittl\u00e4nge", composer);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final StrideState stride = this.stride;
            // "%.2f" rounds to two decimals using the default locale's decimal mark. For example,
            // 0.745 is shown as "0.75 m" under an English locale and as "0,75 m" under a German
            // one.
            final String strideText = String.format("%.2f m", Arrays.copyOf(new Object[] { stride.get() }, 1));
            final TextStyleHolder strideStyle = ((AppTypography) composer.current(typographyKey)).titleStyle;
            StyledText.text(strideText, null, ((AppColors) composer.current(colorsKey)).primary, 0L, null, strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, strideStyle, composer, 196608, 0, 65498);
            final float f4 = stride.get();
            // Stride is limited to 0.5 to 1.0 metres on the slider.
            final ClosedFloatingPointRange strideRange = RangesKt.rangeTo(0.5f, 1.0f);
            composer.startGroup(1522362396);
            Object h3 = composer.remembered();
            if (h3 == empty) {
                // Same setter class as for the goal, but constructed with 1 instead of 0 and with
                // the stride holder.
                h3 = new SliderValueSetter(stride, 1);
                composer.remember(h3);
            }
            final Function1 floatSetter2 = (Function1) h3;
            composer.endGroup(false);
            composer.startGroup(1522364520);
            final Function1 onStrideChange = this.onStrideChange;
            final boolean f5 = composer.changed(onStrideChange);
            Object h4 = composer.remembered();
            if (f5 || h4 == empty) {
                // Same as the goal callback, but with code 4 and the stride holder.
                h4 = new CallbackAction(onStrideChange, 4, stride);
                composer.remember(h4);
            }
            final Function0 unitCallback2 = (Function0) h4;
            composer.endGroup(false);
            ValueSlider.show(f4, floatSetter2, null, false, strideRange, 49, unitCallback2, null, null, composer, 196656);
            final TextStyleHolder strideHintStyle = ((AppTypography) composer.current(typographyKey)).bodyStyle;
            // A static hint below the stride slider, in the secondary text colour and without a
            // weight override.
            StyledText.text("Wird f\u00fcr die km-Berechnung genutzt. Richtwert: K\u00f6rpergr\u00f6\u00dfe \u00d7 0,415.", null, ((AppColors) composer.current(colorsKey)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, strideHintStyle, composer, 6, 0, 65530);
            final float large = 20;
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, large));
            SettingsSectionKt.sectionTitle("Darstellung", composer);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            composer.startGroup(1522389866);
            // All modes share one outer group, and each iteration opens its own group, so the
            // callback slots stay in step with the order of ThemeMode.all. The row whose mode
            // is the same instance as themeMode is shown as selected.
            for (final ThemeMode mode : (Iterable<ThemeMode>) ThemeMode.all) {
                final String label = mode.label;
                final boolean b = mode == this.themeMode;
                composer.startGroup(2125754496);
                final Function1 onThemeModeChange = this.onThemeModeChange;
                // The row callback is rebuilt when either the shared onThemeModeChange or the mode
                // occupying this iteration's slot changes. A reordered ThemeMode.all therefore
                // replaces the affected callbacks.
                final boolean f7 = composer.changed(onThemeModeChange) | composer.changed(mode);
                Object h5 = composer.remembered();
                if (f7 || h5 == empty) {
                    h5 = new CallbackAction(onThemeModeChange, 5, mode);
                    composer.remember(h5);
                }
                final Function0 unitCallback3 = (Function0) h5;
                composer.endGroup(false);
                // The selected flag and the cached callback go to optionRow together with the
                // mode's own label text.
                SettingsSectionKt.optionRow(label, b, unitCallback3, composer, 0);
            }
            composer.endGroup(false);
            // A divider with argument 0 separates the theme choices from the accuracy notes.
            SettingsSectionKt.divider(0, composer);
            SettingsSectionKt.sectionTitle("Genauigkeit", composer);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final TextStyleHolder accuracyStyle = ThemedWidgets.typography(composer).bodyStyle;
            final long inactiveColor = ThemedWidgets.colors(composer).inactive;
            final TextWeight boldWeight = TextWeight.strong;
            // Unlike the other notes, this first accuracy note uses the inactive colour and a
            // strong weight, which sets it apart from the explanations that follow.
            StyledText.text("Die App ist eine Tagesbilanz, keine Aktivit\u00e4ts-Erkennung. Sie unterscheidet nicht zwischen Fu\u00dfweg, Rad und Auto.", null, inactiveColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, accuracyStyle, composer, 196614, 0, 65498);
            final float medium = 6;
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, medium));
            final TextStyleHolder stepsNoteStyle = ThemedWidgets.typography(composer).bodyStyle;
            StyledText.text("Schritte: Der Hardware-Schrittsensor filtert Auto- und Fahrrad-Bewegungen meistens raus, bei Kopfsteinpflaster oder Mountainbike k\u00f6nnen aber einige Geister-Schritte entstehen.", null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepsNoteStyle, composer, 6, 0, 65530);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final TextStyleHolder altitudeNoteStyle = ThemedWidgets.typography(composer).bodyStyle;
            StyledText.text("H\u00f6henmeter: Werden aus dem Luftdruck berechnet. Eine Auto-Bergstra\u00dfe, eine Gondel oder ein Aufzug z\u00e4hlen genauso in den Aufstieg ein wie eine Wanderung. Die App filtert automatisch heraus, wenn du dich gar nicht bewegst \u2014 wer trotzdem Verl\u00e4sslichkeit pro Aktivit\u00e4tsart braucht, ist mit Musterwerk Move (in Planung) besser bedient.", null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, altitudeNoteStyle, composer, 6, 0, 65530);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, large));
            SettingsSectionKt.sectionTitle("Pr\u00e4zises Tracking", composer);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            final VerticalAlign centerVertically = Alignments.centerVertically;
            final HorizontalArrangement rowStart = Arrangements.start;
            // The tracking row uses start arrangement with vertical centering. The same policy
            // call, with flag 48, is used again for the update row.
            final ColumnLayoutPolicy a4 = RowLayout.create(rowStart, centerVertically, composer, 48);
            final int p4 = composer.keyHash;
            final ComposeScope m2 = composer.localMap();
            final UiModifier d2 = ModifierMaterializer.materialize(composer, fillWidth);
            final NodeFactory nodeFactory = NodeOps.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            // The four node setters are kept in locals here and reused for every node opened later
            // in this method.
            final NodeSetter setPolicy = NodeOps.setPolicy;
            NodeUpdater.set(composer, a4, setPolicy);
            final NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdater.set(composer, m2, setLocals);
            final NodeSetter keySetter = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.remembered(), p4)) {
                KeyHashUpdater.apply(p4, composer, p4, keySetter);
            }
            final NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, d2, setModifier);
            // The inner column gets FillModifier.fill() as its modifier and holds only the status
            // label. The toggle after it is a sibling inside the same row.
            final UiModifier d3 = FillModifier.fill();
            final ColumnPolicy a5 = ColumnPolicies.create(Arrangements.top, start, composer, 0);
            final int p5 = composer.keyHash;
            final ComposeScope m3 = composer.localMap();
            final UiModifier d4 = ModifierMaterializer.materialize(composer, d3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, a5, setPolicy);
            NodeUpdater.set(composer, m3, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.remembered(), p5)) {
                KeyHashUpdater.apply(p5, composer, p5, keySetter);
            }
            NodeUpdater.set(composer, d4, setModifier);
            final boolean active = this.active;
            final String text = active ? "Aktiv" : "Aus";
            final TextStyleHolder h6 = ThemedWidgets.typography(composer).titleStyle;
            long n2;
            // Each colour branch has its own group key, so switching active swaps between groups
            // instead of reading the other branch's slots.
            if (active) {
                composer.startGroup(143671183);
                n2 = ThemedWidgets.colors(composer).primary;
                composer.endGroup(false);
            } else {
                composer.startGroup(143673391);
                n2 = ThemedWidgets.colors(composer).inactive;
                composer.endGroup(false);
            }
            StyledText.text(text, null, n2, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, h6, composer, 196608, 0, 65498);
            // endGroup(true) closes the inner column node. The toggle below is therefore emitted
            // into the row, to the right of the label.
            composer.endGroup(true);
            // The toggle receives active and onActiveChange directly, with no remembered wrapper,
            // so each composition passes the current fields.
            androidx.compose.material3.a_2.a(active, this.onActiveChange, null, null, false, null, null, composer, 0);
            // Closes the tracking row node opened above.
            composer.endGroup(true);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final TextStyleHolder trackingNoteStyle = ThemedWidgets.typography(composer).bodyStyle;
            StyledText.text("Registriert Schritt- und Luftdruck-Sensor kontinuierlich, auch wenn die App geschlossen ist. Im Normalmodus l\u00e4uft der 15-Min-Takt \u2014 pr\u00e4ziser sind Wandertouren und Treppenfahrten aber nur mit dieser Option.", null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trackingNoteStyle, composer, 6, 0, 65530);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final TextStyleHolder costNoteStyle = ThemedWidgets.typography(composer).bodyStyle;
            StyledText.text("Kosten: eine persistente Benachrichtigung (Minimum-Priorit\u00e4t, kein Ton, kein Badge) und etwa 2 % mehr Akkuverbrauch pro Tag. Kein Datenverkehr, alles bleibt lokal.", null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, costNoteStyle, composer, 6, 0, 65530);
            SettingsSectionKt.divider(0, composer);
            SettingsSectionKt.sectionTitle("Export", composer);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final TextStyleHolder exportNoteStyle = ThemedWidgets.typography(composer).bodyStyle;
            StyledText.text("Deine Daten als CSV f\u00fcr Tabellen oder als JSON mit Rohdaten + Tages-Aggregaten. Enth\u00e4lt die letzten 45 Tage (App-interne Aufbewahrung).", null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, exportNoteStyle, composer, 6, 0, 65530);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, medium));
            final SpacingAlign spacingAlign = SpacingAlign.start;
            // The export row places its children with a SpacedArrangement of 4 units (small) and
            // aligns them to the top.
            final ColumnLayoutPolicy a6 = RowLayout.create(new SpacedArrangement(small, true, spacingAlign), Alignments.top, composer, 6);
            final int p6 = composer.keyHash;
            final ComposeScope m4 = composer.localMap();
            final UiModifier d5 = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, a6, setPolicy);
            NodeUpdater.set(composer, m4, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.remembered(), p6)) {
                KeyHashUpdater.apply(p6, composer, p6, keySetter);
            }
            NodeUpdater.set(composer, d5, setModifier);
            composer.startGroup(2125915691);
            final CoroutineScope scope = this.scope;
            // Both export callbacks are rebuilt only when scope, exporter or their own
            // launcher changes by identity. exportStatus and pendingExport are
            // captured when the callback is built.
            final boolean scopeChanged = composer.changedInstance(scope);
            final StepExporter exporter = this.exporter;
            final boolean b2 = scopeChanged | composer.changedInstance(exporter);
            final ActivityResultLauncher csvLauncher = this.csvLauncher;
            final boolean b3 = b2 | composer.changedInstance(csvLauncher);
            Object h7 = composer.remembered();
            final ComposeValue exportStatus = this.exportStatus;
            final ComposeValue pendingExport = this.pendingExport;
            if (b3 || h7 == empty) {
                // The two export buttons get the same arguments except for the action passed
                // (csvLauncher or jsonLauncher) and the trailing 0 or 1.
                h7 = new ExportAction(scope, exportStatus, exporter, csvLauncher, pendingExport, 0);
                composer.remember(h7);
            }
            final Function0 unitCallback4 = (Function0) h7;
            composer.endGroup(false);
            // The label content comes from a shared composable singleton, so only the click
            // callback varies between compositions.
            ThemedWidgets.button(unitCallback4, null, false, null, null, null, null, null, ComposableSingletons.csvExportLabel, composer, 805306368);
            composer.startGroup(2125947183);
            // The JSON callback has its own group, and changedInstance is evaluated again for
            // scope and exporter here, because each group compares against its own stored values.
            final boolean b4 = composer.changedInstance(scope) | composer.changedInstance(exporter);
            final ActivityResultLauncher jsonLauncher = this.jsonLauncher;
            final boolean b5 = b4 | composer.changedInstance(jsonLauncher);
            Object h8 = composer.remembered();
            if (b5 || h8 == empty) {
                h8 = new ExportAction(scope, exportStatus, exporter, jsonLauncher, pendingExport, 1);
                composer.remember(h8);
            }
            final Function0 unitCallback5 = (Function0) h8;
            composer.endGroup(false);
            ThemedWidgets.button(unitCallback5, null, false, null, null, null, null, null, ComposableSingletons.jsonExportLabel, composer, 805306368);
            // Closes the export row. The status line below is emitted into the outer column, under
            // both buttons.
            composer.endGroup(true);
            final ExportStatus status = (ExportStatus) exportStatus.getValue();
            if (status instanceof ExportInProgress) {
                composer.startGroup(-43388076);
                final TextStyleHolder preparingStyle = ThemedWidgets.typography(composer).captionStyle;
                StyledText.text("Bereite Daten vor\u2026", null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, preparingStyle, composer, 6, 0, 65530);
                composer.endGroup(false);
            } else if (status instanceof ExportSaved) {
                composer.startGroup(-43115741);
                final TextStyleHolder savedStyle = ThemedWidgets.typography(composer).bodyStyle;
                StyledText.text("\u2705 Gespeichert", null, ThemedWidgets.colors(composer).success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, savedStyle, composer, 6, 0, 65530);
                composer.endGroup(false);
            } else if (status instanceof ExportFailed) {
                composer.startGroup(-42857728);
                // String.concat throws on a null argument, so an ExportFailed must carry a
                // non-null message here.
                final String failedText = "\u274c ".concat(((ExportFailed) status).message);
                final TextStyleHolder failedStyle = ThemedWidgets.typography(composer).bodyStyle;
                StyledText.text(failedText, null, ThemedWidgets.colors(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, failedStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                // ExportIdle is matched by equality with its singleton. It shows nothing but still
                // opens an empty group, so the slot structure is the same for every handled state.
                if (!Intrinsics.areEqual(status, ExportIdle.INSTANCE)) {
                    composer.startGroup(1522619111);
                    composer.closeGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startGroup(-42607496);
                composer.endGroup(false);
            }
            SettingsSectionKt.divider(0, composer);
            SettingsSectionKt.sectionTitle("Updates", composer);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final TextStyleHolder updateNoteStyle = ThemedWidgets.typography(composer).bodyStyle;
            StyledText.text("Bei der Pr\u00fcfung wird ein HTTPS-Request an musterwerk.example/apps/steps/latest.json gesendet. Dabei f\u00e4llt deine IP an, sie wird maximal 30 Tage in den Server-Logs gespeichert (Hetzner, EU). Details in der Datenschutzerkl\u00e4rung.", null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, updateNoteStyle, composer, 6, 0, 65530);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, medium));
            // The update row mirrors the tracking row's layout: version text on the left, then the
            // spinner or the button.
            final ColumnLayoutPolicy a7 = RowLayout.create(rowStart, centerVertically, composer, 48);
            final int p7 = composer.keyHash;
            final ComposeScope m5 = composer.localMap();
            final UiModifier d6 = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, a7, setPolicy);
            NodeUpdater.set(composer, m5, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.remembered(), p7)) {
                KeyHashUpdater.apply(p7, composer, p7, keySetter);
            }
            NodeUpdater.set(composer, d6, setModifier);
            // Built with string concatenation, so a null appVersion appears as "Version null"
            // instead of throwing.
            final String versionText = "Version " + this.appVersion;
            final TextStyleHolder versionStyle = ThemedWidgets.typography(composer).labelStyle;
            StyledText.text(versionText, null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionStyle, composer, 0, 0, 65530);
            // A FillModifier.fill() spacer sits between the version text and the check controls.
            SettingsSectionKt.spacer(composer, FillModifier.fill());
            final ComposeValue updateStatus = this.updateStatus;
            // While a check is running, the spinner and "Prüfe…" take the place of the button. The
            // update button is only composed in the else branch, so no second check can be started
            // until updateStatus leaves UpdateChecking.
            if ((UpdateState) updateStatus.getValue() instanceof UpdateChecking) {
                composer.startGroup(1483041275);
                // The spinner, an 8-unit spacer and the caption are emitted inside group
                // 1483041275 in place of the button.
                ProgressKt.spinner(androidx.compose.foundation.layout.c_2.g(companion, large), 0L, 2, 0L, 0, composer, 390);
                SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.j(companion, 8));
                final TextStyleHolder checkingStyle = ThemedWidgets.typography(composer).captionStyle;
                StyledText.text("Pr\u00fcfe\u2026", null, ThemedWidgets.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, checkingStyle, composer, 6, 0, 65530);
                composer.closeGroup();
            } else {
                composer.startGroup(1483662081);
                // This inner group holds only the cached update action, so its slot stays separate
                // from the outer branch group.
                composer.startGroup(2126072505);
                final boolean b6 = composer.changedInstance(scope);
                final UpdateChecker updateChecker = this.updateChecker;
                // The update action is rebuilt when scope or updateChecker changes identity or
                // scrollState changes. scrollState is the same ScrollPosition that drives the column's
                // scrolling.
                final boolean b7 = b6 | composer.changedInstance(updateChecker) | composer.changed(scrollState);
                Object h9 = composer.remembered();
                if (b7 || h9 == empty) {
                    // The action captures updateStatus, so it can move the state to
                    // UpdateChecking, which hides this button on the next composition.
                    h9 = new StartUpdateAction(scope, updateStatus, updateChecker, scrollState);
                    composer.remember(h9);
                }
                final Function0 unitCallback6 = (Function0) h9;
                composer.closeGroup();
                ThemedWidgets.button(unitCallback6, null, false, null, null, null, null, null, ComposableSingletons.updateCheckLabel, composer, 805306368);
                composer.closeGroup();
            }
            // Closes the update row. The result display below sits under the whole row in the
            // outer column.
            composer.endGroup(true);
            // updateStatus is read again for the result line. Only UpToDate, UpdateAvailable and
            // UpdateFailed show something; every other state, including UpdateChecking, falls into
            // an empty group and, unlike the export status, never throws.
            final UpdateState value2 = (UpdateState) updateStatus.getValue();
            final boolean upToDate = value2 instanceof UpToDate;
            final Context context = this.context;
            if (upToDate) {
                composer.startGroup(-39370755);
                SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
                final TextStyleHolder upToDateStyle = ThemedWidgets.typography(composer).labelStyle;
                StyledText.text("\u2705 App ist aktuell", null, ThemedWidgets.colors(composer).success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, upToDateStyle, composer, 6, 0, 65530);
                composer.closeGroup();
            } else if (value2 instanceof UpdateAvailable) {
                composer.startGroup(-38871965);
                SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, 8));
                final FillElement cardFill = androidx.compose.foundation.layout.c_2.a;
                companion.combine(cardFill);
                // The card palette is built from the theme's cardBase colour at half opacity
                // (alpha 0.5).
                final CardPalette palette = ThemedWidgets.cardColors(ColorMath.withAlpha(0.5f, ThemedWidgets.colors(composer).cardBase), composer);
                final ComposeValue downloading = this.downloading;
                final UpdateAvailable available = (UpdateAvailable) value2;
                // The card content receives the available update, the context and downloading. It is
                // wrapped in a keyed composable lambda so it can recompose on its own.
                ThemedWidgets.card(cardFill, null, palette, null, LambdaFactory.composableLambda(-1494437437, new RecordsContent(available, context, downloading, 1), composer), composer, 196614);
                composer.closeGroup();
            } else if (value2 instanceof UpdateFailed) {
                composer.startGroup(-35287745);
                SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
                // Unlike the export error line, this one uses the + operator, so a null message
                // prints as "null" instead of throwing.
                final String updateFailedText = "\u274c " + ((UpdateFailed) value2).message;
                final TextStyleHolder updateFailedStyle = ThemedWidgets.typography(composer).paragraph();
                StyledText.text(updateFailedText, null, ThemedWidgets.colors(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, updateFailedStyle, composer, 0, 0, 65530);
                composer.closeGroup();
            } else {
                composer.startGroup(-34923650);
                composer.closeGroup();
            }
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, large));
            SettingsSectionKt.sectionTitle("\u00dcber", composer);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final TextStyleHolder aboutStyle = ThemedWidgets.typography(composer).paragraph();
            // The about text uses bodyColor() and the paragraph() style, which differ from the
            // secondaryText and bodyStyle used by the earlier notes.
            StyledText.text("Musterwerk Steps ist werbefrei, trackerfrei und wird durch freiwillige Spenden finanziert. Wenn dir die App hilft, freuen wir uns \u00fcber einen kleinen Beitrag.", null, ThemedWidgets.colors(composer).bodyColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aboutStyle, composer, 6, 0, 65530);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, 8));
            composer.startGroup(1522920231);
            // The donate action is rebuilt only when context changes by identity; DonateAction is
            // constructed with 1 and the context.
            final boolean b8 = composer.changedInstance(context);
            Object h10 = composer.remembered();
            if (b8 || h10 == empty) {
                h10 = new DonateAction(1, context);
                composer.remember(h10);
            }
            final Function0 unitCallback7 = (Function0) h10;
            composer.closeGroup();
            ThemedWidgets.button(unitCallback7, null, false, null, null, null, null, null, ComposableSingletons.donateLabel, composer, 805306368);
            // A 2-unit gap keeps the caption below the donate button close to it.
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, 2));
            final TextStyleHolder donateNoteStyle = ThemedWidgets.typography(composer).captionStyle;
            StyledText.text("\u00d6ffnet paypal.me in einem externen Browser. Dort gelten die Datenschutzbestimmungen von PayPal (Luxemburg / USA); deine IP wird an PayPal \u00fcbermittelt.", null, ThemedWidgets.colors(composer).bodyColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, donateNoteStyle, composer, 6, 0, 65530);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, large));
            SettingsSectionKt.sectionTitle("Rechtliches", composer);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, small));
            final TextStyleHolder legalStyle = ThemedWidgets.typography(composer).paragraph();
            StyledText.text("Datenschutz, Nutzungsbedingungen, Impressum und Open-Source-Lizenzen \u2014 offline in der App.", null, ThemedWidgets.colors(composer).bodyColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, legalStyle, composer, 6, 0, 65530);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, medium));
            final ComposableBlock legalLabel = ComposableSingletons.legalLabel;
            // The legal button hands onOpenLegal through directly, without a remembered wrapper, so a
            // new onOpenLegal takes effect on the next composition.
            ThemedWidgets.button(this.onOpenLegal, null, false, null, null, null, null, null, legalLabel, composer, 805306368);
            SettingsSectionKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(companion, 12));
            final TextStyleHolder copyrightStyle = ThemedWidgets.typography(composer).captionStyle;
            StyledText.text("\u00a9 2026 Musterwerk GmbH \u00b7 musterwerk.example", null, ThemedWidgets.colors(composer).bodyColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copyrightStyle, composer, 6, 0, 65530);
            // Closes the outer scrolling column node opened at the start of the else branch, which
            // balances the first startNode.
            composer.endGroup(true);
        }
        // Both the skip path and the full render return Unit, as a Kotlin Function2 returning Unit
        // requires.
        return Unit.INSTANCE;
    }
}
