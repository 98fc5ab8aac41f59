/*
 * Joins a count and a kind word, e.g. 4 and true give "4_similarities".
 */
package app.di.presenters

class SimilaritiesTrackingValueFactory {
    fun formatTrackingValue(count: Int, isSimilarity: Boolean) = String.format(
        "%d_%s",
        count,
        if (isSimilarity) "similarities" else "interests",
    )
}
