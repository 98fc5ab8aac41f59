/*
 * Gives four profile element ids their own resource ids and leaves every other id to the inherited
 * title mapping.
 */
package app.dorsano.mapping

import app.notification.strings.ViewIds
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

class ProfileElementIdToIconMapper : ProfileElementIdToTitleMapper() {

    /**
     * These four are checked first. Through the else branch, super.map decides all other ids, so a
     * change there also changes this mapper's result.
     */
    override fun map(from: ProfileElementId): Int =
        when (from) {
            ProfileElementId.DRINKING_HABITS -> ViewIds.ic_icon_booze_24
            ProfileElementId.ETHNICITY -> ViewIds.ic_ethnicity_24
            ProfileElementId.UNIVERSITY -> ViewIds.ic_icon_graduation_24
            ProfileElementId.POLITICAL_VIEW -> ViewIds.ic_icon_political_view_24
            else -> super.map(from)
        }
}
