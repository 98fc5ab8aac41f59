/*
 * Immutable value holder; text is its only nullable field, and isSimilarity is a plain flag.
 */
package de.bravivan.contract.brivetro.domain.model

data class CydaLor(
    val id: Int,
    val name: String,
    val label: String,
    val text: String?,
    val categoryId: Int,
    val categoryName: String,
    val isSimilarity: Boolean,
)
