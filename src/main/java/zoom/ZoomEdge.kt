/*
 * Names the two zoom edge states: ContentEdge and NotZoomed.
 */
package zoom

enum class ZoomEdge {
    ContentEdge,
    NotZoomed
}
