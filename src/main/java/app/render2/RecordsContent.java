/*
 * Renders two kinds of card body, chosen by an integer. Kind 0 lists personal records: a best day
 * and a best month. Any other kind shows an available update with optional notes, an optional
 * summary, and either a download progress row or a download button. The three captured objects are
 * untyped and change meaning with kind, so the caller must pair each kind with matching argument
 * types or the casts in invoke fail. Each branch opens one padded column node and closes it at its
 * end, and optional pieces sit in replace groups so whether they appear does not shift the slots
 * of what follows.
 */
package app.render2;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.settings.ComposableSingletons;
import app.settings.SettingsSectionKt;
import app.settings.UpdateAvailable;
import app.stats.StepDisplayKt;
import app.steps.daily.DailySteps;
import app.ui.DownloadAction;
import app.update.UpdateInfo;

import font.FontWeight;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import layout.ArrangementHolder;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnLayoutPolicy;
import layout.RowLayout;
import layout.RowLayoutPolicy;

import material.AppColors;
import material.AppColorsHolder;
import material.AppTypography;
import material.AppTypographyLocal;
import material.ProgressIndicators;
import material.StyledText;
import material.ThemeComponents;

import outline.ComposeOutlines;

import runtime.ComposeEmpty;
import runtime.ComposeKey;
import runtime.ComposeScope;
import runtime.ComposeSetKt;
import runtime.ComposeState;
import runtime.ComposeValue;
import runtime.Composer;

import text.TextStyleHolder;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import uinode.ComposeFactory;
import uinode.ComposeNodeKt;
import uinode.ComposeNodeSetter;

public final class RecordsContent implements Function3 {
    /**
     * 0 selects the records card; every other value selects the update card.
     */
    public final int kind;

    /**
     * Kind 0: the best day as DailySteps, or null to leave out that line. Other kinds: the
     * UpdateAvailable whose info is shown, which is never null-checked.
     */
    public final Object state;

    /**
     * Kind 0: a map entry from Month to a Number of steps, or null to leave out the best-month
     * line. Other kinds: the Context handed to the download action.
     */
    public final Object extra;

    /**
     * Kind 0: the DateTimeFormatter for the best day's date. Other kinds: a ComposeValue holding a
     * Boolean that selects between the progress row and the download button.
     */
    public final Object source;

    /**
     * Stores the objects as given; no type check happens until invoke casts them for the chosen
     * kind.
     */
    public RecordsContent(Object $capturedArg1, Object $capturedArg2, Object $capturedArg3, int $arg) {
        this.kind = $arg;

        this.state = $capturedArg1;
        this.extra = $capturedArg2;
        this.source = $capturedArg3;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each branch casts the card scope, composer and changed flags itself, and skips its body
        // when the flags masked with 0x11 equal 16 and the composer allows skipping.
        switch (kind) {
            case 0: {
                CardScope Card = (CardScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();

                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if (($changed & 0x11) != 16 || !$composer.skipping()) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The records card uses 16 padding, and the update card uses 12.
                    Modifier padded = PaddingKt.padding(modifier, 16);
                    ColumnLayoutPolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementHolder.Top, Alignment.Start, $composer, 0);
                    int compoundKeyHash = $composer.compoundKeyHash;
                    ComposeScope localMap = $composer.compositionLocalScope();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
                    ComposeFactory factory = ComposeNodeKt.constructor;
                    // Creates a node only on first insertion; later passes reuse the existing node
                    // and reapply its properties.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }

                    ComposeSetKt.set($composer, columnPolicy, ComposeNodeKt.setMeasurePolicy);
                    ComposeSetKt.set($composer, localMap, ComposeNodeKt.setCompositionLocalScope);
                    ComposeNodeSetter setCompoundKey = ComposeNodeKt.setCompoundKey;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        // remembers the new key hash and applies it to the node
                        ComposeOutlines.applyCompoundHash(compoundKeyHash, $composer, compoundKeyHash, setCompoundKey);
                    }

                    ComposeSetKt.set($composer, materialized, ComposeNodeKt.setModifier);
                    ComposeKey typographyKey = AppTypographyLocal.Current;
                    TextStyleHolder titleStyle = ((AppTypography) $composer.consume(typographyKey)).titleSmall;
                    ComposeKey colorsKey = AppColorsHolder.Current;
                    StyledText.showText(
                            "Rekorde",
                            null,
                            ((AppColors) $composer.consume(colorsKey)).primary,
                            0L,
                            null,
                            FontWeight.Bold,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            $composer,
                            196614,
                            0,
                            65498
                    );
                    SettingsSectionKt.SectionSpacer(
                            $composer,
                            SizeKt.height(modifier, 10)
                    );
                    // Replace group around the optional best-day line, so switching between a
                    // value and null replaces only this group and leaves the month group's slots
                    // in place.
                    $composer.startReplaceGroup(346181780);
                    DailySteps best = (DailySteps) state;
                    // With null, nothing is emitted, but the empty group is still opened and
                    // closed, so the group count stays the same.
                    if (best != null) {
                        // The line is a leading symbol, "Bester Tag: ", the formatted date, a
                        // middle-dot separator, the grouped step count and " Schritte".
                        String text = "\uD83C\uDFC6 Bester Tag: " + best.date.format((DateTimeFormatter) source)
                                + " \u00B7 " + StepDisplayKt.formatGrouped(best.steps) + " Schritte";
                        TextStyleHolder style = ((AppTypography) $composer.consume(typographyKey)).bodySmall;
                        StyledText.showText(
                                text,
                                null,
                                ((AppColors) $composer.consume(colorsKey)).onSurface,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                style,
                                $composer,
                                0,
                                0,
                                65530
                        );
                    }

                    $composer.endGroup(false);
                    $composer.startReplaceGroup(346192319);
                    // The entry's key must be a Month and its value any Number; longValue drops
                    // any fractional part.
                    Map.Entry bestMonth = (Map.Entry) extra;
                    if (bestMonth != null) {
                        Month month = (Month) bestMonth.getKey();
                        long steps = ((Number) bestMonth.getValue()).longValue();
                        // The spacer sits inside the condition, so no gap is left when the month
                        // line is missing.
                        SettingsSectionKt.SectionSpacer(
                                $composer,
                                SizeKt.height(modifier, 6)
                        );
                        // The month name is spelled out in German, for example Month.MARCH gives
                        // "März".
                        String text = "\uD83D\uDCC5 Bester Monat: " + month.getDisplayName(TextStyle.FULL, Locale.GERMAN)
                                + " \u00B7 " + StepDisplayKt.formatGrouped(steps) + " Schritte";
                        TextStyleHolder style = ((AppTypography) $composer.consume(typographyKey)).bodySmall;
                        StyledText.showText(
                                text,
                                null,
                                ((AppColors) $composer.consume(colorsKey)).onSurface,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                style,
                                $composer,
                                0,
                                0,
                                65530
                        );
                    }

                    // The first end closes the month replace group, and the second closes the
                    // column node opened at the top of this branch.
                    $composer.endGroup(false);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                CardScope Card = (CardScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();

                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if (($changed & 0x11) != 16 || !$composer.skipping()) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier padded = PaddingKt.padding(modifier, 12);
                    ColumnLayoutPolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementHolder.Top, Alignment.Start, $composer, 0);
                    int compoundKeyHash = $composer.compoundKeyHash;
                    ComposeScope localMap = $composer.compositionLocalScope();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
                    ComposeFactory factory = ComposeNodeKt.constructor;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }

                    ComposeNodeSetter setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
                    ComposeSetKt.set($composer, columnPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalScope = ComposeNodeKt.setCompositionLocalScope;
                    ComposeSetKt.set($composer, localMap, setLocalScope);
                    ComposeNodeSetter setCompoundKey = ComposeNodeKt.setCompoundKey;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        ComposeOutlines.applyCompoundHash(compoundKeyHash, $composer, compoundKeyHash, setCompoundKey);
                    }

                    ComposeNodeSetter setModifier = ComposeNodeKt.setModifier;
                    ComposeSetKt.set($composer, materialized, setModifier);
                    // Unlike the records branch, this cast value is dereferenced directly, so
                    // state must not be null for this kind.
                    UpdateAvailable update = (UpdateAvailable) state;
                    String versionText = "Version " + update.info.version + " verf\u00fcgbar";
                    // Theme values here come through ThemeComponents rather than by reading
                    // composition locals by key as the records branch does.
                    TextStyleHolder titleStyle = ThemeComponents.typography($composer).titleSmall;
                    StyledText.showText(
                            versionText,
                            null,
                            ThemeComponents.colors($composer).primary,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            $composer,
                            0,
                            0,
                            65530
                    );
                    // Notes and summary each have their own replace group, so either can appear or
                    // vanish without disturbing the other's slots.
                    $composer.startReplaceGroup(143980396);
                    UpdateInfo info = update.info;
                    String notes = info.notes;
                    // Blank notes, meaning empty or whitespace only, are left out entirely.
                    if (!StringsKt.isBlank(notes)) {
                        TextStyleHolder notesStyle = ThemeComponents.typography($composer).labelSmall;
                        StyledText.showText(
                                notes,
                                null,
                                ThemeComponents.colors($composer).onSurfaceVariant,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                notesStyle,
                                $composer,
                                0,
                                0,
                                65530
                        );
                    }

                    $composer.endGroup(false);
                    $composer.startReplaceGroup(143994011);
                    String summary = info.summary;
                    if (!StringsKt.isBlank(summary)) {
                        // The 6-unit gap is emitted only together with the summary.
                        SettingsSectionKt.SectionSpacer(
                                $composer,
                                SizeKt.height(modifier, 6)
                        );
                        TextStyleHolder summaryStyle = ThemeComponents.typography($composer).bodySmall;
                        StyledText.showText(
                                summary,
                                null,
                                ThemeComponents.colors($composer).onSurface,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                summaryStyle,
                                $composer,
                                0,
                                0,
                                65530
                        );
                    }

                    $composer.endGroup(false);
                    // One value drives both the gap before the action area and the padding passed
                    // to the progress row.
                    float spacing = 8;
                    SettingsSectionKt.SectionSpacer(
                            $composer,
                            SizeKt.height(modifier, spacing)
                    );
                    ComposeState downloading = (ComposeValue) source;
                    // The Boolean value picks the branch; a null value here would fail when
                    // unboxed.
                    if ((Boolean) downloading.getValue()) {
                        // The two branches use different replace group keys, so switching between
                        // them discards one branch's content and composes the other's.
                        $composer.startReplaceGroup(169455081);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        Modifier rowPadding = PaddingKt.symmetricPadding(modifier, 0.0F, spacing, 1);
                        RowLayoutPolicy rowPolicy = RowLayout.measurePolicy(ArrangementHolder.Start, centerVertically, $composer, 48);
                        int rowKeyHash = $composer.compoundKeyHash;
                        ComposeScope rowLocalMap = $composer.compositionLocalScope();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, rowPadding);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }

                        ComposeSetKt.set($composer, rowPolicy, setMeasurePolicy);
                        ComposeSetKt.set($composer, rowLocalMap, setLocalScope);
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                            ComposeOutlines.applyCompoundHash(rowKeyHash, $composer, rowKeyHash, setCompoundKey);
                        }

                        ComposeSetKt.set($composer, rowModifier, setModifier);
                        // Circular indicator at size 18, shown next to the waiting text.
                        ProgressIndicators.circular(SizeKt.size(modifier, 18), 0L, 2, 0L, 0, $composer, 390);
                        SettingsSectionKt.SectionSpacer(
                                $composer,
                                SizeKt.width(modifier, 10)
                        );
                        TextStyleHolder progressStyle = ThemeComponents.typography($composer).bodySmall;
                        StyledText.showText(
                                "Download l\u00E4uft, bitte warten\u2026",
                                null,
                                ThemeComponents.colors($composer).primary,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                progressStyle,
                                $composer,
                                6,
                                0,
                                65530
                        );
                        // Ends the row node, then this branch's replace group.
                        $composer.endGroup(true);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(170454273);
                        // The inner group holds the remembered click handler, so its slot stays at
                        // a fixed position within the button branch.
                        $composer.startReplaceGroup(144048760);
                        Context context = (Context) extra;
                        // The handler is rebuilt when the context or the update instance changes;
                        // a single | evaluates both checks even when the first already reports a
                        // change.
                        boolean invalid = $composer.changed(context) | $composer.changedInstance(update);
                        Object remembered = $composer.rememberedValue();
                        // ComposeEmpty.Value marks a slot that was never filled, so the first
                        // composition always builds the handler.
                        if (invalid || remembered == ComposeEmpty.Value) {
                            // The handler receives the context, the update and the downloading
                            // state object itself, not its current Boolean value.
                            remembered = new DownloadAction(context, update, downloading, 2);
                            $composer.updateRememberedValue(remembered);
                        }

                        Function0 onDownload = (Function0) remembered;
                        $composer.endGroup(false);
                        // The button uses the remembered handler as its click action and a shared
                        // composable as its label.
                        ThemeComponents.button(
                                onDownload,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ComposableSingletons.downloadButton,
                                $composer,
                                805306368
                        );
                        // Closes the button branch's replace group; the remember group was closed
                        // just above.
                        $composer.endGroup(false);
                    }

                    // Closes the update card's column node, which both download branches share.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
