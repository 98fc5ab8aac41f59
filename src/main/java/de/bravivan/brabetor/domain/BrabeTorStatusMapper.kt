/*
 * Turns a raw status string into a BrabeTorStatus by exact constant name.
 */
package de.bravivan.brabetor.domain

import app.mapping.Mapper
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorStatusMapper : Mapper<String?, BrabeTorStatus> {
    override fun map(status: String?) =
        try {
            // A null input, or a name matching no constant exactly, lands in the catch and yields
            // NOT_PARTICIPATING.
            BrabeTorStatus.valueOf(status.orEmpty())
        } catch (exception: IllegalArgumentException) {
            BrabeTorStatus.NOT_PARTICIPATING
        }
}
