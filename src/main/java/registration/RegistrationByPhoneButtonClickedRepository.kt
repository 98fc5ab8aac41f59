package registration

/**
 * Remembers whether the registration-by-phone button was clicked; the phone registration study
 * variants read the flag to know whether the user has used phone registration before.
 */
interface RegistrationByPhoneButtonClickedRepository {
    /**
     * This flag is read-only here; markClicked is the only member of this interface that changes
     * state.
     */
    val isClicked: Boolean

    fun markClicked()
}
