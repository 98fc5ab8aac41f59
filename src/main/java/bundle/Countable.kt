/*
 * Exposes an integer count through getCount for any implementing type.
 */
package bundle

interface Countable {
    fun getCount(): Int
}
