package editprofile.navigation

import androidx.navigation.NavDirections

/**
 * What resolving a profile element for editing gave: either nothing to edit (a read-only dialog is
 * shown instead), or the directions to the screen that edits it.
 */
sealed class EditProfileElementOutcome {
    /**
     * A data object, so every outcome of this kind is equal to every other.
     */
    data object ElementEditNotRequired : EditProfileElementOutcome()
    data class ElementEditWithValue(val directions: NavDirections) : EditProfileElementOutcome()
}
