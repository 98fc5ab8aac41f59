/*
 * Lets callers ask an implementer to reset itself through one method that takes no arguments and
 * returns nothing.
 */
package reset

interface Resettable {

    fun reset()
}
