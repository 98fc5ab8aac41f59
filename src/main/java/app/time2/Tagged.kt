/*
 * Declares a type that exposes a String tag.
 */
package app.time2

interface Tagged {
    val tag: String
}
