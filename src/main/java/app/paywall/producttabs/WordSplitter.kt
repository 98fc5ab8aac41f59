/*
 * Splits on each single space, so "a  b" gives three entries, the middle one empty.
 */
package app.paywall.producttabs

class WordSplitter() {
    fun split(input: String): List<String> {
        return input.split(" ")
    }
}
