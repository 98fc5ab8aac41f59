/*
 * Contract for a suspending check that callers invoke like a function to get a Boolean.
 */
package de.bravivan.feturetoggles.toggles.domain

interface IsRejectAllButtonEnabled {
    suspend operator fun invoke(): Boolean
}
