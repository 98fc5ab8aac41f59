package de.bravivan.matchprofile.domain.strategy

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.factories.EventEngineModule
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import app.time2.TimeSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.core.models.Gender
import de.bravivan.eventengine.domain.EventEngineImpl
import eventprovider.EventProvider
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The like-challenge popup on a match profile: offered once, on the fourth profile view, to a user who sent no like yet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class MatchProfileBrabeTorOnboardingStrategyTest {

    /**
     * A fixed clock reading 10 days, which is 864,000,000 ms. Every other time value is zero, so
     * no time passes between profile views.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val clock = object : TimeSource {
        override fun getCurrentMillis() = TimeUnit.DAYS.toMillis(10)
        override fun getFractionOfDay(date: Date) = 0f
        override fun convertDuration(duration: Long, scale: Long, unit: TimeUnit) = 0L
        override fun toMillis(duration: Long) = duration
        override fun getOffsetMinutes() = 0
        override fun getNanoTime() = 0L
    }
    private val store = DataStorePreferenceStoreFactory(
        MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
        object : Logger {
            override fun init(key: String) = Unit
            // Rethrows, so any error the store logs fails the test instead of being swallowed.
            override fun logException(throwable: Throwable) = throw throwable
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        }
    ).create(PreferenceDataStoreFactory.create { File(app.filesDir, "brabetor.preferences_pb") })
    /**
     * The engine keeps its event counts in the preference store above, through the module's own
     * repository.
     */
    private val engine = EventEngineModule().let { EventEngineImpl(app.resources, clock, it.createEventRepository(it.createLocalDataSource(store))) }
    /**
     * The use case reads this on every strategy call, so a test sets it before asking.
     */
    private var status = BrabeTorStatus.NO_LIKE_SENT
    private val strategy = MatchProfileBrabeTorOnboardingStrategy(
        object : GetBrabeTorStatusUseCase { override suspend fun invoke() = status },
        object : GetMyUserUseCase {
            // The name "Mia" is what the popup result carries.
            private val me = MyUser("c1", Gender.FEMALE, Essex.MALE, "Mia", null, null, false)
            override fun loadMyUserNonSuspending() = me
            override suspend fun loadMyUser() = me
        },
        engine
    )

    /**
     * Each call to engine.fire counts as one more match profile view.
     */
    private suspend fun viewProfile(times: Int) = repeat(times) { engine.fire(EventProvider.OPEN_MATCH_PROFILE) }

    @Test
    fun thePopupComesOnTheFourthProfileViewOnly() = runBlocking {
        viewProfile(3)
        val third = strategy()
        viewProfile(1)
        val fourth = strategy()
        // A fifth view, so the last strategy call shows the popup is not offered again.
        viewProfile(1)

        assertEquals(MatchProfileDialogStrategyResult.NotNeeded, third)
        assertEquals(MatchProfileDialogStrategyResult.BrabeTorOnboardingPopup(BrabeTorStatus.NO_LIKE_SENT, "Mia"), fourth)
        assertEquals(MatchProfileDialogStrategyResult.NotNeeded, strategy())
    }

    @Test
    fun aUserWhoAlreadySentALikeGetsNoPopup() = runBlocking {
        // Even on the fourth view, a sent like means no popup.
        status = BrabeTorStatus.ONE_LIKE_SENT
        viewProfile(4)

        assertEquals(MatchProfileDialogStrategyResult.NotNeeded, strategy())
    }
}
