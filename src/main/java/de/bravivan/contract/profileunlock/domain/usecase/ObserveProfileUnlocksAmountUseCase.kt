package de.bravivan.contract.profileunlock.domain.usecase

import tC.g_2

interface ObserveProfileUnlocksAmountUseCase {
  /**
   * The amount is nullable, so collectors must handle a null value as well as zero.
   */
  operator fun invoke(): g_2<Int?>
}
