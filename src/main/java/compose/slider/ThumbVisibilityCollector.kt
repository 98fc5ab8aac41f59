/*
 * Sits at the end of the center-detection chain in CenteredSlider and ignores the Boolean itself,
 * so any filtering has to happen upstream, here in TrueFilterFlow.
 */
package compose.slider

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.flow.FlowCollector

// Performs a haptic tick for every collected value.
internal class ThumbVisibilityCollector(
  hapticFeedback: HapticFeedback,
) : FlowCollector<Boolean> {
  private val hapticFeedback: HapticFeedback

  init {
    this.hapticFeedback = hapticFeedback
  }

  override suspend fun emit(value: Boolean) {
    this.hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
  }
}
