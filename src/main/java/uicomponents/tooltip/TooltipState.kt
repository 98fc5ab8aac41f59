/*
 * Extends BaseTooltipState with the animatable transition state that drives tooltip visibility.
 */
package uicomponents.tooltip

import androidx.compose.animation.core.MutableTransitionState
import compose.BaseTooltipState

interface TooltipState : BaseTooltipState {

    /** Backing state for [isVisible]. */
    val visibleState: MutableTransitionState<Boolean>

}
