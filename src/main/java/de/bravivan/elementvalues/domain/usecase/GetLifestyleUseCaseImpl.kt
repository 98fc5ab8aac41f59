/*
 * Finds one lifestyle by identifier among the repository's categories and returns it rebuilt as a
 * Lifestyle tagged with the type of the category that holds it.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class GetLifestyleUseCaseImpl(private val profileElementValuesRepository: ProfileElementValuesRepository) : GetLifestyleUseCase {

    /**
     * The first match in repository order wins; a null identifier, or one found in no category,
     * yields null.
     */
    override operator fun invoke(identifier: Long?): Lifestyle? =
        profileElementValuesRepository
            .getLifestyleCategories().firstNotNullOfOrNull { category ->
                category
                    .availableLifestyles
                    .find { identifier != null && it.identifier == identifier }
                    ?.let { lifestyle ->
                        Lifestyle(
                            lifestyle.identifier,
                            lifestyle.type,
                            lifestyle.translation,
                            category.type
                        )
                    }
            }

}
