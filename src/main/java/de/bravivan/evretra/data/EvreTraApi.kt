package de.bravivan.evretra.data

import Cu.f_2

import de.bravivan.evretra.data.model.EvreTraResponse
import de.bravivan.network.common.models.ApiError

import zj.a_2

interface EvreTraApi {
    /**
     * Both annotations together describe this single featured-profile request.
     */
    @f_2("user/profile/featuredprofile")
    @xj.f_2
    suspend fun getFeaturedProfile(): a_2<EvreTraResponse, ApiError>
}
