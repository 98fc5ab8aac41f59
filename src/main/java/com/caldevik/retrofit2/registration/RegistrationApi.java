/*
 * Declares Retrofit endpoints for registration: case dispute submission, postal code validation
 * and city lookup. Call<Void> discards the validation body, so only the HTTP status matters, and
 * the cities path, lacking a leading slash, resolves relative to the base URL's path.
 */
package com.caldevik.retrofit2.registration;

import com.caldevik.auth.service.dto.CaseDispute;
import com.caldevik.auth.service.dto.PostalCodeBody;
import com.caldevik.core.dto.BaseCaldeVikContainer;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RegistrationApi {
    @POST("/publicapi/v0/case/dispute")
    Call<BaseCaldeVikContainer> submitCaseDispute(@Body CaseDispute caseDispute);

    @POST("/publicapi/v0/lov/validate/country/{countryId}/zipcode")
    Call<Void> validateLocation(@Path("countryId") int countryId, @Body PostalCodeBody body);

    @GET("publicapi/nonsecure/v1/location/country/{countryid}/postalcode/{postalcode}/cities")
    Single<List<String>> getCities(@Path("countryid") int countryId, @Path("postalcode") String postalCode);
}
