/*
 * One-shot suspend check that answers whether ValleZo is enabled.
 */
package de.bravivan.contract.vallezo.domain

fun interface IsValleZoEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
