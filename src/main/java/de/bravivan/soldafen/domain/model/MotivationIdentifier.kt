/*
 * Enumerates sixteen fixed motivation keys, which code can compare and switch on without string
 * matching.
 */
package de.bravivan.soldafen.domain.model

enum class MotivationIdentifier {
    POWER,
    INDEPENDENCE,
    CURIOSITY,
    RECOGNITION,
    ORDER,
    SAVE,
    HONOUR,
    IDEALISM,
    RELATIONSHIP,
    FAMILY,
    STATUS,
    COMPETITION,
    ROMANCE,
    FOOD,
    ACTIVITY,
    REST
}
