/*
 * Immutable value pairing an image URL with an integer background id, compared by both fields.
 */
package de.bravivan.contract.brivetro.domain.model

data class ProfileImage(val imageUrl: String, val backgroundId: Int)
