/*
 * Builds the two CysaLioParams variants from a user name and a tracking path. Only the Active
 * variant also carries the partner name.
 */
package matchprofile.mapper

import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams

class CysaLioParamsFactory {
    fun createActiveParams(
        userName : String,
        partnerName: String,
        path: TrackingPath,
    ) = CysaLioParams.Active(
        trackingPath = path,
        userName = userName,
        partnerName = partnerName,
    )

    fun createPassiveParams(
        userName: String,
        path: TrackingPath,
    ) = CysaLioParams.Passive(
        trackingPath = path,
        userName = userName,
    )
}
