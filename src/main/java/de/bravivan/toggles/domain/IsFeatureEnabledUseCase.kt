/*
 * Evaluates a Toggle to a Boolean through invoke, so callers can write useCase(toggle).
 */
package de.bravivan.toggles.domain

import de.bravivan.toggles.domain.model.Toggle

interface IsFeatureEnabledUseCase {
    operator fun invoke(toggle: Toggle): Boolean
}
