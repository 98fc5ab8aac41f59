package de.bravivan.vallezo.domain.model

/**
 * Returned in every profile result, including when none is found.
 */
enum class ValleZoState {
    VALID,

    INVALID,

    LIMIT,

    /**
     * No featured profile was found
     */
    NOT_FOUND
}
