/*
 * Pairs a text segment with a tag string and holds no behavior.
 */
package app.htmltext

data class TextLink(
    val segment: String,
    val tag: String
)
