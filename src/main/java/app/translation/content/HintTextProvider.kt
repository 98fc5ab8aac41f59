/*
 * Supplies a HintText; an implementation may return a different hint on each read.
 */
package app.translation.content

interface HintTextProvider {
    val hintText: HintText
}
