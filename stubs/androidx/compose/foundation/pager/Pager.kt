// Stand-in for Jetpack Compose (foundation.pager): PagerState (is pager.PageNavigator), rememberPagerState and
// HorizontalPager (composes the current page only; the page index is state-backed, so a change recomposes).
package androidx.compose.foundation.pager

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import runtime.Composer
import runtime.IntState

class PagerState(private val pageCountProvider: () -> Int) : pager.PageNavigator {
    private val page = IntState(0)
    val pageCount: Int get() = pageCountProvider()
    override fun currentIndex(): Int = page.get()
    override suspend fun animateScrollToPage(page: Int) { this.page.setValue(page.coerceIn(0, maxOf(0, pageCount - 1))) }
}

fun rememberPagerState(composer: Composer, pageCount: () -> Int): PagerState = remember(composer) { PagerState(pageCount) }

fun HorizontalPager(composer: Composer, state: PagerState, modifier: Modifier?, pageContent: (page: Int) -> Any?) {
    composer.node("Pager", modifier) { n ->
        val page = state.currentIndex()
        n.attrs["page"] = "$page of ${state.pageCount}"
        composer.node("Page", null, key = 0x50A6E000 + page) { p -> p.attrs["index"] = page; pageContent(page) }
    }
}
