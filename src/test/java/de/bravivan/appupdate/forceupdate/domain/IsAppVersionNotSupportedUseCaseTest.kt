package de.bravivan.appupdate.forceupdate.domain

import android.app.Application
import app.appupdate.SupportedAppVersionsRepositoryImpl
import app.network.result.ApiResult
import app.screen.BuildInfo
import appversion.SupportedAppVersionsLocalDataSource
import de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi
import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfoResponse
import forceupdate.di.SupportedAppVersionsRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.ConsentStatus

/** The force update: an app older than every supported version, or on too old an Android, must update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class IsAppVersionNotSupportedUseCaseTest {

    /**
     * Counts fetches across the test; each `useCase` call builds its own repository, so each use
     * case fetches separately.
     */
    private var calls = 0

    private fun useCase(appVersion: String, answer: ApiResult<AppVersionInfoResponse, Unit>) = IsAppVersionNotSupportedUseCase(
        SupportedAppVersionsRepositoryImpl(
            SupportedAppVersionsLocalDataSource(),
            SupportedAppVersionsRemoteDataSource(object : SupportedAppVersionsApi {
                override suspend fun getSupportedAppVersions(): ApiResult<AppVersionInfoResponse, Unit> {
                    calls++
                    return answer
                }
            })
        ),
        AppVersionChecker(
            object : ConsentStatus {
                // The checker takes the app's version name from `label`; the other members are
                // fixed.
                override val label = appVersion
                override val isActive = false
                override val code = "app"
                override val isRequired = false
            },
            BuildInfo(),
            VersionNumberParser()
        )
    )

    private fun supported(vararg versions: String, minimumOs: String = "8.0") =
        ApiResult.Success(AppVersionInfoResponse(versions.toList(), minimumOs))

    @Test
    fun anAppOlderThanTheNewestSupportedVersionMustUpdateAndTheListIsFetchedOnce() = runBlocking {
        val current = useCase("7.2.0", supported("7.1", "7.2"))
        // Parses as 7.1.9, which is below the newest supported 7.2, so it must update even though
        // 7.1 is listed.
        val outdated = useCase("7.1.9 (beta)", supported("7.1", "7.2"))

        assertEquals(listOf(false, false), listOf(current(), current()))
        assertEquals(true, outdated())
        // `current` is asked twice but fetches once, and `outdated` fetches once: 2 in all.
        assertEquals(2, calls)
    }

    @Test
    fun anAndroidReleaseBelowTheMinimumMustUpdate() = runBlocking {
        // The class runs on SDK 35 (Android 15): a minimum of 16 is above it, and a minimum of 15
        // is met.
        assertEquals(true, useCase("9.0", supported("7.1", minimumOs = "16"))())
        assertEquals(false, useCase("9.0", supported("7.1", minimumOs = "15"))())
    }

    @Test
    fun aFailedFetchNeverBlocksTheUser() = runBlocking {
        // A network failure counts as supported, so no update is forced.
        assertFalse(useCase("1.0", ApiResult.Failure.NetworkError(IOException("offline")))())
    }
}
