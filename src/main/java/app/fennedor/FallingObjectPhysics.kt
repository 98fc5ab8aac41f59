/*
 * Computes one animation frame for falling rectangles as extension functions on
 * FallingObjectParams. Gravity and drag change the velocity, advancePosition moves the offset, and
 * the floor and wall checks clamp the offset and bounce the velocity. Each step returns a copy
 * rather than changing its receiver, so steps can be chained, and their order decides which clamp
 * wins. Bounce strength drops as weight rises, by 0.1 per unit of weight from 0.9.
 */
package app.fennedor

import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sign

object FallingObjectPhysics {
    /**
     * True when the boxes are within the tolerance, other's bottom edge is at or below this
     * object's top, and their horizontal spans strictly intersect; spans that only touch edge to
     * edge do not count.
     */
    private fun isOverlapping(
        fallingObject: FallingObjectParams,
        otherObject: FallingObjectParams,
        overlapTolerance: Float
    ): Boolean {
        return isNear(
            fallingObject,
            otherObject,
            overlapTolerance
        ) &&
            otherObject.bottomLeft.y >= fallingObject.position.y &&
            otherObject.position.x < fallingObject.bottomRight.x &&
            otherObject.bottomRight.x > fallingObject.position.x
    }

    private fun dotProduct(l1: Offset, l2: Offset): Float = l1.x * l2.x + l1.y * l2.y

    /**
     * A negative dot product of relative velocity and the centre-to-centre vector means the gap is
     * shrinking. For example, if A sits above B with y growing downward, direction.y is below 0,
     * and if A falls faster, relativeVelocity.y is above 0, so the product is negative.
     */
    private fun isApproaching(
        fallingObject: FallingObjectParams,
        otherObject: FallingObjectParams
    ): Boolean {
        val centerA = Offset(
            fallingObject.position.x + fallingObject.width / 2f,
            fallingObject.position.y + fallingObject.height / 2f
        )
        val centerB = Offset(
            otherObject.position.x + otherObject.width / 2f,
            otherObject.position.y + otherObject.height / 2f
        )
        val direction = centerA - centerB
        val relativeVelocity = fallingObject.velocity - otherObject.velocity
        return dotProduct(relativeVelocity, direction) < 0
    }

    /**
     * Returns false only when the gap on some side exceeds slop, so with slop 4 a gap of 3 still
     * counts as near.
     */
    private fun isNear(
        fallingObject: FallingObjectParams,
        otherObject: FallingObjectParams,
        slop: Float
    ): Boolean {
        return !(
            (otherObject.position.x - fallingObject.topRight.x > slop) ||
                (fallingObject.bottomLeft.x - otherObject.topRight.x > slop) ||
                (otherObject.position.y - fallingObject.bottomLeft.y > slop) ||
                (fallingObject.position.y - otherObject.bottomLeft.y > slop)
            )
    }

    fun FallingObjectParams.isSupported(
        allObjects: List<FallingObjectParams>,
        floorY: Float
    ): Boolean {
        if (atRest) return true
        // The bottom edge counts as near when it is less than 1 above the floor or already past
        // it; floor 800, initialPosition.y 100, height 50 and offset.y 649.5 give 0.5.
        val nearFloor = floorY - initialPosition.y - offset.y - height < 1f
        val touchingOtherResting = allObjects.any { other ->
            this.id != other.id &&
                isOverlapping(fallingObject = this, otherObject = other, overlapTolerance = 4f) &&
                other.atRest
        }
        // Contact alone is not enough; speed must also be under 20, so a fast bounce is not frozen
        // mid-air.
        return if (nearFloor || touchingOtherResting) {
            velocity.getDistance() < 20f
        } else {
            false
        }
    }

    /**
     * Acceleration is 1000 per second squared times weight; deltaTime 0.016 with weight 1 adds 16
     * to velocity.y.
     */
    fun FallingObjectParams.applyGravity(deltaTime: Float): FallingObjectParams {
        return copy(
            velocity = velocity.copy(y = velocity.y + 1000f * deltaTime * weight)
        )
    }

    fun FallingObjectParams.advancePosition(deltaTime: Float): FallingObjectParams {
        return copy(
            offset = offset + velocity * deltaTime
        )
    }

    /**
     * Drag is applied per call, not per second, so each frame keeps 98% of both components.
     */
    fun FallingObjectParams.applyDrag(): FallingObjectParams {
        val dragX = 0.98f
        val dragY = 0.98f
        return copy(
            velocity = Offset(
                x = velocity.x * dragX,
                y = velocity.y * dragY
            )
        )
    }

    fun FallingObjectParams.collideWithFloor(floor: Float): FallingObjectParams {
        var newObj = this
        // Weight 2 gives 0.7; weight 9 or more gives 0, so heavy objects stop dead.
        val bounciness = max(0f, 0.9f - weight * 0.1f)
        if (offset.y + initialPosition.y + height >= floor) {
            newObj = newObj.copy(
                offset = newObj.offset.copy(
                    y = floor - initialPosition.y - height
                )
            )
            newObj = newObj.copy(
                velocity = if (abs(velocity.y) < 10f) {
                    newObj.velocity.copy(y = 0f)
                } else {
                    newObj.velocity.copy(y = -newObj.velocity.y * bounciness)
                }
            )
            // Floor friction keeps 92% of horizontal speed, and anything below 10 is then zeroed,
            // so 10 becomes 9.2 and then 0.
            newObj = newObj.copy(
                velocity = newObj.velocity.copy(x = newObj.velocity.x * 0.92f)
            )
            if (abs(newObj.velocity.x) < 10f) {
                newObj = newObj.copy(
                    velocity = newObj.velocity.copy(x = 0f)
                )
            }
        }
        return newObj
    }

    fun FallingObjectParams.collideWithLeftWall(): FallingObjectParams {
        var newObj = this
        val bounciness = max(0f, 0.9f - weight * 0.1f)
        // The left wall test uses initialPosition plus offset, like the right wall.
        if (offset.x + initialPosition.x <= 0f) {
            newObj = newObj.copy(
                offset = newObj.offset.copy(x = -initialPosition.x)
            )
            newObj = newObj.copy(
                velocity = if (abs(velocity.x) < 10f) {
                    newObj.velocity.copy(x = 0f)
                } else {
                    newObj.velocity.copy(x = -newObj.velocity.x * bounciness)
                }
            )
        }
        return newObj
    }

    /**
     * The width parameter is the container width and shadows the object's own, which is why
     * this.width is used for the object.
     */
    fun FallingObjectParams.collideWithRightWall(width: Float): FallingObjectParams {
        var newObj = this
        val bounciness = max(0f, 0.9f - weight * 0.1f)
        if (offset.x + this.width + initialPosition.x >= width) {
            newObj = newObj.copy(
                offset = newObj.offset.copy(
                    x = width - this.width - initialPosition.x
                )
            )
            newObj = newObj.copy(
                velocity = if (abs(velocity.x) < 10f) {
                    newObj.velocity.copy(x = 0f)
                } else {
                    newObj.velocity.copy(x = -newObj.velocity.x * bounciness)
                }
            )
        }
        return newObj
    }

    fun FallingObjectParams.resolveCollisions(
        otherObjects: List<FallingObjectParams>
    ): FallingObjectParams {
        var newOffset = offset
        var newVelocity = velocity
        val bounciness = 0.9f - weight * 0.1f
        // Proximity, approach and push-back are measured on the object as it was before this step
        for (other in otherObjects) {
            if (id == other.id) continue
            // Each near, approaching neighbour reverses and scales the velocity built so far, so
            // two such neighbours in one step restore the original direction.
            if (isNear(this, other, 4f) && isApproaching(this, other)) {
                newVelocity = Offset(
                    x = -newVelocity.x * bounciness,
                    y = -newVelocity.y * bounciness
                )
                // Overlap includes the 4 margin: spans 0..50 and 40..100 give 14. Push-back moves
                // against the velocity's sign, so an axis with zero velocity does not move, and
                // the last overlapping neighbour's push-back overwrites earlier ones.
                val overlapX = minOf(topRight.x, other.topRight.x) -
                    maxOf(position.x, other.position.x) + 4f
                val overlapY = minOf(bottomLeft.y, other.bottomLeft.y) -
                    maxOf(position.y, other.position.y) + 4f
                if (overlapX > 0 && overlapY > 0) {
                    newOffset = Offset(
                        x = offset.x - overlapX * sign(velocity.x),
                        y = offset.y - overlapY * sign(velocity.y)
                    )
                }
            }
        }
        return copy(offset = newOffset, velocity = newVelocity)
    }
}
