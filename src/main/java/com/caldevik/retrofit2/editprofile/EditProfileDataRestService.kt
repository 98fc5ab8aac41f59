/*
 * Wraps the edit-profile REST API for callers. Reads go through the rx_cache2 provider, which
 * receives the network Observable and an EvictProvider, while writes go straight to the API
 * without the cache. Eviction is requested whenever the device reports a network, so online reads
 * fetch fresh data and replace the cache, and offline reads fall back to stored data. Read results
 * arrive as Reply wrappers, which also state where the data came from.
 */
package com.caldevik.retrofit2.editprofile

import com.caldevik.DaggerWrapper
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.dto.BaseCaldeVikContainer
import com.caldevik.core.user.dto.ProfileCompletenessResponseContainer
import com.caldevik.core.util.DeviceUtils
import com.caldevik.editprofile.dto.RQUserInfo
import com.caldevik.editprofile.dto.SttaObjectContainer
import com.caldevik.editprofile.dto.UserLanguage
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictProvider
import io.rx_cache2.Reply

@ApplicationScope
class EditProfileDataRestService(private val restApi: EditProfileRestApi,
                                 private val cacheProvider: EditProfileCacheProvider) {

    fun getUserData(): Observable<Reply<UserProfileResponse>> {
        // For example, with no network the flag is false, so a profile cached earlier is returned
        // without contacting the server.
        return cacheProvider
                .getUserData(restApi.getUserData(), EvictProvider(DeviceUtils.isNetworkAvailable()))
    }

    fun getProfileCompletionInfo(): Observable<Reply<ProfileCompletenessResponseContainer>> {
        return cacheProvider
                .getProfileCompletionInfo(restApi.getProfileCompletionInfo(),
                                          EvictProvider(DeviceUtils.isNetworkAvailable()))
    }

    fun getUserProfilePhotos(): Observable<Reply<UserPhotoDataResponse>> {
        return cacheProvider
                .getUserProfilePhotos(restApi.getUserProfilePhotos(),
                                          EvictProvider(DeviceUtils.isNetworkAvailable()))
    }

    fun getUserSttaInfo(): Observable<Reply<ArrayList<SttaObjectContainer>>> {
        return cacheProvider.getUserSttaInfo(restApi.getUserSttaInfo(),
                                             EvictProvider(DeviceUtils.isNetworkAvailable()))
    }

    /**
     * Because the cache provider receives the already built request, the userId is fixed into the
     * call before any caching decision; it is also the cache key, so each user has their own entry.
     */
    fun getRQUserInfo(userId:Long): Observable<Reply<RQUserInfo>> {
        return cacheProvider.getRQUserInfo(restApi.getRQUserInfo(userId), DynamicKey(userId),
                             EvictProvider(DeviceUtils.isNetworkAvailable()))
    }

    /**
     * The save methods differ only in the map value type each endpoint accepts. None of them touch
     * the cache, so cached reads may show old values until the next read that evicts.
     */
    fun saveAllFields(valueMap: Map<*, *>): Observable<BaseCaldeVikContainer> {
        return restApi.saveUserProperties(valueMap)
    }

    fun saveEditedStringFields(valueMap: Map<String, String>): Observable<BaseCaldeVikContainer> {
        return restApi.saveStringField(valueMap)
    }

    fun saveSttaFields(valueMap: Map<String, String>): Observable<BaseCaldeVikContainer> {
        return restApi.saveSttaFields(valueMap)

    }

    fun saveFieldArrayString(valueMap: Map<String, ArrayList<String>>): Observable<BaseCaldeVikContainer> {
        return restApi.saveFieldArrayString(valueMap)
    }

    fun saveFieldArrayLong(valueMap: Map<String, ArrayList<Long>>): Observable<BaseCaldeVikContainer> {
        return restApi.saveFieldArrayLong(valueMap)
    }

    fun saveEditedFields(valueMap: Map<String,Long>): Observable<BaseCaldeVikContainer> {
        return restApi.saveField(valueMap)
    }

    fun saveUserLanguages(values: List<UserLanguage>): Observable<List<UserLanguage>> {
        // The user id is read from the session preferences when the call is made, so it belongs to
        // whoever is signed in at that moment.
        return restApi.saveUserLanguages(DaggerWrapper.app().sessionPreferences().userId, values)
    }

    fun deleteUserLanguages(languageCode: List<String>): Observable<List<UserLanguage>> {
        // Sends one delete request per code and merges the results, so the caller receives one
        // list per request, not necessarily in input order; an empty list completes without
        // emitting.
        return Observable.fromArray(*languageCode.toTypedArray()).flatMap {
            languageToDelete ->
            restApi.deleteUserLanguage(CoreDagger.core()
                    .sessionPreferences().userId, languageToDelete) }
    }
}
