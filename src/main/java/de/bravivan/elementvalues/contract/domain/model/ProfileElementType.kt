/*
 * Enumerates the six type tags a ProfileElementValue carries in its type field.
 */
package de.bravivan.elementvalues.contract.domain.model

enum class ProfileElementType {
    SINGLE_CHOICE,
    MULTI_CHOICE,
    NUMBER,
    FREETEXT,
    MULTI_CHOICE_WITH_FREETEXT,
    MULTI_FREETEXT,
}
