package de.bravivan.dorsano.completeness.view.model

/**
 * Progress of profile completeness
 * @property progress progress indicating current completeness of profile.
 * @property progressText id of the text indicating current completeness of profile.
 * @property showError whether an error is shown.
 */
data class CompletionProgressState(
    val progress: Float,
    val progressText: Int,
    val showError: Boolean,
)
