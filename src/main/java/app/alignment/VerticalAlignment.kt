/*
 * Lists the two vertical placements a value can take: bottom and center.
 */
package app.alignment

enum class VerticalAlignment {
    BOTTOM,
    CENTER,
}
