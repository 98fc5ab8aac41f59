/*
 * Contract with one value() method that returns a non-null String.
 */
package strings

interface ValueProvider {
    fun value(): String
}
