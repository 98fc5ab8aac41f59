/*
 * Contract for any source that reports a single integer count.
 */
package app.count

interface CountProvider {
    fun getCount(): Int
}
