/*
 * Retrofit declaration that loads the profile element values with a GET to elementvalues, in
 * Kotlin suspend form; its error type is Unit, so a failed result carries no error body.
 */
package de.bravivan.messenger.elementvalues.api;

import de.bravivan.messenger.elementvalues.domain.ProfileElementValues;

import di.factories.NetworkMethodMarker;
import app.network.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface ElementValuesApiService {
    @NetworkMethodMarker
    @GET("elementvalues")
    Object getProfileElementValues(Continuation<? super ApiResult<ProfileElementValues, Unit>> continuation);
}
