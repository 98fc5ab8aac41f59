/*
 * Maps each ValleZoState to a fixed string key. The when is exhaustive, so any new state needs a
 * branch here before this compiles.
 */
package singleton

import app.mapping.Mapper
import de.bravivan.vallezo.domain.model.ValleZoState

class ProfileStateMapper : Mapper<ValleZoState, String?> {
    /**
     * The return type narrows the interface's String? to a non-null String.
     */
    override fun map(from: ValleZoState): String {
        return when (from) {
            ValleZoState.INVALID -> "invalid_profile"
            ValleZoState.VALID -> "profile_available"
            ValleZoState.LIMIT -> "no_more_profiles_available"
            ValleZoState.NOT_FOUND -> "no_suitable_profiles_available"
        }
    }
}
