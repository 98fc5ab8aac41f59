// Stands in for com.usercentrics.sdk.Usercentrics, UsercentricsSDK and UsercentricsError, the entry
// point of the Usercentrics consent SDK (not served by the registry): set up once with initialize(),
// asked through isReady() and instance. No network: no remote settings are loaded; the user's
// decisions are kept in the app's shared preferences, so consent must be collected until the user
// has decided once.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import com.usercentrics.sdk.models.settings.UsercentricsConsentType

/** An error the SDK reports to a failure callback. */
class UsercentricsError(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The SDK's entry point. */
object Usercentrics {

    private val lock = Any()
    private var sdk: UsercentricsSDK? = null
    private var initializationError: UsercentricsError? = null
    private val waiting = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (UsercentricsError) -> Unit>>()

    /** Sets the SDK up with the given options; callbacks waiting in isReady() are answered. */
    fun initialize(context: Context, options: UsercentricsOptions) {
        val callbacks: List<Pair<(UsercentricsReadyStatus) -> Unit, (UsercentricsError) -> Unit>>
        val ready: UsercentricsSDK?
        synchronized(lock) {
            if (sdk != null) return
            if (options.settingsId.isBlank()) {
                initializationError = UsercentricsError("No settings id given")
                ready = null
            } else {
                initializationError = null
                ready = UsercentricsSDK(context.applicationContext, options)
                sdk = ready
            }
            callbacks = waiting.toList()
            waiting.clear()
        }
        callbacks.forEach { (onSuccess, onFailure) -> answer(ready, onSuccess, onFailure) }
    }

    /**
     * Calls onSuccess with the ready status once the SDK is set up (at once if it already is), or
     * onFailure if setting it up failed.
     */
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val ready: UsercentricsSDK?
        synchronized(lock) {
            ready = sdk
            if (ready == null && initializationError == null) {
                waiting.add(onSuccess to onFailure)
                return
            }
        }
        answer(ready, onSuccess, onFailure)
    }

    /** The set-up SDK; throws if initialize() has not succeeded. */
    @JvmStatic
    val instance: UsercentricsSDK
        get() = synchronized(lock) { sdk } ?: throw IllegalStateException("Usercentrics is not initialized")

    /** Forgets the set-up SDK (the stored decisions stay). */
    fun reset() {
        synchronized(lock) {
            sdk = null
            initializationError = null
            waiting.clear()
        }
    }

    private fun answer(
        ready: UsercentricsSDK?,
        onSuccess: (UsercentricsReadyStatus) -> Unit,
        onFailure: (UsercentricsError) -> Unit
    ) {
        if (ready != null) {
            onSuccess(UsercentricsReadyStatus(ready.shouldCollectConsent(), ready.getConsents()))
        } else {
            onFailure(initializationError ?: UsercentricsError("Usercentrics is not initialized"))
        }
    }
}

/** The set-up SDK: the user's consents, whether they must be asked for, and the language. */
class UsercentricsSDK internal constructor(context: Context, val options: UsercentricsOptions) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME + options.settingsId, Context.MODE_PRIVATE)

    private var language: String = preferences.getString(KEY_LANGUAGE, null) ?: ""

    /** The consent of every service the user decided on, with the history of the decisions. */
    fun getConsents(): List<UsercentricsServiceConsent> =
        serviceIds().map { serviceId ->
            val history = history(serviceId)
            UsercentricsServiceConsent(
                templateId = serviceId,
                status = history.lastOrNull()?.status ?: false,
                history = history,
                type = history.lastOrNull()?.type,
                dataProcessor = serviceId,
                version = VERSION,
                isEssential = false
            )
        }

    /** True until the user has made a decision once. */
    fun shouldCollectConsent(): Boolean = !preferences.contains(KEY_INTERACTION)

    /** The last user interaction with the consent UI. */
    fun getUserInteraction(): UsercentricsUserInteraction =
        preferences.getString(KEY_INTERACTION, null)
            ?.let { name -> UsercentricsUserInteraction.entries.firstOrNull { it.name == name } }
            ?: UsercentricsUserInteraction.NO_INTERACTION

    /** The language of the texts; nothing is downloaded, the code is only kept. */
    fun changeLanguage(language: String, onSuccess: () -> Unit, onFailure: (UsercentricsError) -> Unit) {
        if (language.isBlank()) {
            onFailure(UsercentricsError("Empty language"))
            return
        }
        this.language = language
        preferences.edit().putString(KEY_LANGUAGE, language).apply()
        onSuccess()
    }

    fun getCurrentLanguage(): String = language

    /** Accepts every service the user decided on before. */
    fun acceptAll(): List<UsercentricsServiceConsent> =
        store(serviceIds().map { UserDecision(it, true) }, UsercentricsUserInteraction.ACCEPT_ALL)

    /** Denies every service the user decided on before. */
    fun denyAll(): List<UsercentricsServiceConsent> =
        store(serviceIds().map { UserDecision(it, false) }, UsercentricsUserInteraction.DENY_ALL)

    /** Stores the user's choices, one per service. */
    fun saveDecisions(decisions: List<UserDecision>): List<UsercentricsServiceConsent> =
        store(decisions, UsercentricsUserInteraction.GRANULAR)

    private fun store(decisions: List<UserDecision>, interaction: UsercentricsUserInteraction): List<UsercentricsServiceConsent> {
        val now = System.currentTimeMillis()
        val editor = preferences.edit()
        val ids = serviceIds() + decisions.map { it.serviceId }
        editor.putStringSet(KEY_SERVICES, ids)
        decisions.forEach { decision ->
            val entries = preferences.getStringSet(KEY_HISTORY + decision.serviceId, emptySet()).orEmpty() +
                "$now:${decision.consent}"
            editor.putStringSet(KEY_HISTORY + decision.serviceId, entries)
        }
        editor.putString(KEY_INTERACTION, interaction.name)
        editor.commit()
        return getConsents()
    }

    private fun serviceIds(): Set<String> = preferences.getStringSet(KEY_SERVICES, emptySet()).orEmpty()

    private fun history(serviceId: String): List<UsercentricsConsentHistoryEntry> =
        preferences.getStringSet(KEY_HISTORY + serviceId, emptySet()).orEmpty()
            .mapNotNull { entry ->
                val time = entry.substringBefore(':').toLongOrNull() ?: return@mapNotNull null
                UsercentricsConsentHistoryEntry(
                    status = entry.substringAfter(':').toBoolean(),
                    type = UsercentricsConsentType.EXPLICIT,
                    timestampInMillis = time
                )
            }
            .sortedBy { it.timestampInMillis }

    private companion object {
        const val PREFERENCES_NAME = "usercentrics_"
        const val KEY_SERVICES = "services"
        const val KEY_HISTORY = "history_"
        const val KEY_INTERACTION = "interaction"
        const val KEY_LANGUAGE = "language"
        const val VERSION = "1"
    }
}
