/*
 * Converts the reject-all button's enabled-status consent data into its domain model by copying
 * key and value unchanged.
 */
package app.model

import app.mapping.Mapper
import de.bravivan.impl.consents.data.model.IsRejectAllButtonEnabledStatusData
import de.bravivan.impl.consents.domain.IsRejectAllButtonEnabledStatus

class IsRejectAllButtonEnabledStatusMapper : Mapper<IsRejectAllButtonEnabledStatusData, IsRejectAllButtonEnabledStatus> {
    override fun map(from: IsRejectAllButtonEnabledStatusData): IsRejectAllButtonEnabledStatus {
        return IsRejectAllButtonEnabledStatus(from.key, from.value)
    }
}
