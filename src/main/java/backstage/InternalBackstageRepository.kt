package backstage

import de.bravivan.core.models.Result
import de.bravivan.messenger.app.settings.debugsettings.domain.model.RandomUser

/**
 * Debug-only access to the backend's internal backstage tool for test accounts; failures come
 * back inside the Result rather than being thrown.
 */
interface InternalBackstageRepository {
    /**
     * A failure is the Result's error, not a thrown exception.
     */
    suspend fun createRandomUser(): Result<RandomUser>
}
