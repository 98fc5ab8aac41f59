/*
 * Renders the bottom action bar over a block of text built from LoremIpsum(100), so the bar can be
 * seen covering the content behind it.
 */
package app.ralvarel.result

import V.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import l0.Alignment
import androidx.compose.ui.Modifier
import app.util.CommonUtils
import f1.LoremIpsum

internal object BottomActionBarContentLambda {
  @Composable
  public fun render() {
    Box(
      contentAlignment = Alignment.TopStart,
    ) {
      Text(text = LoremIpsum(100).values.joinToString())

      // The Box draws the bar on top of the text because it is declared after it. Center alignment
      // overrides the TopStart default.
      BottomActionBar(
        modifier = Modifier
          .align(alignment = Alignment.Center),
      ) {
        CommonUtils.doNothing()
      }
    }
  }
}
