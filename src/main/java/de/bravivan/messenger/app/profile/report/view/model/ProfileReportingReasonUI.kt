package de.bravivan.messenger.app.profile.report.view.model

/**
 * @param id Identifier of the reason
 * @param text Text to display to the user
 */
data class ProfileReportingReasonUI(
    val id: String,
    val text: String,
    val selected: Boolean = false
) {

    /**
     * Used for displaying reasons in an adapter view.
     * @see android.widget.ArrayAdapter.getView
     */
    override fun toString(): String {
        // The adapter shows toString(), so this must stay the plain display text.
        return text
    }
}
