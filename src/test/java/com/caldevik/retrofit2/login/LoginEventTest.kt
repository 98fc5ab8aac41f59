package com.caldevik.retrofit2.login

import android.app.Application
import com.caldevik.auth.service.dto.OAuthUserWithInfoContainer
import com.caldevik.core.dagger.CoreComponent
import com.caldevik.core.dagger.CoreDagger
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginEventTest {

    @After
    fun tearDown() {
        CoreDagger.testCore(null)
    }

    @Test
    fun anUnsuccessfulLoginCarriesTheErrorsOfItsErrorBody() {
        // The graph hands out the app's login service, whose error-body reader LoginEvent uses.
        val loginRestService = LoginRestService(null, null)
        CoreDagger.testCore(Proxy.newProxyInstance(CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)) { _, _, _ -> loginRestService } as CoreComponent)
        val errorBody = """{"errors":[{"code":"login.invalid","message":"Wrong password"}]}"""
            .toResponseBody("application/json".toMediaType())

        val event = LoginEvent(Response.error<OAuthUserWithInfoContainer>(400, errorBody), 400)

        assertEquals(listOf("login.invalid"), event.errors.map { it.code })
    }
}
