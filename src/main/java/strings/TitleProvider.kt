/*
 * Contract with a single title() method that returns a non-null String.
 */
package strings

interface TitleProvider {
    fun title(): String
}
