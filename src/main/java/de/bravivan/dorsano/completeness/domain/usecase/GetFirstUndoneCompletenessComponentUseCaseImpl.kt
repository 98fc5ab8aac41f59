/*
 * Scans the components in list order and returns the first one whose isDone is false.
 */
package de.bravivan.dorsano.completeness.domain.usecase

import de.bravivan.dorsano.completeness.domain.model.CompletenessComponent

class GetFirstUndoneCompletenessComponentUseCaseImpl : GetFirstUndoneCompletenessComponentUseCase {

    override operator fun invoke(components: List<CompletenessComponent>): CompletenessComponent? {
        for (component in components) {
            if (component.isDone.not()) {
                return component
            }
        }

        // Reached when the list is empty or every component is done.
        return null
    }
}
