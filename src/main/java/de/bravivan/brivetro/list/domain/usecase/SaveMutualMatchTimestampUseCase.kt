/*
 * Declares a suspending use case that saves a mutual match timestamp.
 */
package de.bravivan.brivetro.list.domain.usecase

interface SaveMutualMatchTimestampUseCase {
    suspend operator fun invoke(mutualMatchTimestamp: Long)
}
