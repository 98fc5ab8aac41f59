/*
 * Maps an ad's type text to BANNER, INLINE or UNKNOWN.
 */
package com.caldevik.home.matches.dto.profile

enum class AdType(val type: String) {
    BANNER("BANNER"),
    INLINE("INLINE"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Exact, case-sensitive match, so "banner" or any other text yields UNKNOWN.
         */
        fun fromType(type: String): AdType {
            var returnType: AdType = UNKNOWN
            values().forEach {
                if (it.type == type) {
                    returnType = it
                }
            }

            return returnType
        }
    }

}
