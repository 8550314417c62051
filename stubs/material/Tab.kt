// Stand-in for Jetpack Compose (material3) under an invented name: Tab (facade material.TabKt).
package material

import runtime.Composer
import runtime.ContentCall

/** Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource, composer, changed). */
fun Tab(selected: Boolean, onClick: Function0<*>?, modifier: Any?, enabled: Boolean, text: Any?, icon: Any?, selectedContentColor: Long,
        unselectedContentColor: Long, interactionSource: Any?, composer: Composer, changed: Int) {
    composer.node("Tab", modifier) { n ->
        n.attrs["selected"] = selected
        n.onClick = onClick
        ContentCall.invoke(composer, text, null)
    }
}
