// Stand-in for Jetpack Compose (ui node) under invented names: the layout-node factory and property setters.
package node

import runtime.NodeProperty

interface NodeFactory
interface NodeSetter

object NodeOps {
    @JvmField val factory: NodeFactory = NodeProperty.FACTORY
    @JvmField val setPolicy: NodeSetter = NodeProperty.POLICY
    @JvmField val setLocals: NodeSetter = NodeProperty.LOCALS
    @JvmField val setKeyHash: NodeSetter = NodeProperty.KEY_HASH
    @JvmField val setModifier: NodeSetter = NodeProperty.MODIFIER
}
