/*
 * Retrofit interface for the public configuration service; each method maps to one GET request
 * whose JSON body is parsed into the returned type. Several return types match the cache
 * provider's inputs, so these calls can serve as its sources.
 */
package com.caldevik.config.provider;

import com.caldevik.core.config.dto.ConfigPropertyContainer;
import com.caldevik.core.config.dto.FeatureContainer;
import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.config.dto.NonsecureProperties;
import com.caldevik.core.config.dto.PropertyContainer;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConfigServiceRestApi {

    @GET("/publicapi/v1/config/features")
    Observable<FeatureContainer> getFeatures();

    @GET("/publicapi/v1/config/features/{feature}")
    Observable<FeatureContainer> getFeatureByName(
            @Path("feature") String feature);


    @GET("/publicapi/v1/config/properties/{property}")
    Observable<ConfigPropertyContainer> getPropertyByName(
            @Path("property") String property);

    /**
     * A list query parameter is sent as repeated propertyName pairs, one per name.
     */
    @GET("/publicapi/v1/config/properties")
    Observable<ConfigPropertyContainer> getPropertiesByList(@Query("propertyName") ArrayList<String> property);


    /**
     * Unsecured properties come from the v0 path, not v1.
     */
    @GET("/publicapi/v0/config/properties")
    Observable<NonsecureProperties> getUnsecuredProperties();


    @GET("/TODO/")
    Observable<PropertyContainer> getProperties(@Path("locale") String property);


    @GET("/publicapi/nonsecure/v1/lov/locale/{locale}")
    Observable<LinkedTreeMap<String, ListOfValuesResponse>> getListOfAllValues(@Path("locale") String locale);

    /**
     * Same endpoint as getListOfAllValues; the name query narrows the response to one category.
     */
    @GET("/publicapi/nonsecure/v1/lov/locale/{locale}")
    Observable<LinkedTreeMap<String, ListOfValuesResponse>> getUnsecureLov(@Path("locale") String locale, @Query("name") String category);

    /**
     * Each category becomes its own name parameter, and the response nests a string map inside
     * each outer entry.
     */
    @GET("/publicapi/nonsecure/v1/locale/messages/locale/{locale}/bundles")
    Observable<Map<String, Map<String, String>>> getAdsLocalizationBundles(@Path("locale") String locale, @Query("name") List<String> categories);

}
