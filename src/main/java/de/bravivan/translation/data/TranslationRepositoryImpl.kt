package de.bravivan.translation.data

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.translation.api.TranslationApi
import de.bravivan.translation.domain.repository.TranslationRepository

/**
 * Keeps the server's translations in memory for the life of the process. They are loaded at
 * start (TranslationBootstrapTask); until then, or when loading fails, the map is empty and
 * TranslatorImpl falls back to the key.
 */
class TranslationRepositoryImpl(
    private val translationApi: TranslationApi,
) : TranslationRepository {

    /**
     * Volatile, so a map set by the loading coroutine is seen by readers on other threads; the
     * whole map is replaced, never changed in place.
     */
    @Volatile
    override var translations: Map<String, String> = emptyMap()
        private set

    /**
     * A failed load keeps the translations loaded before.
     */
    override suspend fun updateTranslations(): Result<Map<String, String>> =
        when (val response = translationApi.getTranslations()) {
            is ApiResult.Success -> {
                // With duplicate keys the last entry wins, as associate keeps the later one.
                translations = response.entity.localizables.associate { it.key to it.value }
                Result.Success(translations)
            }
            is ApiResult.Failure.NetworkError -> Result.Error(response.throwable)
            is ApiResult.Failure.UnknownError -> Result.Error(response.throwable)
            is ApiResult.Failure -> Result.Error(IllegalStateException("Translations not loaded: HTTP ${response.statusCode}"))
        }
}
