package de.bravivan.eventengine.domain

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.factories.EventEngineModule
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import app.time2.TimeSource
import com.caldevik.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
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

/** The event engine that paces dialogs: it counts each named event, remembers when it last fired, and can be reset or disabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventEngineImplTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The clock starts at 10 days, 864,000,000 ms; tests move it by changing now.
     */
    private var now = TimeUnit.DAYS.toMillis(10)
    private val clock = object : TimeSource {
        override fun getCurrentMillis() = now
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
            // Rethrowing makes a failure inside the store fail the test rather than vanish into a
            // log.
            override fun logException(throwable: Throwable) = throw throwable
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        }
    ).create(PreferenceDataStoreFactory.create { File(app.filesDir, "eventengine.preferences_pb") })
    private val engine = EventEngineModule().let { EventEngineImpl(app.resources, clock, it.createEventRepository(it.createLocalDataSource(store))) }

    @Test
    fun firingCountsTheEventAndOnlyTheFirstFiringIsTheFirstOccurrence() = runBlocking {
        engine.fire("paywall_seen")
        val afterOne = listOf(engine.count("paywall_seen"), engine.firstOccurred("paywall_seen"), engine.alreadyOccured("paywall_seen"))
        engine.fire("paywall_seen")

        assertEquals(listOf<Any>(1, true, true), afterOne)
        assertEquals(listOf<Any>(2, false), listOf(engine.count("paywall_seen"), engine.firstOccurred("paywall_seen")))
        // An event never fired has not occurred, and a null name counts -1.
        assertEquals(listOf<Any>(false, -1), listOf(engine.alreadyOccured("other"), engine.count(null)))
    }

    @Test
    fun theLastFiringIsInAPeriodOnlyStrictlyWithinItAndOutOfTheLastDayFromADayOn() = runBlocking {
        // An event fired by resource id is read back by that string, so both forms name the same
        // event.
        engine.fire(R.string.age_text)
        // The event now lies 1,000 ms back: a 1,001 ms period holds it, a 1,000 ms period does
        // not.
        now += 1_000

        assertEquals(listOf(true, false), listOf(engine.occurredInTimePeriod(app.getString(R.string.age_text), 1_001), engine.occurredInTimePeriod(app.getString(R.string.age_text), 1_000)))
        // 1,000 + (86,400,000 - 1,001) puts the firing 1 ms short of a day back.
        now += TimeUnit.DAYS.toMillis(1) - 1_001
        assertEquals(false, engine.occurredNotInLast24Hours(R.string.age_text))
        // Exactly 86,400,000 ms back counts as not in the last 24 hours.
        now += 1
        assertEquals(true, engine.occurredNotInLast24Hours(R.string.age_text))
    }

    @Test
    fun aDisabledEventCountsZeroAndAResetStartsOver() = runBlocking {
        repeat(3) { engine.fire(R.string.age_text) }
        // Disabling after three firings makes the count read 0.
        engine.disable(R.string.age_text)
        val disabled = listOf<Any>(engine.isDisabled(R.string.age_text), engine.count(R.string.age_text))
        // A reset clears the disabled flag as well as the count and the occurrence.
        engine.reset(R.string.age_text)

        assertEquals(listOf<Any>(true, 0), disabled)
        assertEquals(listOf<Any>(false, 0, false), listOf(engine.isDisabled(R.string.age_text), engine.count(R.string.age_text), engine.alreadyOccured(R.string.age_text)))
    }
}
