package com.caldevik.feedback

import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.feedback.dto.feedback.FeedbackBody
import com.caldevik.module.comm.chat.model.FeedbackContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class FeedbackFragmentTest {

    @After
    fun tearDown() {
        CoreDagger.testCore(null)
    }

    @Test
    fun bodyCarriesTheReportedMatchTheReporterAndTheReportType() {
        val body = FeedbackFragment().getBody("match-1", "user-1", "me@example.com", "fraud")

        val context = FeedbackBody::class.java.getDeclaredField("context").apply { isAccessible = true }.get(body)
        assertEquals(FeedbackContext(matchId = "match-1", candidateId = "user-1", feedbackType = "fraud"), context)
    }
}
