package app.diversity.context

/**
 * One-off actions an edit-profile view model sends to its screen: go back, or open a legal
 * document's url.
 */
sealed class EditProfileViewModelAction {
    data object NavigateBack : EditProfileViewModelAction()

    /**
     * Carries the document url. The screen opens it; the view model does not.
     */
    data class OpenDocument(val url: String) : EditProfileViewModelAction()
}
