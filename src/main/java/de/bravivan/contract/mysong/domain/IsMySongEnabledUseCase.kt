/*
 * Suspending Boolean check, so implementations may do asynchronous work before answering.
 */
package de.bravivan.contract.mysong.domain

interface IsMySongEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
