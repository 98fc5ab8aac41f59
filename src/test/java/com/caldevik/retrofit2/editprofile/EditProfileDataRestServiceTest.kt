package com.caldevik.retrofit2.editprofile

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.module.DataModule
import com.caldevik.core.dagger.module.DataModule_ProvideRxCacheEditProfileFactory
import com.caldevik.editprofile.dto.RQUserInfo
import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException
import io.rx_cache2.RxCacheException
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class EditProfileDataRestServiceTest {

    @Test
    fun offlineASecondUserGetsNoneOfTheFirstUsersCachedInfo() {
        val application = RuntimeEnvironment.getApplication()
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        // The server knows user 1 only while online; offline every request fails.
        var online = true
        val restApi = Proxy.newProxyInstance(EditProfileRestApi::class.java.classLoader, arrayOf(EditProfileRestApi::class.java)) { _, _, _ ->
            if (online) Observable.just(RQUserInfo()) else Observable.error<RQUserInfo>(IOException("offline"))
        } as EditProfileRestApi
        val cache = DataModule_ProvideRxCacheEditProfileFactory.proxyProvideRxCacheEditProfile(DataModule(), File(application.cacheDir, "rxcache"))
        val service = EditProfileDataRestService(restApi, cache)

        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        service.getRQUserInfo(1).blockingFirst()
        online = false
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        // The offline call's failure comes with the cache's: it holds nothing for user 2.
        val failure = assertThrows(CompositeException::class.java) { service.getRQUserInfo(2).blockingFirst() }
        assertTrue(failure.exceptions.any { it is RxCacheException })
    }
}
