/*
 * View-side contract that exposes a Flow of Listing values of type T for observers to collect.
 */
package de.bravivan.aldarex.core.view.model

import de.bravivan.aldarex.core.domain.model.Listing
import kotlinx.coroutines.flow.Flow

interface ListingProvider<T> {
    val listing: Flow<Listing<T>>
}
