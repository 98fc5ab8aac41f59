/*
 * Modifier node contract that receives rotary scroll events in a pre pass and a main pass, each
 * returning a Boolean.
 */
package app.ui.scroll

import androidx.compose.ui.node.DelegatableNode

interface RotaryScrollNode : DelegatableNode {
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent) : Boolean
    fun onRotaryScrollEvent(event: RotaryScrollEvent) : Boolean
}
