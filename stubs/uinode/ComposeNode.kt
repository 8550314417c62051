// Stand-in for Jetpack Compose (ui node, ComposeUiNode) under invented names: node factory and property setters.
package uinode

import runtime.NodeProperty

interface ComposeFactory
interface ComposeNodeSetter

@JvmField val `constructor`: ComposeFactory = NodeProperty.FACTORY
@JvmField val setMeasurePolicy: ComposeNodeSetter = NodeProperty.POLICY
@JvmField val setCompositionLocalScope: ComposeNodeSetter = NodeProperty.LOCALS
@JvmField val setCompoundKey: ComposeNodeSetter = NodeProperty.KEY_HASH
@JvmField val setModifier: ComposeNodeSetter = NodeProperty.MODIFIER
