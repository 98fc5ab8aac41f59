/*
 * Read-only view over the animation state; the offset getters return raw dp floats read at call
 * time, so they follow ongoing changes.
 */
package app.yourchoice

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class YourChoiceAnimationState(private val syraFenBoxOffset: State<Dp>, private val subscriptionBoxOffset: State<Dp>, private val newTagScale: State<Float>) {
    fun getSyraFenBoxOffset() = syraFenBoxOffset.value.value
    fun getSubscriptionBoxOffset() = subscriptionBoxOffset.value.value
    fun getNewTagScale() = newTagScale.value
}
