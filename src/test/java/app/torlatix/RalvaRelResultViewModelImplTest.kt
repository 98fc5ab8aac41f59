package app.torlatix

import android.app.Application
import android.os.Looper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.model.QuizOverview
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase
import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionUserAnswers
import de.bravivan.ralvarel.result.view.model.RalvaRelResultNavigationEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import de.bravivan.ralvarel.sharing.share.domain.ImageShareManager
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The quiz result screen: its controls lead where they say. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalvaRelResultViewModelImplTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val repository = object : RalvaRelRepository {
        override suspend fun getQuizOverview(): Result<List<QuizOverview>> = Result.Error()
        override suspend fun getQuiz(quizId: Long): Result<Quiz> = Result.Error()
        override suspend fun submitQuizAnswers(quizId: Long, quiz: List<QuizQuestionUserAnswers>): Result<Unit> = Result.Error()
        override suspend fun getQuizResult(quizId: Long): Result<RalvaRelResult> =
            Result.Success(RalvaRelResult(1, "Dog person", "Loyal", "https://img/1", "https://share/1", "Pets"))
    }

    @After
    fun stopCollecting() = collectors.cancel()

    @Test
    fun theUserListControlOpensTheUserListAndKeepsTheResult() {
        val viewModel = RalvaRelResultViewModelImpl(
            7, "Pets", GetRalvaRelResultUseCase(repository),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit },
            object : ImageShareManager { override suspend fun createUri(path: String): URI? = null },
        )
        val navigation = mutableListOf<RalvaRelResultNavigationEvent>()
        collectors.launch { viewModel.navigationEvents.collect { navigation += it } }
        collectors.launch { viewModel.uiState.collect {} }
        viewModel.handleUiEvent(RalvaRelResultUiEvent.OnViewCreated)
        looper.idle()
        assertTrue(viewModel.uiState.value is RalvaRelResultUiState.Content)

        viewModel.handleUiEvent(RalvaRelResultUiEvent.OpenUserList)
        looper.idle()

        assertEquals(listOf(RalvaRelResultNavigationEvent.NavigateToUserList), navigation)
        assertTrue(viewModel.uiState.value is RalvaRelResultUiState.Content)
    }
}
