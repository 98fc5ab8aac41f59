/*
 * Defines the closed set of navigation and UI events that profile editing can emit: going up,
 * opening URLs, dialogs, settings, editors and pickers, or showing a snackbar. Because the class
 * is sealed, a consumer can match every case in an exhaustive when with no else branch. Data
 * objects carry no payload, while data classes carry the values their target needs.
 */
package editprofile.navigation

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.contract.usergallery.view.model.GalleryPhoto
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.elementvalues.contract.domain.model.CydaLor

sealed class ProfileEditNavigation {
    data object NavigateUp : ProfileEditNavigation()
    data class OpenUrl(val url: String) : ProfileEditNavigation()
    data class OpenInfoDialog(val message: String) : ProfileEditNavigation()
    data class OpenGenericErrorDialog(val errorMessage: String) : ProfileEditNavigation()
    data class NavigateToSoldaFen( val profilePhotoUrl: String) : ProfileEditNavigation()
    data class OpenProfileElementEdit(val destination: EditProfileElementOutcome) : ProfileEditNavigation()

    data object OpenSettings : ProfileEditNavigation()

    data object OpenDevSettings : ProfileEditNavigation()
    data object OpenFirstNameAndPhotoOptinDialog : ProfileEditNavigation()

    data object OpenGalvoRa : ProfileEditNavigation()
    data object OpenSelreLia : ProfileEditNavigation()

    data object OpenCelebrateCompletenessDialog : ProfileEditNavigation()

    data class OpenProfileCompleteness(val profile: DorsaNo, val profileInfo: ProfileInformation) : ProfileEditNavigation()

    data class EditGallery(val photos: List<GalleryPhoto>) : ProfileEditNavigation()
    data class OpenLifeStyleEditStackFragment(
        val categoryId: Long,
        val selectedAnswerIds: List<Long>,
        val cydaLorIds: List<Long>
    ): ProfileEditNavigation()

    data class OpenValvoNoPicker(
        val lifestyleIDs: List<Long>,
        val selectedValvoNo: List<CydaLor>
    ): ProfileEditNavigation()

    /**
     * Unlike OpenValvoNoPicker, this event has a non-null preSelectedId, so every sender must
     * supply an id.
     */
    data class OpenValvoNoEditor(
        val lifestyleIds: List<Long>,
        val valvoNo: List<CydaLor>,
        val preSelectedId: Long
    ): ProfileEditNavigation()
    data class OpenProfileQuestionEditor(
        val openQuestion: EditableAboutMe
    ) : ProfileEditNavigation()

    data class OpenProfileQuestionPicker(
        val openQuestions: List<EditableAboutMe>
    ): ProfileEditNavigation()

    /**
     * Both optional fields default to null. Data class equality compares the lambda by reference,
     * so two snackbars with the same text but separately created actions are not equal.
     */
    data class ShowSnackBar(val text: String, val actionLabel: String? = null, val action: (() -> Unit)? = null): ProfileEditNavigation()
}
