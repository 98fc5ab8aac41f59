package app.fennedor

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.delay

/**
 * Reading this outside a FenneDorBox provider throws, so every consumer must sit inside one.
 */
val LocalFallingObjectScope: ProvidableCompositionLocal<FallingObjectState> =
    compositionLocalOf { error("No FallingObjectScope provided") }

@Composable
fun FenneDorBox(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    objectSize: Float = 0f,
    content: @Composable (FallingObjectState) -> Unit
) {
    var x by remember { mutableFloatStateOf(0f) }
    var y by remember { mutableFloatStateOf(0f) }
    var fenneDor by remember { mutableStateOf<List<FallingObjectParams>>(listOf()) }
    // Appends by replacing the list so the state change is observed and recomposes readers.
    val addFallingObject = { newFallingObject: FallingObjectParams ->
        fenneDor = fenneDor + newFallingObject
    }
    val scope = object : FallingObjectState {
        override val objects: List<FallingObjectParams> get() {
            return fenneDor
        }
        override fun addObject(fallingObject: FallingObjectParams) {
            addFallingObject(fallingObject)
        }
    }
    // Restarts whenever the measured size or visibility changes; a zero width or height means the
    // box has not been laid out yet, so no frames run.
    LaunchedEffect(x, y, isVisible) {
        if (!isVisible || x == 0f || y == 0f) {
            return@LaunchedEffect
        }
        // Runs one step about every 16 ms until the effect is cancelled by a size or visibility
        // change or by leaving composition.
        while (true) {
            // Every object in a frame is stepped against the same snapshot from the previous
            // frame, not against objects already moved this frame.
            fenneDor = fenneDor.map {
                simulateFallingObject(
                    allObjects = fenneDor,
                    fallingObject = it,
                    width = x,
                    floor = y - objectSize
                )
            }
            // Matches the fixed 0.016 s time step used in the physics, so motion speed depends on
            // this delay actually holding.
            delay(16L)
        }
    }
    CompositionLocalProvider(
        LocalFallingObjectScope provides scope
    ) {
        Box(
            modifier = Modifier
                .onGloballyPositioned {
                    x = it.size.width.toFloat()
                    y = it.size.height.toFloat()
                }.then(modifier),
            content = {
                content(scope)
            }
        )
    }
}

// Advances one object by a single frame; objects that come to rest stay frozen.
private fun simulateFallingObject(
    allObjects: List<FallingObjectParams>,
    fallingObject: FallingObjectParams,
    width: Float,
    floor: Float
): FallingObjectParams {
    if (fallingObject.atRest) {
        return fallingObject
    }
    with(FallingObjectPhysics) {
        // Support is checked before moving, so a slow object touching the floor or a resting
        // object freezes in place instead of stepping again.
        if (fallingObject.isSupported(allObjects, floor)) {
            return fallingObject.copy(velocity = Offset.Zero, atRest = true)
        }
        // Order matters: gravity and drag set the velocity, movement uses it, then floor and walls
        // clamp, and object collisions run last on the clamped result.
        return fallingObject
            .applyGravity(0.016f)
            .applyDrag()
            .advancePosition(0.016f)
            .collideWithFloor(floor)
            .collideWithLeftWall()
            .collideWithRightWall(width)
            .resolveCollisions(allObjects)
    }
}
