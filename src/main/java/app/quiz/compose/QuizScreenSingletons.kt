/*
 * Holds one shared composable lambda that draws nothing, for empty slots.
 */
package app.quiz.compose

import androidx.compose.runtime.Composable

internal val screenLambda: @Composable () -> Unit = {}
