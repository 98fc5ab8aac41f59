package de.bravivan.aldarex.visitor.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Gives the enabled state as a Flow rather than a plain Boolean.
 */
fun interface IsVisitorListEnabledUseCase {
    operator fun invoke(): Flow<Boolean>
}
