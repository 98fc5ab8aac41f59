/*
 * Selects imperial or metric units; formatLength maps each constant to its own formatter.
 */
package measure

enum class MeasureSystem {
    IMPERIAL,
    METRIC,
}
