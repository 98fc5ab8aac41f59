package lanrelin

import app.time2.TimeSource
import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository
import de.bravivan.brivetro.list.view.model.supercards.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck
import de.bravivan.brivetro.list.view.model.supercards.SearchSettingsRalnorio
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** The matches list reloads when its stored time is due or when it holds nothing worth keeping. */
class ShouldReloadMatchesListUseCaseTest {

    /**
     * A match deck with no cards still makes the list non-empty, so only the time rule can ask for
     * a reload.
     */
    private val match = MatchSupercardsDeck("c1", emptyList())

    /**
     * The repository holds the stored reload time and the clock always answers now; the other
     * clock members are not read.
     */
    private fun useCase(stored: Long, now: Long) = ShouldReloadMatchesListUseCase(
        object : ReloadMatchesListTimestampRepository {
            override var timestamp = stored
        },
        object : TimeSource {
            override fun getCurrentMillis() = now
            override fun getFractionOfDay(date: Date) = 0f
            override fun convertDuration(duration: Long, scale: Long, unit: TimeUnit) = duration
            override fun toMillis(duration: Long) = duration
            override fun getOffsetMinutes() = 0
            override fun getNanoTime() = 0L
        }
    )

    @Test
    fun aListOfMatchesReloadsOnlyOnceTheStoredTimeIsReached() {
        // Due once now has reached the stored time: 1000 against 1000 reloads, 999 against 1000
        // does not.
        assertEquals(true, useCase(stored = 1000, now = 1000)(listOf(match)))
        assertEquals(false, useCase(stored = 1000, now = 999)(listOf(match)))
    }

    @Test
    fun noStoredTimeMeansNoScheduledReload() {
        // A stored time of 0 switches the time rule off, even with now far past it.
        assertEquals(false, useCase(stored = 0, now = 5000)(listOf(match)))
    }

    @Test
    fun anEmptyListOrALoneErrorOrSearchSettingsCardReloads() {
        // Stored 0 keeps the time rule off, so only the list's content decides here.
        val notDue = useCase(stored = 0, now = 0)
        assertEquals(true, notDue(emptyList()))
        assertEquals(true, notDue(listOf(ErrorRalnorio)))
        assertEquals(true, notDue(listOf(SearchSettingsRalnorio)))
        // An error card beside a match does not count as empty: only a lone error or
        // search-settings card does.
        assertEquals(false, notDue(listOf(match, ErrorRalnorio)))
    }
}
