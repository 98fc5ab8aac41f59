/*
 * True when every given transition state has reached its target, including when none is passed.
 */
package de.bravivan.authentication.common.view.compose

import androidx.compose.animation.core.MutableTransitionState

internal fun transitionsSettled(vararg transitionStates: MutableTransitionState<Boolean>): Boolean = transitionStates.all { it.currentState == it.targetState }
