package app.providers.auth

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Maintains a flag indicating whether logging out the user should be skipped or not.
 */
class SkipLogoutFlagStore: SkipLogoutFlagRepository {
    /**
     * AtomicBoolean lets different threads set and read the flag without extra locking.
     */
    private val skipLogoutFlag: AtomicBoolean = AtomicBoolean(false)

    /**
     * The value read here is the last one set; it starts as false.
     */
    override fun getSkipLogoutFlat(): Boolean = skipLogoutFlag.get()

    override fun setSkipLogoutFlag(skip: Boolean) {
        skipLogoutFlag.set(skip)
    }
}
