/*
 * Immutable domain song value whose imageUrl may be null; equality compares all four fields.
 */
package de.bravivan.mysong.contract.domain.model

data class Song(
    val id: String,
    val name: String,
    val artist: String,
    val imageUrl: String?
)
