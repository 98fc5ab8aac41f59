/*
 * Requests the adid from the Adjust instance once, at construction, and serves whatever value the
 * callback last stored.
 */
package My

import com.adjust.sdk.AdjustInstance
import strings.ValueProvider

class AdjustAdidProvider(
    private val adjustInstance: AdjustInstance,
) : ValueProvider {

    private var adid: String? = null

    init {
        fetchAdid()
    }

    private fun fetchAdid() {
        adjustInstance.getAdid(::storeAdid)
    }

    private fun storeAdid(adid: String?) {
        this.adid = adid
    }

    /**
     * Returns an empty string until the callback has stored a non-null adid.
     */
    override fun value(): String {
        return adid ?: ""
    }
}
