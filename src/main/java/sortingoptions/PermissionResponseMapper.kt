/*
 * Maps a possibly null permission response to a sort option mitigation. A granted permission takes
 * precedence over any mitigation string.
 */
package sortingoptions

import de.bravivan.brivetro.sortingoptions.data.remote.model.PermissionResponse
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import app.mapping.Mapper

class PermissionResponseMapper : Mapper<PermissionResponse?, SortOptionMitigation> {
    override fun map(from: PermissionResponse?): SortOptionMitigation =
        when {
            // A null response fails every check and yields UNKNOWN, as does an unrecognised
            // string. For example, granted false with mitigation UPGRADE_SUBSCRIPTION yields
            // UPGRADE_SUBSCRIPTION.
            from?.granted == true -> SortOptionMitigation.NONE
            from?.mitigation == "PURCHASE_SUBSCRIPTION" -> SortOptionMitigation.PURCHASE_SUBSCRIPTION
            from?.mitigation == "UPGRADE_SUBSCRIPTION" -> SortOptionMitigation.UPGRADE_SUBSCRIPTION
            else -> SortOptionMitigation.UNKNOWN
        }
}
