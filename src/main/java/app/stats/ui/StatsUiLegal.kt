@file:JvmName("StatsUiKt")
@file:JvmMultifileClass

// The legal documents' Markdown shown as text. Part of the StatsUiKt facade (see StatsUiFrame.kt, StatsUiStats.kt).
package app.stats.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.render2.MultiCallWrapper
import runtime.Composer

/**
 * Shows Markdown as plain text blocks: "#" lines as headings, blank-line separated paragraphs
 * (their lines joined), and "- " list items as bullet lines.
 */
fun MarkdownText(markdown: String, modifier: Modifier?, composer: Composer, changed: Int) {
    val c = composer as H.q_2
    c.U(-1220167418)
    val typography = MaterialTheme.typography(c)
    Column(c, modifier) {
        for (block in markdown.trim().split(Regex("\\n\\s*\\n"))) {
            val lines = block.lines().map { it.trim() }
            val level = lines[0].takeWhile { it == '#' }.length
            when {
                level > 0 -> Text(c, lines.joinToString(" ") { it.trimStart('#', ' ') }, fontWeight = FontWeight(700),
                    style = if (level == 1) typography.titleLarge else typography.titleMedium)
                lines.all { it.startsWith("- ") } -> Text(c, lines.joinToString("\n") { "• " + it.removePrefix("- ") },
                    style = typography.bodyMedium)
                else -> Text(c, lines.joinToString(" "), style = typography.bodyMedium)
            }
            Spacer(c, Modifier.height(8f))
        }
    }
    c.s()?.d = MultiCallWrapper(changed, 5, markdown, modifier)
}
