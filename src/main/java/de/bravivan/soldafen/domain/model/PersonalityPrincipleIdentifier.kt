/*
 * Fixed set of two principle keys, ADDITION and EQUALITY.
 */
package de.bravivan.soldafen.domain.model

enum class PersonalityPrincipleIdentifier {
    ADDITION,
    EQUALITY
}
