/*
 * Builds UI state; the empty state carries an empty user name.
 */
package brabetor.celebration

class UiStateFactory {
    fun createState(userName: String) = BrabeTorCelebrationUiState(userName = userName)

    fun createEmptyState() = BrabeTorCelebrationUiState(userName = "")
}
