// Stand-in for Jetpack Compose (foundation.pager): PagerState (is pager.PageNavigator), rememberPagerState and
// HorizontalPager (composes the current page only; the page index is state-backed, so a change recomposes).
package androidx.compose.foundation.pager

import androidx.compose.ui.Modifier
import runtime.Composer
import runtime.EmptySlot
import runtime.IntState

class PagerState(initialPage: Int, private val pageCountProvider: () -> Int) : pager.PageNavigator {
    private val page = IntState(initialPage)
    val currentPage: Int get() = page.get()
    val pageCount: Int get() = pageCountProvider()
    override fun currentIndex(): Int = currentPage
    override suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
    suspend fun scrollToPage(page: Int) = moveTo(page)
    internal fun moveTo(page: Int) { this.page.setValue(page.coerceIn(0, maxOf(0, pageCount - 1))) }
    override fun toString() = "page $currentPage of $pageCount"
}

@JvmOverloads
fun rememberPagerState(composer: Composer, initialPage: Int = 0, pageCount: () -> Int): PagerState {
    composer.start(-1007, null)
    val v = composer.rememberedValue()
    val state = if (v === EmptySlot) PagerState(initialPage, pageCount).also { composer.updateRememberedValue(it) } else v as PagerState
    composer.end()
    return state
}

@JvmOverloads
fun HorizontalPager(composer: Composer, state: PagerState, modifier: Modifier? = Modifier, pageContent: (page: Int) -> Any?) {
    composer.node("Pager", modifier) { n ->
        val page = state.currentPage
        n.attrs["page"] = "$page of ${state.pageCount}"
        composer.node("Page", null, key = 0x50A6E000 + page) { p -> p.attrs["index"] = page; pageContent(page) }
    }
}
