package com.caldevik.questionnaire.widget

import android.content.Context
import android.content.ContextWrapper
import android.widget.RadioGroup
import com.caldevik.R
import com.caldevik.auth.RegistrationIntentConstants
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.questionnaire.IAnswerNotifier
import com.caldevik.questionnaire.dto.ChapterQuestion
import com.caldevik.questionnaire.dto.MultiSelectQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MultiSelectViewTest {

    /** The questionnaire screen that hosts the question views. */
    private class Screen(base: Context) : ContextWrapper(base), IAnswerNotifier {
        override fun onUpdateAnswer(question: ChapterQuestion?, answer: String?) {}
        override fun onUpdateGalleryView(question: ChapterQuestion?) {}
    }

    @After
    fun tearDown() {
        CoreDagger.testCore(null)
    }

    @Test
    fun theFirstRadioAnswerCountsTheQuestionAsAnsweredOnce() {
        val app = RuntimeEnvironment.getApplication()
        val q = MultiSelectQuestion().apply {
            id = 30001L
            question = "How often do you exercise?"
            answerChoices = listOf("Daily")
            answerIds = listOf(7L)
            minSelection = 1
            maxSelection = 1
        }
        val view = MultiSelectView(Screen(app), q, null as String?, false)
        val group = view.findViewById<RadioGroup>(R.id.answer_choices)

        group.check(0)

        val counted = shadowOf(app).broadcastIntents.count { it.action == RegistrationIntentConstants.INCREMENT_QUESTIONS }
        assertEquals(1, counted)
        assertEquals("7", q.answer)
    }
}
