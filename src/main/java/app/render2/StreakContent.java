/*
 * Renders the insights card body: a bold title, then either a hint that too little data exists or
 * a row of three streak figures. When data is missing it returns early from the middle of its
 * groups. For that it records the composer's current parent group on entry and, before returning,
 * ends every group opened since then. This unwinding leaves the group stack as balanced for the
 * caller as the normal path does with its explicit group ends.
 */
package app.render2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.settings.SettingsSectionKt;
import app.stats.ui.StatsUiKt;
import app.steps.daily.Insights;

import font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
import material.StyledText;

import outline.ComposeOutlines;

import runtime.ComposeKey;
import runtime.ComposeScope;
import runtime.ComposeSetKt;
import runtime.Composer;
import runtime.GroupStack;
import runtime.ReaderStack;

import text.TextStyleHolder;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import uinode.ComposeFactory;
import uinode.ComposeNodeKt;
import uinode.ComposeNodeSetter;

public final class StreakContent implements Function3 {
    /**
     * When false, only the hint is shown and the statistics row is never emitted.
     */
    public final boolean hasEnoughData;

    /**
     * Source of the current streak, longest streak and active-day count; read only when
     * hasEnoughData is true.
     */
    public final Insights streaks;

    public StreakContent(boolean $p$f$hasEnoughData, Insights $p$f$streaks) {
        this.hasEnoughData = $p$f$hasEnoughData;
        this.streaks = $p$f$streaks;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CardScope Card = (CardScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();

        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // The marker holds both the parent index and the mode: negative means the writer was
        // active (inserting) on entry, non-negative means the reader was. Example: inserting with
        // writer parent 7 gives -7; reading with reader parent 12 gives 12.
        int groupMarker;
        if ($composer.inserting) {
            groupMarker = -$composer.writerStack.parent;
        } else {
            groupMarker = $composer.readerStack.parent;
        }
        if (($changed & 0x11) != 16 || !$composer.skipping()) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = PaddingKt.padding(modifier, 16);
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
                // remembers the new key hash and applies it to the node
                ComposeOutlines.applyCompoundHash(compoundKeyHash, $composer, compoundKeyHash, setCompoundKey);
            }

            ComposeNodeSetter setModifier = ComposeNodeKt.setModifier;
            ComposeSetKt.set($composer, materialized, setModifier);
            // Outer replace group, closed at the end of the normal path or by the unwinding loops
            // on the early path.
            $composer.startReplaceGroup(-1599762372);
            ComposeKey typographyKey = AppTypographyLocal.Current;
            TextStyleHolder style = ((AppTypography) $composer.consume(typographyKey)).titleSmall;
            ComposeKey colorsKey = AppColorsHolder.Current;
            StyledText.showText(
                    "Insights",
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
                    style,
                    $composer,
                    196614,
                    0,
                    65498
            );
            SettingsSectionKt.SectionSpacer(
                    $composer,
                    SizeKt.height(modifier, 10)
            );
            // Replace group around the hint branch, so a change in hasEnoughData swaps only this
            // group.
            $composer.startReplaceGroup(918234416);
            if (!hasEnoughData) {
                TextStyleHolder hintStyle = ((AppTypography) $composer.consume(typographyKey)).bodySmall;
                StyledText.showText(
                        "Noch keine ausreichenden Daten \u2014 die App lernt erst dazu.",
                        null,
                        ((AppColors) $composer.consume(colorsKey)).onSurfaceVariant,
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
                        hintStyle,
                        $composer,
                        6,
                        0,
                        65530
                );
                // Early return: close every group opened since the marker taken on entry.
                if (groupMarker < 0) {
                    // Writer path: ends groups until the writer's parent is back at or below the
                    // recorded index, passing whether each one is a node. Example: with marker -7,
                    // groups are ended while the parent is above 7.
                    int targetParent = -groupMarker;
                    GroupStack writer = $composer.writerStack;
                    while (true) {
                        int parent = writer.parent;
                        if (parent <= targetParent) {
                            return Unit.INSTANCE;
                        }
                        $composer.endGroup(writer.isNode(parent));
                    }
                }
                // Reader path: if a nested insertion is still open, writer groups are ended first
                // until the composer leaves inserting mode.
                if ($composer.inserting) {
                    GroupStack writer = $composer.writerStack;
                    while ($composer.inserting) {
                        $composer.endGroup(writer.isNode(writer.parent));
                    }
                }
                // Then reader groups are ended while the reader's parent is above the marker, with
                // the group table telling nodes from plain groups.
                ReaderStack reader = $composer.readerStack;
                while (true) {
                    int parent = reader.parent;
                    if (parent <= groupMarker) {
                        return Unit.INSTANCE;
                    }
                    $composer.endGroup(ComposeSetKt.isNode(reader.groups, parent));
                }
            }

            // The normal path closes the hint replace group here, keeping it paired even though no
            // hint was shown.
            $composer.endGroup(false);
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            // SpaceBetween spreads the three figures across the full row width, aligned to the
            // top.
            RowLayoutPolicy rowPolicy = RowLayout.measurePolicy(ArrangementHolder.SpaceBetween, Alignment.Top, $composer, 6);
            int rowKeyHash = $composer.compoundKeyHash;
            ComposeScope rowLocalMap = $composer.compositionLocalScope();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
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
            Insights insights = this.streaks;
            int currentStreak = insights.currentStreak;
            // Example: currentStreak 5 gives "5 " followed by a symbol; 0 or less gives a dash.
            StatsUiKt.StatLine("Aktuelle Streak", currentStreak > 0 ? currentStreak + " \uD83D\uDD25" : "\u2014", $composer, 6);
            int longestStreak = insights.longestStreak;
            // The longest streak shows a dash for 0 or less, while active days always appear as a
            // number, including 0.
            StatsUiKt.StatLine("Beste Streak", longestStreak > 0 ? String.valueOf(longestStreak) : "\u2014", $composer, 6);
            StatsUiKt.StatLine("Aktive Tage", String.valueOf(insights.daysWithData), $composer, 6);
            // Closes the row node, then the outer replace group, then the column node, in reverse
            // order of opening.
            $composer.endGroup(true);
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
