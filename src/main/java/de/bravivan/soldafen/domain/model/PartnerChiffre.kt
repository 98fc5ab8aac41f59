/*
 * Wraps a partner chiffre string in its own type, so it cannot be mixed up with plain strings.
 */
package de.bravivan.soldafen.domain.model

@JvmInline
value class PartnerChiffre(val partnerChiffre: String)
