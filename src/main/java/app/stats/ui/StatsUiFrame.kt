/*
 * Holds the main route's body and two layout helpers. StepCounterStatus only forwards to
 * ToggleContent. ToggleContent checks the sensor first and the permission second, and shows
 * EmptyStateMessage for the first check that fails. Only when both pass does it build a pager with
 * one page per MainTab entry, a tab row bound to that pager and an effect that reports page
 * changes. PaddedContainer puts any content into a column that fills its space and scrolls.
 */
@file:JvmName("StatsUiKt")
@file:JvmMultifileClass

package app.stats.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.weight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tracking.MainTab
import app.tracking.MainUiState
import app.ui.DonateAction
import app.ui.PageContent
import app.ui.PagerTabs
import runtime.Composer

/**
 * The main route's body: without a step sensor or without the activity-recognition permission an
 * empty state, otherwise the tab row over the pager. A page change reports its tab to [onTabSelected]
 * (the view model's setActiveTab), so that tab's period gets loaded.
 */
fun StepCounterStatus(uiState: MainUiState, permissionGranted: Boolean, onTabSelected: (MainTab) -> Unit,
                      modifier: Modifier?, composer: Composer, changed: Int) =
    ToggleContent(uiState, permissionGranted, onTabSelected, modifier, composer, changed)

fun ToggleContent(uiState: MainUiState, permissionGranted: Boolean, onTabSelected: (MainTab) -> Unit,
                  modifier: Modifier?, composer: Composer, changed: Int) {
    // The sensor check comes first, so a device without a step sensor never sees the permission
    // message, since granting it would not make counting possible.
    if (!uiState.sensorAvailable) {
        EmptyStateMessage("Kein Schrittzähler", "Dieses Gerät hat keinen Schrittsensor, deshalb können keine Schritte gezählt werden.",
            modifier, composer, 0)
        return
    }
    if (!permissionGranted) {
        EmptyStateMessage("Berechtigung fehlt", "Erlaube „Körperliche Aktivität“ in den App-Einstellungen, damit Schritte gezählt werden.",
            modifier, composer, 0)
        return
    }
    val scope = rememberCoroutineScope(composer)
    // The page count comes from MainTab.entries, so pages and tabs follow enum order.
    val pagerState = rememberPagerState(composer) { MainTab.entries.size }
    // The effect is keyed on pagerState, so it starts once per pager and is cancelled when this
    // branch leaves composition, for example if the permission is revoked. snapshotFlow re-emits
    // the value that DonateAction(0, pagerState) computes whenever the state it reads changes, and
    // it drops equal consecutive values. onTabSelected therefore fires for the first value and
    // then for each change, not on every recomposition.
    LaunchedEffect(composer, pagerState) {
        // The emitted page is used as an index into MainTab.entries, so page 1 reports the second
        // entry.
        snapshotFlow { DonateAction(0, pagerState).invoke() }.collect { page -> onTabSelected(MainTab.entries[page as Int]) }
    }
    Column(composer, modifier) {
        TabRow(composer, pagerState.currentIndex()) { PagerTabs(pagerState, scope).invoke(composer, 0) }
        // weight(1f) gives the pager all the height left below the tab row. Each page gets the
        // whole uiState and its own index.
        HorizontalPager(composer, pagerState, Modifier.fillMaxWidth().weight(1f)) { page ->
            PageContent(uiState).invoke(null, page, composer, 0)
        }
    }
}

/** A centred title with a short explanation below it. */
fun EmptyStateMessage(title: String, subtitle: String, modifier: Modifier?, composer: Composer, changed: Int) {
    // Padding is added after the caller's modifier, so it sits inside the caller's bounds.
    // Arrangement.Center centres the texts vertically only if that modifier gives the column a
    // height.
    Column(composer, modifier.padding(24f), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(composer, title, style = MaterialTheme.typography(composer).titleMedium)
        Spacer(composer, Modifier.height(8f))
        Text(composer, subtitle, color = MaterialTheme.colorScheme(composer).onSurfaceVariant,
            style = MaterialTheme.typography(composer).bodyMedium)
    }
}

/** [content] in a vertically scrolling column that fills [modifier]'s space, 16 dp from the edges. */
fun PaddedContainer(modifier: Modifier?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    // Padding comes after verticalScroll, so the 16 dp inset is part of the scrolling content and
    // moves with it, unlike the overview screen, where the padding stays outside the scroll.
    Column(composer, modifier.fillMaxSize().verticalScroll(rememberScrollState(composer)).padding(16f)) {
        content.invoke(composer, 0)
    }
}
