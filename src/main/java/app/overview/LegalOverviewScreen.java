/*
 * Builds the legal overview screen. Content pads the given modifier, makes it scroll vertically
 * and stacks one card per LegalDocument constant in a column with 12 dp gaps. Each card's click is
 * a CallbackAction made from onDocumentSelected, tag 2 and that card's document. LegalDocumentCard
 * draws the card at full width and fills it with LegalDocumentContent for its document.
 */
package app.overview;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.foundation.layout.LayoutScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.legal.LegalDocument;
import app.legal.LegalDocumentContent;
import app.render2.MultiCallWrapper;
import app.ui.CallbackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.Composer;

/**
 * The legal overview (route "overview"): one card per legal document.
 */
public final class LegalOverviewScreen {

    /**
     * A card's click hands its document to onDocumentSelected, which opens the document.
     */
    public static void Content(int changed, Composer composer, Modifier modifier, Function1 onDocumentSelected) {
        // Padding is applied before verticalScroll, so the 16 dp inset sits outside the scrolling
        // area and the cards scroll inside it. The scroll state is remembered, so the position
        // survives recomposition.
        Modifier scrolled = FoundationKt.verticalScroll(PaddingKt.padding(modifier, 16f), FoundationKt.rememberScrollState(composer));
        LayoutKt.Column(composer, scrolled, Arrangement.spacedBy(12f), Alignment.Start, () -> {
            // values() follows declaration order, so the cards appear in enum order. A newly added
            // LegalDocument constant gets a card without any change here.
            for (LegalDocument document : LegalDocument.values()) {
                // A new CallbackAction is built for each document on every composition, and each
                // one carries the document its card shows.
                LegalDocumentCard(document, new CallbackAction(onDocumentSelected, 2, document), composer, 0);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A clickable card showing the document's title and description (LegalDocumentContent).
     */
    public static void LegalDocumentCard(LegalDocument document, Function0 onClick, Composer composer, int changed) {
        H.q_2 c = (H.q_2) composer;
        c.U(-1885512391);
        MaterialKt.Card(c, SizeKt.fillMaxWidth(Modifier.Companion), onClick, 16L, () -> {
            new LegalDocumentContent(document).invoke(LayoutScope.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        H.t0 scope = c.s();
        if (scope != null) {
            scope.d = new MultiCallWrapper(changed, 4, document, onClick);
        }
    }
}
