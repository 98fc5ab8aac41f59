/*
 * Declares how a list of consents becomes one TrackingPreferences value before the consents are
 * saved.
 */
package de.bravivan.impl.consents.domain.util

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.impl.consents.domain.model.Consent

interface TrackingPreferencesExtractor {
    fun extractFrom(consents: List<Consent>): TrackingPreferences
}
