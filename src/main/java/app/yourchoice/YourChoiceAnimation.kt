/*
 * Runs a one-time entrance sequence. After one second, a box slides in from a 1000 dp offset, then
 * a second box slides in from 300 dp, and each overshoots slightly before settling. A tag then
 * pulses twice. The offsets and the scale live in remembered state that the returned
 * YourChoiceAnimationState reads. A saveable flag records that the sequence has finished, so later
 * compositions snap everything to resting values instead of replaying it.
 */
package app.yourchoice

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import app.animation.Easings
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.LinearEasing

@Composable
fun rememberAndRunYourChoiceAnimation(): YourChoiceAnimationState {
	val syraFenBoxOffset = remember { mutableStateOf(1000.dp) }
	val subscriptionBoxOffset = remember { mutableStateOf(300.dp) }
	val newTagScale = remember { mutableFloatStateOf(1f) }

	// This flag survives recreation through saved state, but the remembered offsets do not, so the
	// else branch must reset them.
	var newTagVisible by rememberSaveable { mutableStateOf(true) }

	if (newTagVisible) {
		// Keyed on Unit, the effect starts once while it stays in composition. If it is cancelled
		// first, the flag stays true and the sequence plays again.
		LaunchedEffect(Unit) {
			coroutineScope {
				// Each animate call suspends until it finishes, so the steps run strictly in
				// order.
				launch {
					delay(1000)


					animate(
						initialValue = 1000f,
						targetValue = 0f,
						animationSpec = keyframes {
							durationMillis = 550
							// The offset drops from 1000 to -10 by 350 ms, overshooting past zero,
							// then returns to 0 at 550 ms.
							1000f at 0 with Easings.keyframeEasing()
							-10f at 350 with Easings.keyframeEasing()
							0f at 550 with Easings.keyframeEasing()
						}
					) { value, _ ->
						syraFenBoxOffset.value = value.dp
					}

					delay(50)


					animate(
						initialValue = 300f,
						targetValue = 0f,
						animationSpec = keyframes {
							durationMillis = 550
							300f at 0 with Easings.keyframeEasing()
							-10f at 350 with Easings.keyframeEasing()
							0f at 550 with Easings.keyframeEasing()
						}
					) { value, _ ->
						subscriptionBoxOffset.value = value.dp
					}

					delay(750)


					// new tag animation starts after 750ms delay
					animate(
						initialValue = 1f,
						targetValue = 1.09f,
						animationSpec = tween(300, 0, LinearEasing)
					) { value, _ ->
						newTagScale.floatValue = value
					}
					animate(
						initialValue = 1.09f,
						targetValue = 1f,
						animationSpec = tween(300, 0, LinearEasing)
					) { value, _ ->
						newTagScale.floatValue = value
					}

					delay(300)

					// This is the second pulse; each pulse rises to 1.09 and returns to 1 over 600
					// ms.
					animate(
						initialValue = 1f,
						targetValue = 1.09f,
						animationSpec = tween(300, 0, LinearEasing)
					) { value, _ ->
						newTagScale.floatValue = value
					}
					animate(
						initialValue = 1.09f,
						targetValue = 1f,
						animationSpec = tween(300, 0, LinearEasing)
					) { value, _ ->
						newTagScale.floatValue = value
					}
				}
			}

			// Reached only after the launched sequence completes, because coroutineScope waits for
			// its children.
			newTagVisible = false
		}
	} else {
		syraFenBoxOffset.value = 0.dp
		subscriptionBoxOffset.value = 0.dp
		newTagScale.floatValue = 1f
	}

	// Remembered once; it keeps the state objects, so readers see later value changes.
	return remember { YourChoiceAnimationState(syraFenBoxOffset, subscriptionBoxOffset, newTagScale) }
}
