/*
 * Renders the body of a card that compares two days' step counts. It shows a bold title, then a
 * full-width row with a headline giving the size of the difference and a small column listing each
 * day's date and steps. The six constructor values are captured once and read on every invocation,
 * so each run draws from the same data until a new instance is built. Each run opens three nested
 * layout nodes (padded column, row, inner column) in that order and closes them with three
 * node-group ends in reverse order, which keeps the composer's group stack balanced.
 */
package app.render2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.settings.SettingsSectionKt;
import app.stats.StepDisplayKt;
import app.steps.daily.DailySteps;

import font.FontWeight;

import kotlin.jvm.functions.Function3;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.ArrangementHolder;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnLayoutPolicy;
import layout.RowLayout;
import layout.RowLayoutPolicy;
import layout.VerticalArrangement;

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

import text.TextStyleHolder;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import uinode.ComposeFactory;
import uinode.ComposeNodeKt;
import uinode.ComposeNodeSetter;

public final class ComparisonContent implements Function3 {
    /**
     * Text placed before the formatted difference in the headline, separated from it by one space.
     */
    public final String label;

    /**
     * Signed difference; only its absolute value reaches the screen, so the headline text alone
     * does not show whether the difference is positive or negative.
     */
    public final long value;

    /**
     * Passed as the headline's text color; the title and the day lines take their colors from the
     * theme instead.
     */
    public final long color;

    /**
     * Day shown on the upper line of the inner column, in the medium label style and the onSurface
     * color; it is dereferenced without a null check, so it must not be null.
     */
    public final DailySteps first;

    /**
     * Formats the dates of both days, so both lines share one date pattern.
     */
    public final DateTimeFormatter formatter;

    /**
     * Day shown on the lower line, in the smaller label style and the muted onSurfaceVariant
     * color; like first, it must not be null.
     */
    public final DailySteps second;

    public ComparisonContent(String $p$f$label, long $p$f$value, long $p$f$color, DailySteps $p$f$first, DateTimeFormatter $p$f$formatter, DailySteps $p$f$second) {
        this.label = $p$f$label;
        this.value = $p$f$value;
        this.color = $p$f$color;
        this.first = $p$f$first;
        this.formatter = $p$f$formatter;
        this.second = $p$f$second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CardScope Card = (CardScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();

        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        if (($changed & 0x11) != 16 || !$composer.skipping()) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = PaddingKt.padding(modifier, 16);
            VerticalArrangement top = ArrangementHolder.Top;
            HorizontalAlignment start = Alignment.Start;
            // The outer column stacks children from the top and aligns them to the start edge; the
            // 16 padding surrounds all card content.
            ColumnLayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, $composer, 0);
            int compoundKeyHash = $composer.compoundKeyHash;
            ComposeScope localMap = $composer.compositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
            ComposeFactory factory = ComposeNodeKt.constructor;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and the setters below reapply its properties.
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
            // The compound key is written only on insertion or when the stored hash differs, so an
            // unchanged key causes no update.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                // remembers the new key hash and applies it to the node
                ComposeOutlines.applyCompoundHash(compoundKeyHash, $composer, compoundKeyHash, setCompoundKey);
            }

            ComposeNodeSetter setModifier = ComposeNodeKt.setModifier;
            ComposeSetKt.set($composer, materialized, setModifier);
            ComposeKey typographyKey = AppTypographyLocal.Current;
            // Theme values are read through composition locals keyed by Current, so the text
            // follows whatever theme the surrounding composition provides.
            TextStyleHolder titleStyle = ((AppTypography) $composer.consume(typographyKey)).titleSmall;
            ComposeKey colorsKey = AppColorsHolder.Current;
            long titleColor = ((AppColors) $composer.consume(colorsKey)).primary;
            FontWeight bold = FontWeight.Bold;
            StyledText.showText(
                    "Letzter vs. vorletzter Tag",
                    null,
                    titleColor,
                    0L,
                    null,
                    bold,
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
            // Fixed 8-unit gap between the title and the comparison row.
            SettingsSectionKt.SectionSpacer(
                    $composer,
                    SizeKt.height(modifier, 8)
            );
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            // The row fills the card width and centers its children vertically, so the single-line
            // headline and the two-line day column line up on their centers.
            RowLayoutPolicy rowPolicy = RowLayout.measurePolicy(ArrangementHolder.Start, centerVertically, $composer, 48);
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
            // Example: with value -2500 and label "Weniger", Math.abs gives 2500, formatGrouped
            // formats that number, and the headline becomes "Weniger " followed by the formatted
            // text.
            String difference = StepDisplayKt.formatGrouped(Math.abs(value));
            String headline = label + " " + difference;
            // The headline uses the large title style in bold, making it the largest text in the
            // card.
            TextStyleHolder headlineStyle = ((AppTypography) $composer.consume(typographyKey)).titleLarge;
            StyledText.showText(
                    headline,
                    null,
                    color,
                    0L,
                    null,
                    bold,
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
                    headlineStyle,
                    $composer,
                    196608,
                    0,
                    65498
            );
            // 12-unit horizontal gap between the headline and the day column.
            SettingsSectionKt.SectionSpacer(
                    $composer,
                    SizeKt.width(modifier, 12)
            );
            // The inner column gets the bare companion modifier, so it has no padding of its own.
            ColumnLayoutPolicy daysPolicy = ColumnLayout.measurePolicy(top, start, $composer, 0);
            int daysKeyHash = $composer.compoundKeyHash;
            ComposeScope daysLocalMap = $composer.compositionLocalScope();
            Modifier daysModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            ComposeSetKt.set($composer, daysPolicy, setMeasurePolicy);
            ComposeSetKt.set($composer, daysLocalMap, setLocalScope);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), daysKeyHash)) {
                ComposeOutlines.applyCompoundHash(daysKeyHash, $composer, daysKeyHash, setCompoundKey);
            }

            ComposeSetKt.set($composer, daysModifier, setModifier);
            DailySteps latest = first;
            LocalDate latestDate = latest.date;
            DateTimeFormatter dateFormatter = formatter;
            // The line is the formatted date, ": " and the grouped step count; the formatter must
            // use only fields a LocalDate has, or format throws here.
            String latestText = latestDate.format(dateFormatter) + ": " + StepDisplayKt.formatGrouped(latest.steps);
            TextStyleHolder latestStyle = ((AppTypography) $composer.consume(typographyKey)).labelMedium;
            StyledText.showText(
                    latestText,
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
                    latestStyle,
                    $composer,
                    0,
                    0,
                    65530
            );
            DailySteps previous = second;
            String previousText = previous.date.format(dateFormatter) + ": " + StepDisplayKt.formatGrouped(previous.steps);
            TextStyleHolder previousStyle = ((AppTypography) $composer.consume(typographyKey)).labelSmall;
            StyledText.showText(
                    previousText,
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
                    previousStyle,
                    $composer,
                    0,
                    0,
                    65530
            );
            // Closes the inner column, then the row, then the outer column; true marks each as a
            // node group, and the count must match the three startNode calls above.
            $composer.endGroup(true);
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            // Skipped path: moves the composer past this group's stored content without emitting
            // anything.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
