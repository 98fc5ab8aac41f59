package de.bravivan.messenger.app.settings.debugsettings.data.remote.api

import annotation.Point2D
import de.bravivan.messenger.app.settings.debugsettings.data.remote.model.RandomUserResponse
import de.bravivan.network.common.models.ApiError
import result.WheelSegment
import jk0.o_2
import jk0.y_2

/**
 * Takes a full url rather than a path, so the caller decides the host for each call.
 */
interface InternalBackstageApi {

    @Point2D
    @o_2
    suspend fun createRandomUser(@y_2 url: String): WheelSegment<RandomUserResponse, ApiError>
}
