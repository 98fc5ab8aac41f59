/*
 * Plain, non-suspending command that takes no arguments and returns no value, so it can be called
 * outside a coroutine.
 */
package de.bravivan.aldarex.core.domain.usecase

interface RemoveObsoleteProfilesFromPartnerListUseCase {
    operator fun invoke()
}
