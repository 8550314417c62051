// Stand-in for Jetpack Compose (foundation) under an invented name: ScrollState (the concrete scroll state value).
package scroll

class ScrollPosition : o.s0_2()
