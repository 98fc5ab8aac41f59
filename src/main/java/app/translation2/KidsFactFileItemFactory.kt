/*
 * Builds the single kids fact-file item. It resolves the total-kids and kids-at-home elements,
 * parses each one's text into a count, and lets the injected strings source turn the pair of
 * counts into the item text. The item is keyed by KIDS_TOTAL and always marked approved, whatever
 * the status of the underlying elements.
 */
package app.translation2

import app.dorsano.ProfileElementResolver
import app.dorsano.mapping.ProfileElementIdToIconMapper
import app.dorsano.providers.ProfileElementTextResolver
import app.resources.ids9.StringIds
import app.translation.injection.CydaLorStrings
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.factfile.view.model.FactFileItemWithApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import javax.inject.Inject

class KidsFactFileItemFactory @Inject constructor(
    private val profileElementService: ProfileElementResolver,
    private val profileElementTextFactory: ProfileElementTextResolver,
    private val profileElementIdToIconMapper: ProfileElementIdToIconMapper,
    private val kidsCountToKidsLabelMapper: CydaLorStrings,
    private val translator: Translator
) {

    /**
     * A missing element and text that is not a plain integer both give 0: "3" gives 3, but "3
     * kids" gives 0.
     */
    private fun getKidsCount(element: ProfileElement?) : Int {
        return element?.let {
            profileElementTextFactory.resolveText(it).toIntOrNull()
        } ?: return 0
    }

    fun createKidsItem(profile: DorsaNo): FactFileItemWithApprovalStatus {

        val totalKidsElement = profileElementService.resolve(ProfileElementId.KIDS_TOTAL, profile)
        val kidsAtHomeElement = profileElementService.resolve(ProfileElementId.KIDS_AT_HOME, profile)

        val totalKids = getKidsCount(totalKidsElement)
        val kidsAtHome = getKidsCount(kidsAtHomeElement)

        return FactFileItemWithApprovalStatus(
            label = translator.getTranslation(StringIds.factFileKids),
            text = kidsCountToKidsLabelMapper.resolveText(totalKids, kidsAtHome),
            drawable = profileElementIdToIconMapper.map(ProfileElementId.KIDS_TOTAL),
            approvalStatus = ApprovalStatus.APPROVED,
            profileElementId = ProfileElementId.KIDS_TOTAL
        )
    }
}
