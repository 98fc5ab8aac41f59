/*
 * Pairs two flags: whether to show the name explanation and the opt-in hint.
 */
package de.bravivan.dorsano.core.view.model

data class DorsaNoDisplayConfiguration(
    val shouldShowMyNameExplanation: Boolean,
    val shouldShowFirstnameAndPhotoOptinHint: Boolean
)
