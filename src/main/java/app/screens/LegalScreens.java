/*
 * Shows one legal document. LegalDocumentScreen takes the Context from the composition, loads the
 * document's asset through readAsset and renders the text with MarkdownText inside a padded column
 * that scrolls vertically. The loaded text is remembered with the document as its key.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RuntimeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.PlatformKt;

import app.legal.LegalDocument;
import app.render2.MultiCallWrapper;
import app.stats.ui.StatsUiKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;

import runtime.Composer;

/**
 * The legal document screen (route "detail").
 */
public final class LegalScreens {

    /**
     * Reads the document's Markdown file from the app's assets and shows it as text in a scrolling
     * column.
     */
    public static void LegalDocumentScreen(LegalDocument document, Modifier modifier, Composer composer, int changed) {
        H.q_2 c = (H.q_2) composer;
        c.U(-1327046511);
        Context context = (Context) c.consume(PlatformKt.LocalContext);
        // The remember is keyed on document, so recompositions with the same document reuse the
        // string. The asset is read during composition, the first time and again only when a
        // different document is passed.
        String text = RuntimeKt.remember(c, new Object[] { document }, () -> readAsset(context, document.fileName));
        Modifier scrolled = FoundationKt.verticalScroll(PaddingKt.padding(modifier, 16f), FoundationKt.rememberScrollState(c));
        LayoutKt.Column(c, scrolled, Arrangement.Top, Alignment.Start, () -> {
            StatsUiKt.MarkdownText(text, Modifier.Companion, c, 0);
            return Unit.INSTANCE;
        });
        H.t0 scope = c.s();
        if (scope != null) {
            scope.d = new MultiCallWrapper(changed, 2, document, modifier);
        }
    }

    /**
     * The name is opened relative to the assets folder, all bytes are read and then decoded as
     * UTF-8. Try-with-resources closes the stream on success and on failure.
     */
    private static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // IOException is wrapped unchecked so that it can leave the remember lambda, which
            // cannot throw a checked exception. It then propagates out of composition, and no
            // fallback text is shown.
            throw new UncheckedIOException(e);
        }
    }
}
