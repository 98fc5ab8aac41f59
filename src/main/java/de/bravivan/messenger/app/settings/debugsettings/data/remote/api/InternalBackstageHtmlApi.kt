package de.bravivan.messenger.app.settings.debugsettings.data.remote.api

import annotation.Point2D
import fk0.y_2
import jk0.f_2

/**
 * Each call returns the raw response body as a String and does not parse it as JSON.
 */
interface InternalBackstageHtmlApi {
    @Point2D
    @f_2
    suspend fun makeUserPremium(@jk0.y_2 url: String): y_2<String>

    @Point2D
    @f_2
    suspend fun grantUnlocks(@jk0.y_2 url: String): y_2<String>

    @Point2D
    @f_2
    suspend fun getEmailForChiffre(@jk0.y_2 url: String): y_2<String>
}
