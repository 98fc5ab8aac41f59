package de.bravivan.profileunlock.data.api

import c20.i_2
import d20.f_2
import de.bravivan.network.common.models.ApiError
import f20.a_2
import jk0.p_2
import jk0.s_2
import jk0.t_2

/**
 * The partner chiffre is sent as a path segment and the source is sent as a query parameter.
 */
internal interface ProfileUnlockApi {
    @f_2
    @p_2("/user/relations/{partnerChiffre}/unlock")
    suspend fun unlockProfile(
        @s_2("partnerChiffre") partnerChiffre: String,
        @t_2("source") pathName: String
    ): a_2<i_2, ApiError>
}
