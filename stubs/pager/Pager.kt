// Stand-in for Jetpack Compose (foundation.pager) under an invented name: the pager state seen by the tab callbacks.
package pager

interface PageNavigator {
    fun currentIndex(): Int
    suspend fun animateScrollToPage(page: Int)
}
