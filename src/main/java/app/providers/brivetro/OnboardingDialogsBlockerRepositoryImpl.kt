/*
 * Keeps an in-memory flag, starting unblocked, in an AtomicBoolean so every thread reads the
 * latest block or unblock; repeated calls are harmless.
 */
package app.providers.brivetro

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository
import java.util.concurrent.atomic.AtomicBoolean

class OnboardingDialogsBlockerRepositoryImpl : OnboardingDialogsBlockerRepository {
    private var dialogsBlocked: AtomicBoolean = AtomicBoolean(false)

    override fun areDialogsBlocked() = dialogsBlocked.get()

    override fun blockDialogs() = dialogsBlocked.set(true)

    override fun unblockDialogs() = dialogsBlocked.set(false)
}
