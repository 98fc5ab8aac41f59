/*
 * Wraps content in a Box that registers itself once with the FallingObjectState from
 * LocalFallingObjectScope, using its root position, size, weight and launch offset as the starting
 * velocity. On each draw it looks up its own entry by id and applies that entry's offset as a
 * translation.
 */
package app.fennedor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import java.util.UUID

@Composable
fun FallingObject(
    modifier: Modifier = Modifier,
    launchOffset: LaunchOffset = LaunchOffset.Zero,
    weight: Float = 1f,
    content: @Composable () -> Unit
) {

    val fallingObjectState: FallingObjectState = LocalFallingObjectScope.current
    // Each instance gets its own random id, kept by remember across recompositions; it is the only
    // link between this Box and its entry in the state's list.
    val id = remember { mutableStateOf(UUID.randomUUID().toString()) }

    Box(
        modifier = modifier
            .wrapContentSize()
            .onGloballyPositioned { coordinates ->
                // Register this object only once, as soon as its layout position is known
                if (!fallingObjectState.objects.any { it.id == id.readId() }) {
                    // Offset starts at Zero, so the entry's position equals the laid-out position.
                    // Later layout moves are not re-sent because of the check above.
                    fallingObjectState.addObject(
                        FallingObjectParams(
                            initialPosition = coordinates.positionInRoot(),
                            offset = Offset.Zero,
                            velocity = launchOffset.offset,
                            weight = weight,
                            width = coordinates.size.width.toFloat(),
                            height = coordinates.size.height.toFloat(),
                            id = id.readId(),
                            atRest = false
                        )
                    )
                }
            }
            .graphicsLayer {
                // Before the first registration no entry matches, so no translation is applied.
                // Translating the layer moves the drawing without changing layout.
                fallingObjectState.objects
                    .find { it.id == id.readId() }
                    ?.let {
                        translationX = it.offset.x
                        translationY = it.offset.y
                    }
            }
    ) {
        content()
    }
}

private fun MutableState<String>.readId(): String = value
