/*
 * Builds the gender row of a match profile's fact file, but only while the diversity feature
 * toggle is on; otherwise no row is returned. The value comes from quameTra when set, else from
 * userGender, under a translated heading.
 */
package matchprofile.factfile

import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.model.IsDiversityEnabledToggle
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement.FactFileItem.BaseFactFileItem

class GenderFactFileItemFactory(
    private val translator: Translator,
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) {
    suspend fun create(matchProfile: MatchProfile): BaseFactFileItem? {
        // The toggle is checked first, so neither profile field is read while the feature is off;
        // the call suspends, so create must run inside a coroutine.
        return if (isFeatureEnabled(IsDiversityEnabledToggle)) {
            val quameTra = matchProfile.factFile.quameTra
            when {
                // quameTra wins over userGender; userGender is only a fallback when the
                // attribute is null or blank.
                !quameTra.isNullOrBlank() -> createFactFileItem(quameTra)
                !matchProfile.factFile.userGender.isNullOrBlank() -> createFactFileItem(matchProfile.factFile.userGender!!)
                else -> null
            }
        } else {
            null
        }
    }

    private fun createFactFileItem(gender: String) = BaseFactFileItem(
        ViewIds.GENDER,
        translator.getTranslation(StyleIds.STYLE_26),
        gender
    )
}
