/*
 * Declares the Retrofit endpoints the WhatIf feature calls: fetching the next pairing, loading
 * lookup lists, sending a smile message and converting a pairing into a match. Each method returns
 * an RxJava Observable, and the HTTP request runs when it is subscribed.
 */
package com.caldevik.home.whatif.network;

import com.caldevik.home.whatif.dto.ConvertPairingResponse;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.whatif.dto.MappingResponse;
import com.caldevik.module.comm.service.model.ChatMessageContainer;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface WhatIfRestApi {

    /**
     * The leading slash makes this path resolve from the host root, not from any path in the base
     * URL. The current pairing id is sent so the server can advance past it.
     */
    @PUT ("/publicapi/v3/pairing/next/{currentPairingId}")
    Observable<FetchNextPairingResponse> getNextWithPairingId(@Path("currentPairingId") String currentPairingId);

    /**
     * This is the GET variant used when no current pairing id is available.
     */
    @GET("/publicapi/v3/pairing/next/")
    Observable<FetchNextPairingResponse> getNextWithoutPairingId();

    /**
     * With no leading slash, this path is resolved relative to the base URL. The repeated types
     * parameters each request one lookup list in a single call.
     */
    @GET("singles/servlet/lists?types=religions&types=smoke_quantities&types=want_kids&types=spiritualities&types=drink_quantities&types=educations&types=ethnicities&types=personal_descriptors&types=life_skills")
    Observable<MappingResponse> getMappingResponse();

    /**
     * The match id is a long, so Retrofit writes its decimal text into the path. The envelope is
     * serialized as the request body.
     */
    @PUT ("/publicapi/v2/communication/matched-users/{encryptedMatchedUserId}/matches/{matchId}/messages")
    Observable<Object> sendWhatIfSmile(@Path("encryptedMatchedUserId") String matchedUserId, @Path("matchId") long matchId, @Body ChatMessageContainer envelope);

    @POST ("/publicapi/v1/pairing/{currentPairingId}")
    Observable<ConvertPairingResponse> convertPairingToMatch(@Path("currentPairingId") String pairingId);
}
