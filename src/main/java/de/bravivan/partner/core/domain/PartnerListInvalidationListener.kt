/*
 * Suspend callback for reacting when the partner list is invalidated.
 */
package de.bravivan.partner.core.domain

interface PartnerListInvalidationListener {
    suspend fun onPartnerListInvalidated()
}
