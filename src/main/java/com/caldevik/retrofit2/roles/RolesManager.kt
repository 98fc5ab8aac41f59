package com.caldevik.retrofit2.roles

import com.caldevik.auth.service.RolesCacheProvider
import com.caldevik.auth.service.dto.Permission
import com.caldevik.auth.service.dto.RBAC
import com.caldevik.auth.service.dto.protos.ModulesEnumProto.ModulesEnum
import com.caldevik.authentication.R
import com.caldevik.core.CoreApp
import com.caldevik.core.SessionPreferences
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.json.JsonDeserializer
import com.caldevik.core.util.Closeables
import com.caldevik.core.util.CustomLog
import com.google.gson.stream.JsonReader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rx_cache2.DynamicKey
import io.rx_cache2.Reply
import io.rx_cache2.Source
import java.io.BufferedInputStream
import java.io.InputStreamReader
import java.util.HashMap
import java.util.concurrent.TimeUnit
import timber.log.Timber

@ApplicationScope
class RolesManager(
        private val restApi: RolesApi,
        internal val cacheProvider: RolesCacheProvider,
        internal val sessionPreferences: SessionPreferences)
{
    companion object {
        /**
         * Held in the companion, so every instance shares one map; getRoles replaces its contents
         * whenever a reply arrives.
         */
        private var rolesMap: HashMap<ModulesEnum, List<Permission>> = hashMapOf()
    }
    private var subscription: Disposable? = null

    init {
        // Starts a fetch on construction; it returns at once if no user email or access token is
        // stored yet.
        getRoles()
    }

    fun getRolesCall(): Observable<Reply<List<RBAC>>> {
        // The session's rolesHash is the cache key, so a changed hash makes RxCache look up a
        // different entry.
        return cacheProvider.getRoles(restApi.getRoles(),
                DynamicKey(CoreDagger.core().sessionPreferences().rolesHash))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                // throttle so we don't refresh over and over and over
                .throttleFirst(1, TimeUnit.SECONDS)
                .onErrorReturn({ getDefaultRbac() })
                .share() // make it hot if possible
    }

    // Pulls from a raw resource bundled with the project
    fun getDefaultRbac(): Reply<List<RBAC>> {
        // Setting the hash to "local" makes the next cache lookup use the "local" key.
        CoreDagger.core().sessionPreferences().rolesHash = "local"
        CustomLog.trackEvent(CustomLog.getCustomEvent("Permissions")
                .putCustomAttribute("Result", "DEFAULT"))
        val res = CoreApp.getContext().getResources()
        val inputStream = BufferedInputStream(res.openRawResource(
                if (!CoreDagger.core().sessionPreferences().isSubscriber) R.raw.freeroles else R.raw.subroles))
        var data: List<RBAC>? = null
        val reader = JsonReader(InputStreamReader(inputStream))
        try {
            // Empty input leaves data null, and so does a parse failure, which is only logged.
            if (reader.hasNext()) {
                data = JsonDeserializer.fromJson<List<RBAC>>(reader, Array<RBAC>::class.java)
            }
        } catch (e: Exception) {
            Timber.d(e, e.message)
        } finally {
            Closeables.closeQuietly(inputStream)
        }
        // Throws if data is still null after parsing, i.e. the raw resource was empty or did not
        // parse.
        return Reply(data!!, Source.MEMORY, false)
    }

    /**
     * A fire and forget that just refreshes the roles in the cache. If you want to operate on the
     * result, use getRolesObservable
     * This subscription gets it's value from RX Cache so it's potentially not the newest value.
     * It will be corrected and eventually consistent as soon as the rest call to the microservice returns
     */
    fun getRoles() {
        // Returns while an earlier subscription is still live, so only one fetch runs at a time.
        if (subscription != null && !subscription!!.isDisposed) {
            return// bail if in flight already
        }
        val userEmail = sessionPreferences.userEmail
        // Without a user email and an OAuth token there is no session to fetch roles for.
        if (userEmail.isBlank() || sessionPreferences.peekOAuthAccessToken() == null) {
            return
        }

        CustomLog.trackEvent(CustomLog.getCustomEvent("Permissions")
                .putCustomAttribute("Result", "FETCH"))
        subscription = getRolesCall()
                .subscribe({ t ->
                    val data: List<RBAC> = t.data
                    // Cleared before refilling, so modules missing from the new reply lose their
                    // permissions; a duplicate moduleId keeps its last entry.
                    rolesMap.clear()
                    data.forEach { rbac ->
                        rolesMap[rbac.moduleId] = rbac.permissions
                    }

                },{ e -> Timber.e(e) })
    }

    fun getRolesObservable(): Observable<Reply<List<RBAC>>> {
        return getRolesCall()
    }

    /**
     * Given a module return the permissions assigned to this user.
     * @param moduleName the module enum
     * @return a list of permissions, will be null if nothing found
     */
    fun getRolesForModule(moduleName: ModulesEnum): List<Permission>? {
        // An empty map starts a background refresh, but this call still returns null because the
        // map is read straight away.
        if (rolesMap.isEmpty()) getRoles()
        return if (rolesMap.containsKey(moduleName)) rolesMap[moduleName] else null
    }
}
