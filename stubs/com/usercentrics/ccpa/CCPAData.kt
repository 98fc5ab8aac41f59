// Stands in for com.usercentrics.ccpa.CCPAData of the Usercentrics consent SDK (not served by the registry); a() is the SDK's minified accessor name.
package com.usercentrics.ccpa

/** The IAB CCPA (US privacy) state: version, notice given, opted out, covered by the LSPA. */
data class CCPAData(
    val version: Int,
    val noticeGiven: Boolean?,
    val optedOut: Boolean?,
    val lspact: Boolean?
) {
    /** Whether the user has opted out of the sale of data. */
    fun a(): Boolean? = optedOut

    /** The consent to the sale of data: the opposite of opting out; null when unknown. */
    val consent: Boolean?
        get() = optedOut?.not()

    /** The IAB US privacy string, e.g. "1YNN"; '-' stands for an unknown value. */
    fun toUSPString(): String = "$version${flag(noticeGiven)}${flag(optedOut)}${flag(lspact)}"

    companion object {
        private fun flag(value: Boolean?) = when (value) {
            true -> 'Y'
            false -> 'N'
            null -> '-'
        }

        private fun parseFlag(c: Char): Boolean? = when (c) {
            'Y', 'y' -> true
            'N', 'n' -> false
            '-' -> null
            else -> throw IllegalArgumentException("Invalid US privacy flag: $c")
        }

        /** Reads a US privacy string; throws for a malformed one. */
        fun fromUSPString(value: String): CCPAData {
            require(value.length == 4 && value[0].isDigit()) { "Invalid US privacy string: $value" }
            return CCPAData(value[0].digitToInt(), parseFlag(value[1]), parseFlag(value[2]), parseFlag(value[3]))
        }
    }
}
