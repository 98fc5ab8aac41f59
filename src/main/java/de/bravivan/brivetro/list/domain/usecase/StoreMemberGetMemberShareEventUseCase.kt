/*
 * Suspending contract for recording a share, implemented by
 * StoreMemberGetMemberShareEventUseCaseImpl.
 */
package de.bravivan.brivetro.list.domain.usecase

interface StoreMemberGetMemberShareEventUseCase {
    suspend operator fun invoke()
}
