/*
 * Holds the on or off state for each tracker. Equality and hashing cover all three fields,
 * including the private one.
 */
package tracking.config

import de.bravivan.tracking.core.model.State

open class TrackingConfig(
    val firebase: State,
    private val hadoop: State,
    val adjust: State,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass of this open class never equals a
        // base instance, even when all fields match.
        if (javaClass != other?.javaClass) return false

        other as TrackingConfig

        if (firebase != other.firebase) return false
        if (hadoop != other.hadoop) return false
        if (adjust != other.adjust) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, with a multiplier of 31, so equal configs
     * give equal hashes.
     */
    override fun hashCode(): Int {
        var result = firebase.hashCode()
        result = 31 * result + hadoop.hashCode()
        result = 31 * result + adjust.hashCode()
        return result
    }
}
