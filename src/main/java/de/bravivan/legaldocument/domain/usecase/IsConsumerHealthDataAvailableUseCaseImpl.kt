/*
 * Decides whether consumer health data is offered by fetching the owner location and checking it
 * for the US country code, and treats a failed location lookup as available.
 */
package de.bravivan.legaldocument.domain.usecase

import de.bravivan.contract.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCase
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.core.models.Result

private const val COUNTRY_CODE_US = "US"

internal class IsConsumerHealthDataAvailableUseCaseImpl(
    private val getOwnerLocation: GetOwnerLocationUseCase,
) : IsConsumerHealthDataAvailableUseCase {
    /**
     * The comparison ignores case, so a country of "us" or "Us" counts as US while "USA" or "DE"
     * does not.
     */
    private fun isAvailableByOwnerCountry(location: OwnerLocation): Boolean {
        val country = location.country
        // Available only for US owners
        return country.equals(
            COUNTRY_CODE_US,
            ignoreCase = true,
        )
    }

    /**
     * An error result yields true, the opposite of the compliance use case, which returns false
     * when the location can't be fetched.
     */
    override suspend fun invoke(): Boolean {
        return when (val result = getOwnerLocation()) {
            is Result.Error -> {
                true
            }
            is Result.Success -> {
                val location = result.data
                isAvailableByOwnerCountry(location)
            }
        }
    }
}
