package factory

import de.bravivan.contract.matchprofile.domain.model.ProductFeaturedProfileParams

/**
 * Holds no state; each call builds new params from the user id alone.
 */
class ProductFeaturedProfilesParamsFactory {

    /**
     * Params for the profile card of the product featured profile with the given user id.
     */
    fun create(userId: String) = ProductFeaturedProfileParams(
        userId = userId
    )
}
