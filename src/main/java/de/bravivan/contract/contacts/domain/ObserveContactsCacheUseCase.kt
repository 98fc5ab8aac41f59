package de.bravivan.contract.contacts.domain

import de.bravivan.contract.contacts.domain.model.ObserveContactResult
import kotlinx.coroutines.flow.Flow

interface ObserveContactsCacheUseCase {
    /**
     * Observe the cached contact identified by [chiffre].
     *
     * @return a flow of [ObserveContactResult]
     */
    fun invoke(chiffre: String): Flow<ObserveContactResult>
}
