/*
 * Carries the menu labels for a match profile, and each label's text decides whether its item
 * appears.
 */
package de.bravivan.messenger.matchprofile.view.model

data class MatchProfileMenuConfiguration(
    val favoriteText: String = "",
    val removeText: String = "",
    val reportText: String = ""
) {

    /**
     * Computed once at construction, so the default empty text or whitespace-only text hides the
     * item.
     */
    val favoriteVisible = !favoriteText.isBlank()
    val removeVisible = !removeText.isBlank()
    val reportVisible = !reportText.isBlank()
}
