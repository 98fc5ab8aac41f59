/*
 * Keeps one partner chiffre in memory for equality checks. setPartnerChiffre replaces it and reset
 * clears it.
 */
package app.scarcity

import reset.Resettable

class ActiveConversationStore : Resettable {

    private var partnerChiffre = ""

    fun isPartnerChiffre(partnerChiffre: String): Boolean {
        return this.partnerChiffre == partnerChiffre
    }

    fun setPartnerChiffre(partnerChiffre: String) {
        this.partnerChiffre = partnerChiffre
    }

    override fun reset() {
        partnerChiffre = ""
    }
}
