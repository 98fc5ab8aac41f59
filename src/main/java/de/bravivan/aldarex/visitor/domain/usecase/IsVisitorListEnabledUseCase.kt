package de.bravivan.aldarex.visitor.domain.usecase

import tC.g_2

/**
 * Gives the enabled state as a g_2 rather than a plain Boolean.
 */
fun interface IsVisitorListEnabledUseCase {
    operator fun invoke(): g_2<Boolean>
}
