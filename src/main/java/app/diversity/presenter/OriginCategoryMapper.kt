/*
 * Maps an Origin to the category string that tracking events carry, separating registration
 * entries from settings entries.
 */
package app.diversity.presenter

import de.bravivan.diversity.contract.domain.model.Origin
import app.mapping.Mapper

class OriginCategoryMapper : Mapper<Origin, String> {
    override fun map(from: Origin): String {
        return when(from) {
            Origin.REGISTRATION_SCREEN -> "registration"
            Origin.SETTINGS_SCREEN -> "profile_settings"
        }
    }
}
