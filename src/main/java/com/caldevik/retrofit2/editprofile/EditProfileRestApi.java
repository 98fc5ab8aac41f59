/*
 * Retrofit interface for reading and writing the user's profile. The GET methods return the same
 * types that EditProfileCacheProvider caches, and the POST and DELETE methods save languages,
 * profile properties and questionnaire answers.
 */
package com.caldevik.retrofit2.editprofile;

import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.user.dto.ProfileCompletenessResponseContainer;
import com.caldevik.editprofile.dto.RQUserInfo;
import com.caldevik.editprofile.dto.SttaObjectContainer;
import com.caldevik.editprofile.dto.UserLanguage;
import com.caldevik.editprofile.dto.UserProfileResponse;
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

@ApplicationScope
public interface EditProfileRestApi {

    @GET("/publicapi/v1/user/profile/completeness")
    Observable<ProfileCompletenessResponseContainer> getProfileCompletionInfo();

    /**
     * userId is substituted into the path, and ";type=1" is part of the fixed path string, not a
     * query parameter.
     */
    @GET("/singles/qaas-v1/questionnaire/user/{userId}/info;type=1")
    Observable<RQUserInfo> getRQUserInfo(@Path("userId") long userId);

    @GET("/publicapi/v1/user/profile")
    Observable<UserProfileResponse> getUserData();

    @GET("/publicapi/v2/photos/metadata")
    Observable<UserPhotoDataResponse> getUserProfilePhotos();

    @GET("/publicapi/v1/stta/answers")
    Observable<ArrayList<SttaObjectContainer>> getUserSttaInfo();

    @POST("/publicapi/v0/singles/profile/v1/user/{userId}/languages")
    Observable<List<UserLanguage>> saveUserLanguages(@Path("userId") Long userId, @Body List<UserLanguage> requestLanguages);

    /**
     * Retrofit binds by the annotation name, so the languageId argument fills the {languageCode}
     * placeholder.
     */
    @DELETE("/publicapi/v0/singles/profile/v1/user/{userId}/languages/{languageCode}")
    Observable<List<UserLanguage>> deleteUserLanguage(@Path("userId") Long userId, @Path("languageCode") String languageId);

    /**
     * Several methods post to this same properties endpoint and differ only in the body map's
     * value type: one number, a list of numbers, a list of strings or one string. Callers pick the
     * method that matches the field.
     */
    @POST("/publicapi/v1/user/profile/properties")
    Observable<BaseCaldeVikContainer> saveField(@Body Map<String, Long> fieldMap);

    @POST("/publicapi/v1/user/profile/properties")
    Observable<BaseCaldeVikContainer> saveFieldArrayLong(@Body Map<String, ArrayList<Long>> fieldMap);

    @POST("/publicapi/v1/user/profile/properties")
    Observable<BaseCaldeVikContainer> saveFieldArrayString(@Body Map<String, ArrayList<String>> fieldMap);

    @POST("/publicapi/v1/user/profile/properties")
    Observable<BaseCaldeVikContainer> saveStringField(@Body Map<String, String> fieldMap);

    /**
     * Sent as a form body rather than JSON; encoded = true passes keys and values through
     * unchanged, so callers must URL-encode them first.
     */
    @FormUrlEncoded
    @POST("/publicapi/v1/prism/ups/answers")
    Observable<BaseCaldeVikContainer> saveSttaFields(@FieldMap(encoded = true) Map<String, String> fieldMap);

    /**
     * A raw Map lets one request carry properties with mixed value types in a single body.
     */
    @POST("/publicapi/v1/user/profile/properties")
    Observable<BaseCaldeVikContainer> saveUserProperties(@Body Map userPropertiesMap);

}
