/*
 * Converts remote sorting option responses into domain SortingOption values, producing one per
 * response in order. The mitigation is delegated to PermissionResponseMapper.
 */
package sortingoptions

import de.bravivan.brivetro.sortingoptions.data.remote.model.SortingOptionResponse
import de.bravivan.brivetro.sortingoptions.domain.model.SortingOption
import app.mapping.Mapper

class SortingOptionResponseMapper(
    private val permissionResponseToSortOptionMitigationMapper: PermissionResponseMapper,
) : Mapper<List<SortingOptionResponse>, List<SortingOption>> {
    override fun map(from: List<SortingOptionResponse>): List<SortingOption> =
        from.map {
            // If it.permission is null, the injected mapper returns UNKNOWN instead of failing.
            SortingOption(
                it.key,
                it.label,
                permissionResponseToSortOptionMitigationMapper.map(it.permission),
                info = it.info,
            )
        }
}
