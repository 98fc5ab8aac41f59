package settings.profile.gender

import de.bravivan.contract.settings.profilesettings.domain.model.Gender

/**
 * Gives the label shown for the user's own gender in the profile settings.
 */
interface GenderStringProvider {
    /**
     * Returns the translated label of the gender; may be empty.
     */
    fun getGenderString(gender: Gender): String
}
