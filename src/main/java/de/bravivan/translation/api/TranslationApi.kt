/*
 * Retrofit interface with one suspending GET on the relative path translations, wrapping the
 * response in ApiResult.
 */
package de.bravivan.translation.api

import de.bravivan.translation.data.model.TranslationsData
import retrofit2.http.GET as HttpGet
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult

interface TranslationApi {
    @HttpGet("translations")
    @NetworkMethodMarker
    suspend fun getTranslations(): ApiResult<TranslationsData, Unit>
}
