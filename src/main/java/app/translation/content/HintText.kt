/*
 * Pairs a hint's shown text with the value that tracking records for it.
 */
package app.translation.content

data class HintText(val text: String, val trackingValue: String)
