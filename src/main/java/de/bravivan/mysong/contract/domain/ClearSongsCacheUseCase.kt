/*
 * Declares a suspending use case that is called like a function, takes no arguments and returns
 * nothing.
 */
package de.bravivan.mysong.contract.domain

interface ClearSongsCacheUseCase {
    suspend operator fun invoke()
}
