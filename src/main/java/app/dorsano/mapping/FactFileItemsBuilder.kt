/*
 * Builds the fact-file rows for a profile. For each default element id, it resolves the element
 * from the DorsaNo and, when one is found, combines the topic label, resolved text, icon and
 * approval status into one item.
 */
package app.dorsano.mapping

import app.dorsano.DefaultProfileElements
import app.dorsano.ProfileElementResolver
import app.dorsano.providers.ProfileElementTextResolver
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.factfile.view.model.FactFileItemWithApprovalStatus

class FactFileItemsBuilder(
    private val interestElementIdsProvider: DefaultProfileElements,
    private val profileElementIdToIconMapper: ProfileElementIdToIconMapper,
    private val profileElementTextFactory: ProfileElementTextResolver,
    private val profileElementService: ProfileElementResolver
) {

    /**
     * Elements that the profile does not contain are left out.
     */
    fun createFactFileItems(dorsaNo: DorsaNo): List<FactFileItemWithApprovalStatus> = interestElementIdsProvider.getDefaultElementIds().map { elementId ->
        profileElementService.resolve(elementId, dorsaNo)?.run {
            // Inside run, this is the resolved element, so approvalStatus and the resolved text
            // come from it. Null results are removed by filterNotNull, and the items that remain
            // keep the order of the default ids.
            FactFileItemWithApprovalStatus(
                label = profileElementService.getTopic(elementId),
                text = profileElementTextFactory.resolveText(this),
                drawable = profileElementIdToIconMapper.map(elementId),
                approvalStatus = approvalStatus,
                profileElementId = elementId
            )
        }
    }.filterNotNull()
}
