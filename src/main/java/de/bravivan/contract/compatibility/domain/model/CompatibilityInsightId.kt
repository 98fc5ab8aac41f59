/*
 * Lists the fixed set of compatibility insight identifiers as enum constants.
 */
package de.bravivan.contract.compatibility.domain.model

enum class CompatibilityInsightId {
    ACTIVITY_01,
    ACTIVITY_02,
    PRAGMATISM_01,
    RELATIONAL_CLOSENESS_01,
    RELATIONAL_CLOSENESS_02
}
