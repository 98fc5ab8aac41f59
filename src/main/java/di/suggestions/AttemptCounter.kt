/*
 * Counts upward from zero by one; reset() returns it to zero.
 */
package di.suggestions

import reset.Resettable

internal class AttemptCounter : Resettable {

    private var count = 0

    override fun reset() {
        count = 0
    }

    fun increment() {
        count++
    }
}
