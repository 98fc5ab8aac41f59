/*
 * Turns interaction events into whether the thumb label is visible. Press, drag start and hover
 * enter set the shared state to true, while release, cancel, drag stop or cancel and hover exit
 * set it to false. Other interactions leave it as it is, and since the latest event wins, a hover
 * exit during a drag hides the label.
 */
package compose.slider

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

internal class ThumbPressObserver(
  thumbVisible: MutableState<Boolean>,
) {
  private val thumbVisible: MutableState<Boolean>

  init {
    this.thumbVisible = thumbVisible
  }

  suspend operator fun invoke(event: Interaction) {
    when (event) {
      is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter -> {
        this.thumbVisible.value = true
      }

      is PressInteraction.Release, is PressInteraction.Cancel, is DragInteraction.Stop, is DragInteraction.Cancel, is HoverInteraction.Exit -> {
        this.thumbVisible.value = false
      }

      else -> {}
    }
  }
}
