/*
 * Sealed Toggle subtype that adds no members; LikesListPremiumToggle implements it.
 */
package de.bravivan.toggles.domain.model

sealed interface DebugToggle : Toggle
