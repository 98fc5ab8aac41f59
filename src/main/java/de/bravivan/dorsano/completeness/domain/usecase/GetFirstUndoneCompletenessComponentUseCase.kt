/*
 * Contract that picks one component from a list, or returns null when none qualifies.
 */
package de.bravivan.dorsano.completeness.domain.usecase

import de.bravivan.dorsano.completeness.domain.model.CompletenessComponent

interface GetFirstUndoneCompletenessComponentUseCase {
    operator fun invoke(components: List<CompletenessComponent>): CompletenessComponent?
}
