/*
 * Wraps the Usercentrics SDK as a consent source and a startup task. run starts initialization
 * through the initializer. Later calls go through executeIfReady, which checks initializer.isReady
 * and, when the SDK is not ready, falls back to an empty list, an error result or no action. When
 * the SDK is ready, runSuspending sets the SDK language from the current locale and suspends until
 * the SDK calls back.
 */
package app.consents

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsServiceConsent
import consent.UserCentricsInitializer
import de.bravivan.core.models.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.screen.LocaleProvider
import app.tasks2.SuspendableTask
import app.util.CommonUtils

internal class UsercentricsManager(
    private val usercentrics: Usercentrics,
    private val initializer: UserCentricsInitializer,
    private val localeProvider: LocaleProvider,
): ConsentsSource2, SuspendableTask {

    override fun run() {
        initializer.initialize()
    }

    override suspend fun runSuspending() {
        executeIfReady(
            transform = { awaitInitialization() },
            notReadyAction = { doNothing() }
        )
    }

    override suspend fun getConsents(): List<UsercentricsServiceConsent> {
        return executeIfReady(
            transform = { usercentrics.instance.getConsents() },
            notReadyAction = { emptyConsents() }
        )
    }

    /**
     * Consent counts as given once the SDK no longer asks to collect it; Result.Error here means
     * not ready, not a refusal.
     */
    override suspend fun hasUserConsents(): Result<Boolean> {
        return executeIfReady(
            transform = { Result.Success(!usercentrics.instance.shouldCollectConsent()) },
            notReadyAction = { errorResult() }
        )
    }

    /**
     * transform may suspend but notReadyAction cannot, so each fallback returns at once.
     */
    private suspend fun <T> executeIfReady(
        transform: suspend () -> T,
        notReadyAction: () -> T
    ): T {
        return if (!initializer.isReady()) {
            notReadyAction()
        } else {
            transform()
        }
    }

    private fun emptyConsents(): List<UsercentricsServiceConsent> {
        return emptyList()
    }

    private fun errorResult(): Result<Boolean> {
        return Result.Error()
    }

    private fun doNothing() {
        CommonUtils.noOp()
    }

    // Resumes whether the language change succeeds or fails.
    private suspend fun awaitInitialization(): Unit = suspendCancellableCoroutine { continuation ->
        val locale = localeProvider.getLocale()
        // Only the language part of the locale is passed, so any country part is dropped.
        usercentrics.instance.changeLanguage(locale.language, { continuation.resume(CommonUtils.noOp()) }) { continuation.resume(CommonUtils.noOp()) }
    }
}
