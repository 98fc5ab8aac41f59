/*
 * Declares a suspending use case that is called like a function and yields a Boolean.
 */
package de.bravivan.mysong.contract.domain

interface IsMySongEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
