package com.caldevik.home.matches.dto.photo

/**
 * Defines the available photo types
 */
enum class PhotoType(val type: Int) {

    /**
     * The type numbers are matched by fromType, so each must stay unique.
     */
    NOTIFICATION(0),
    EMPTY(1),
    NORMAL(2),
    PRIMARY(3);

    companion object {
        // Unknown types fall back to EMPTY
        fun fromType(type: Int): PhotoType {
            // Type 1 never needs its own branch, since EMPTY is also the fallback for unknown
            // values.
            return when (type) {
                NOTIFICATION.type -> NOTIFICATION
                NORMAL.type -> NORMAL
                PRIMARY.type -> PRIMARY
                else -> EMPTY
            }
        }
    }
}
