/*
 * Declares a suspending listener that is called with a removed partner's chiffre.
 */
package de.bravivan.contract.removepartner.domain

interface OnPartnerRemovedListener {
  suspend fun onPartnerRemoved(chiffre: String)
}
