/*
 * Maps integer choice codes to enum values, falling back to UNKNOWN.
 */
package com.caldevik.module.comm.service.model

enum class ChoiceType(val type: Int) {
    BY_ID(0),
    CUSTOM(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Scans all values without stopping early; for example, fromType(1) gives CUSTOM and
         * fromType(5) gives UNKNOWN.
         */
        fun fromType(type: Int): ChoiceType {
            var result: ChoiceType = UNKNOWN
            for (choiceType in ChoiceType.values()) {
                if (choiceType.type == type) {
                    result = choiceType
                }
            }
            return result
        }
    }
}
