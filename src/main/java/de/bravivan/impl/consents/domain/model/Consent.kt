/*
 * Domain model pairing a consent identifier with whether it was accepted.
 */
package de.bravivan.impl.consents.domain.model

data class Consent(val id: String, val isAccepted: Boolean)
