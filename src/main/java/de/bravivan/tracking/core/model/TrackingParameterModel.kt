package de.bravivan.tracking.core.model

/**
 * One key/value parameter of a tracking event (e.g. "category" to "registration").
 *
 * [toString] joins key and value with [PARAMETER_SEPARATOR]: that is the form in which the DWH
 * tracking database stores a parameter and from which it parses it back.
 */
data class TrackingParameter(val key: String, val value: String) {
    /**
     * Key and value are joined as they are, without escaping.
     */
    override fun toString(): String = "$key$PARAMETER_SEPARATOR$value"
}
