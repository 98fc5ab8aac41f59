/*
 * Feature toggle that gates registration through Google. It is off by default, and because
 * requiresUserLogin is false it can be evaluated without a logged-in user.
 */
package de.bravivan.authentication.registration.common.domain.toggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val KEY_GOOGLE_REGISTRATION_ENABLED = "isGoogleRegistrationEnabled_20231020"

object RegistrationWithGoogleToggle : FeatureToggle {

    override val key: String = KEY_GOOGLE_REGISTRATION_ENABLED
    override val name: String = "Google - Registration"
    override val requiresUserLogin: Boolean = false
    override val defaultValue: Boolean = false
}
