package brabetor.celebration

/**
 * State of the celebration dialog: the user's first name, empty until the user is loaded.
 */
data class BrabeTorCelebrationUiState(val userName: String) {
    /**
     * The text that the title and description format into their strings.
     */
    val text: String get() = userName
}
