/*
 * Defines a singleton feature toggle that implements the shared FeatureToggle contract, identified
 * by a private key constant, with a default value of false.
 */
package de.bravivan.photoupload.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val IS_NEW_PHOTO_UPLOAD_IN_REGISTRATION_ENABLED = "newPhotoUploadInRegistrationEnabled_20220715"

object NewPhotoUploadInRegistrationEnabledToggle : FeatureToggle {
    override val key: String = IS_NEW_PHOTO_UPLOAD_IN_REGISTRATION_ENABLED
    override val defaultValue: Boolean = false
    override val name: String = "New Photo Upload In Registration"
}
