/*
 * Contract for objects whose state can be cleared through reset.
 */
package session

interface Resettable {
    fun reset()
}
