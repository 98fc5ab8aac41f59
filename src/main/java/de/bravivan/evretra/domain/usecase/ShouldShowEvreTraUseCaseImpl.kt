/*
 * Decides whether featured profiles should be shown by checking the enabled toggle first, then the
 * user token, then the token's seen flag.
 */
package de.bravivan.evretra.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.evretra.domain.usecase.IsEvreTraEnabledUseCase
import de.bravivan.contract.evretra.domain.usecase.ShouldShowEvreTraUseCase

internal class ShouldShowEvreTraUseCaseImpl(
    private val isEvreTraEnabledUseCase: IsEvreTraEnabledUseCase,
    private val getTokenUseCase: GetTokenUseCase
) : ShouldShowEvreTraUseCase {
    override suspend operator fun invoke(): Boolean {
        if (!isEvreTraEnabledUseCase()) return false

        // Without a token there is nothing to check, so this returns false before the seen flag is
        // read.
        val userToken = getTokenUseCase() ?: return false

        return !userToken.featuredProfileSeen
    }
}
