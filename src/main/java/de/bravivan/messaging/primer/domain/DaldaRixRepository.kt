/*
 * Declares a suspending source of string content wrapped in the core Result type.
 */
package de.bravivan.messaging.primer.domain

import de.bravivan.core.models.Result

interface DaldaRixRepository {
    suspend fun getDaldaRixContent(): Result<String>
}
