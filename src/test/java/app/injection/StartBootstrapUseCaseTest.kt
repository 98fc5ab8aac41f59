package app.injection

import app.bootstrap2.BootstrapLauncher
import app.bootstrap2.BootstrapResult
import de.bravivan.core.models.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start's bootstrap: each task is retried while it asks for it, and its last result counts. */
class StartBootstrapUseCaseTest {

    /**
     * Each launch returns the next given result; a launch beyond them throws, which exposes extra
     * retries.
     */
    private class Task(vararg results: BootstrapResult) : BootstrapLauncher {
        private val next = results.iterator()
        var launches = 0
        override suspend fun launch(): BootstrapResult {
            launches++
            return next.next()
        }
    }

    @Test
    fun aTaskThatAsksForARetryIsLaunchedAgainAndTheBootstrapSucceeds() = runBlocking {
        // The first launch asks for a retry; the second succeeds.
        val flaky = Task(BootstrapResult.Error(retry = true), BootstrapResult.Success)
        val steady = Task(BootstrapResult.Success)

        val result = StartBootstrapUseCase(setOf(flaky, steady))()

        assertTrue(result is Result.Success)
        assertEquals(2, flaky.launches)
        assertEquals(1, steady.launches)
    }

    @Test
    fun anErrorThatAsksForNoRetryFailsTheBootstrapAfterOneLaunch() = runBlocking {
        // A second launch would throw, so one launch is the only way this test passes.
        val failing = Task(BootstrapResult.Error(retry = false, error = IllegalStateException("no translations")))

        val result = StartBootstrapUseCase(setOf(failing, Task(BootstrapResult.Success)))()

        assertTrue(result is Result.Error)
        // An error with retry false is not launched again.
        assertEquals(1, failing.launches)
    }
}
