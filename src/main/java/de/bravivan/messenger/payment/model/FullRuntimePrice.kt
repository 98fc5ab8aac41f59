/*
 * Holds a full-runtime price as two display strings, firstPart and secondPart.
 */
package de.bravivan.messenger.payment.model

data class FullRuntimePrice(
    val firstPart: String,
    val secondPart: String
)
