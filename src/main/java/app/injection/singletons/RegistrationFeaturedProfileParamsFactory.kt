/*
 * Wraps an optional featured profile id into registration params.
 */
package app.injection.singletons

import de.bravivan.contract.matchprofile.domain.model.RegistrationFeaturedProfileParams

class RegistrationFeaturedProfileParamsFactory {

    /**
     * A null id is passed on as an empty string, so userId is never null.
     */
    fun createParams(featuredProfileId: String?) = RegistrationFeaturedProfileParams(
        userId = featuredProfileId.orEmpty()
    )
}
