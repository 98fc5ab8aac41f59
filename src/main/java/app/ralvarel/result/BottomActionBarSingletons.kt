/*
 * Exposes each render object as one fixed composable lambda held in a val, so every caller gets
 * the same instance.
 */
package app.ralvarel.result

import androidx.compose.runtime.Composable

object BottomActionBarSingletons {
  val bottomActionBarLambda: @Composable () -> Unit = { BottomActionBarContentLambda.render() }

  val emptyLambda: @Composable () -> Unit = { BottomActionBarEmptyLambda.render() }

  val resultButtonPlaceholderLambda: @Composable () -> Unit = { ResultButtonPlaceholderLambda.render() }
}
