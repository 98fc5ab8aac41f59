package de.bravivan.usercredits.domain

import de.bravivan.contract.usercredits.domain.model.SyraFenRefillInfo
import de.bravivan.contract.usercredits.domain.model.SyraFenRefillPaywallType
import de.bravivan.contract.usercredits.domain.usecase.GetSyraFenRefillInfoUseCase
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase

/**
 * Reads the refill info from the repository. The hybrid paywall sells through alternative
 * billing: where that is not allowed (a fatal billing result), the dialog offers no paywall.
 */
class GetSyraFenRefillInfoUseCaseImpl(
    private val refillInfoRepository: RefillInfoRepository,
    private val isAlternativeBillingAllowedUseCase: IsAlternativeBillingAllowedUseCase,
) : GetSyraFenRefillInfoUseCase {

    override suspend fun invoke(): SyraFenRefillInfo {
        val refillInfo = refillInfoRepository.getConsumableRefillInfo()
        // Because && short-circuits, the billing check runs only for a hybrid paywall; other types
        // come back as read. Only FatalError turns HYBRID into NONE; any other billing result
        // keeps it.
        return if (refillInfo.syraFenRefillPaywallType == SyraFenRefillPaywallType.HYBRID &&
            isAlternativeBillingAllowedUseCase() is BillingResult.FatalError
        ) {
            refillInfo.copy(syraFenRefillPaywallType = SyraFenRefillPaywallType.NONE)
        } else {
            refillInfo
        }
    }
}
