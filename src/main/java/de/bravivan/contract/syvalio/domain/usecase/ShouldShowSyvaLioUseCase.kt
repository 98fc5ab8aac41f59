package de.bravivan.contract.syvalio.domain.usecase

interface ShouldShowSyvaLioUseCase {
  /**
   * Suspends, so the decision may depend on loaded data.
   */
  suspend operator fun invoke(): Boolean
}
