package de.bravivan.syvalio.domain.model

/**
 * String templates print null as "null", so a missing chiffre yields "SyvaLioSeen_null".
 */
@JvmInline
value class SyvaLioSeenUiEvent(
    private val userChiffre: String?
) {
    // Event label combines a fixed prefix with the user's chiffre
    override fun toString(): String = "SyvaLioSeen_$userChiffre"
}
