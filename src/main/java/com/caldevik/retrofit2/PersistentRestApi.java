/*
 * Retrofit declaration of a GET for all value lists of a locale, returned as a map keyed by
 * string. The locale fills the path segment.
 */
package com.caldevik.retrofit2;

import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@ApplicationScope
public interface PersistentRestApi {

    @GET("/publicapi/nonsecure/v1/lov/locale/{locale}")
    Observable<LinkedTreeMap<String, ListOfValuesResponse>> getListOfAllValues(@Path("locale") String locale);
}
