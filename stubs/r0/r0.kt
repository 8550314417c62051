// Stand-in for Jetpack Compose (ui node, ComposeUiNode) under obfuscated names: factory (n_2), setters (h_2, i_2).
package r0

import runtime.NodeProperty

interface n_2
interface h_2

object i_2 {
    @JvmField val b: n_2 = NodeProperty.FACTORY
    @JvmField val c: h_2 = NodeProperty.MODIFIER
    @JvmField val d: h_2 = NodeProperty.LOCALS
    @JvmField val e: h_2 = NodeProperty.POLICY
    @JvmField val f: h_2 = NodeProperty.KEY_HASH
}

/** ComposeUiNode.Companion (only touched). */
class j_2 private constructor() {
    companion object { @JvmField val e = j_2() }
}
