/*
 * Runs a quiz screen: on creation it loads the quiz for the id in the params, preloads the
 * question images, then shows Content starting at question 1. Each UI event is handled in its own
 * coroutine. Chosen answers are stored per question id, and once every question has one, the
 * answers are submitted and the result is fetched. If the submit or the result fetch fails, the
 * state moves to LoadingResultError and the failed step is kept in retryAction, which the
 * reload-result event re-runs. One-shot dialog and navigation events go out through a buffered
 * channel exposed as effects.
 */
package de.bravivan.ralvarel.quiz.view

import androidx.lifecycle.viewModelScope
import app.event.DialogEvent
import app.imageloading.injection.ImageLoader2
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.tracking.CancelQuizResultLoadingTrackingEvent
import de.bravivan.ralvarel.common.domain.tracking.CancelQuizTrackingEvent
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase
import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionAnswer
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionUserAnswers
import de.bravivan.ralvarel.quiz.domain.usecase.GetQuizUseCase
import de.bravivan.ralvarel.quiz.domain.usecase.SubmitQuizAnswersUseCase
import de.bravivan.ralvarel.quiz.view.model.QuizState
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuizViewModelImpl(
    private val quizParams: ViewModelFactory.QuizParams,
    private val getQuizUseCase: GetQuizUseCase,
    private val submitQuizAnswersUseCase: SubmitQuizAnswersUseCase,
    private val getQuizResultUseCase: GetRalvaRelResultUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val imagePreLoader: ImageLoader2,
) : QuizViewModel() {

    // Last failed step of submitting or loading the result, re-run on reload.
    private var retryAction: (suspend () -> Unit)? = null
    override val uiState = MutableStateFlow(initialUiState())
    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, so events sent before the
     * view collects are buffered; receiveAsFlow hands each event to only one collector.
     */
    private val effectsChannel = Channel<DialogEvent>(Channel.UNLIMITED)
    override val effects: Flow<DialogEvent> = effectsChannel.receiveAsFlow()
    /**
     * Keyed by question id, so answering the same question again replaces the earlier choice
     * instead of counting twice toward completion.
     */
    private val answers = mutableMapOf<Long, QuizQuestionUserAnswers>()

    init {
        loadQuiz()
    }

    override fun handleUiEvent(event: QuizUiEvent) {
        // Each event gets its own coroutine, so a slow submit does not hold back later events such
        // as Close.
        viewModelScope.launch {
            when (event) {
                is QuizUiEvent.OnReloadQuizClicked -> reloadQuiz()
                is QuizUiEvent.OnReloadQuizResultClicked -> retryLoadingResult()
                is QuizUiEvent.OnBackButtonClicked -> onBackClicked()
                is QuizUiEvent.OnCloseButtonClicked -> onCloseClicked()
                is QuizUiEvent.OnAnswerSelected -> answerQuestion(event.question, event.answer)
            }
        }
    }

    private fun initialUiState(): QuizUiState {
        return QuizUiState(
            title = quizParams.title,
            hexColor = quizParams.hexColor,
            state = QuizState.Loading,
        )
    }

    private fun cancelTrackingEvent(): TrackingEvent {
        val quizState = uiState.value.state
        // Closing while the result is loading tracks the result-loading cancel event; every other
        // state, including Loading and both error states, tracks the plain cancel event.
        return if (quizState is QuizState.Content && quizState.showResultLoading) {
            CancelQuizResultLoadingTrackingEvent
        } else {
            CancelQuizTrackingEvent
        }
    }

    private suspend fun getQuizResult(quiz: Quiz, questionNumber: Int) {
        // Read before the suspending call, so the dialog's title and colour come from the state at
        // the moment the fetch started.
        val currentUiState = uiState.value
        when (val result = getQuizResultUseCase(quiz.id)) {
            is Result.Success -> {
                // A failed image preload is swallowed so the result dialog is still sent.
                runCatching { imagePreLoader.load(result.data.imageUrl) }
                effectsChannel.trySend(
                    DialogEvent.QuizResult(
                        title = currentUiState.title,
                        colorHex = currentUiState.hexColor,
                        id = quiz.id,
                    ),
                )
            }

            is Result.Error -> {
                // The retry re-runs only the result fetch, not the submit, because the answers
                // were already accepted.
                retryAction = {
                    getQuizResult(quiz, questionNumber)
                }
                uiState.update { it.copy(state = QuizState.LoadingResultError(quiz, questionNumber)) }
            }
        }
    }

    private suspend fun handleQuiz(quiz: Quiz) {
        // Content appears only after preloading ends; awaitAll stops at the first failed load, and
        // that failure is ignored here.
        runCatching { preloadImages(quiz.questions) }
        uiState.update {
            it.copy(
                state = QuizState.Content(
                    quiz = quiz,
                    questionNumber = 1,
                    showResultLoading = false,
                ),
            )
        }
    }

    private suspend fun answerQuestion(question: QuizQuestion, answer: QuizQuestionAnswer) {
        // Answer events that arrive in any state other than Content are ignored.
        val content = uiState.value.state as? QuizState.Content ?: return

        answers[question.id] = QuizQuestionUserAnswers(
            id = question.id,
            answers = listOf(answer.id),
        )

        // Completion counts distinct answered question ids. For example, with 5 questions, the
        // first four answers move questionNumber from 1 to 5, and the fifth distinct answer
        // triggers the submit.
        if (answers.size == content.quiz.questions.size) {
            // showResultLoading is set before submitting, so a Close during the submit tracks the
            // result-loading cancel event.
            uiState.update { it.copy(state = QuizState.Content(content.quiz, content.questionNumber, true)) }
            submitAnswers(content.quiz, content.questionNumber)
        } else {
            uiState.update {
                it.copy(state = content.copy(questionNumber = content.questionNumber + 1))
            }
        }
    }

    private fun onBackClicked() {
        effectsChannel.trySend(DialogEvent.Back)
    }

    private fun onCloseClicked() {
        trackEventUseCase(cancelTrackingEvent())
        effectsChannel.trySend(DialogEvent.Close)
    }

    private fun reloadQuiz() {
        uiState.update { it.copy(state = QuizState.Loading) }
        loadQuiz()
    }

    private suspend fun retryLoadingResult() {
        // Works only from LoadingResultError. It restores Content with the loading indicator and
        // re-runs the stored step, which sets the error state again if it fails once more.
        val state = uiState.value.state as? QuizState.LoadingResultError ?: return

        uiState.update {
            it.copy(state = QuizState.Content(quiz = state.quiz, questionNumber = state.questionNumber, showResultLoading = true))
        }
        retryAction?.invoke()
    }

    private suspend fun preloadImages(questions: List<QuizQuestion>) = coroutineScope {
        val uniqueImages = hashSetOf<String>()
        // add returns false for a URL already seen, so each distinct image is loaded once, and the
        // loads run in parallel.
        questions.filter { uniqueImages.add(it.imageUrl) }
            .map { question ->
                async { imagePreLoader.load(question.imageUrl) }
            }.awaitAll()
    }

    private suspend fun submitAnswers(quiz: Quiz, questionNumber: Int) {
        // Sends one entry per answered question, taken from the answers map.
        when (val result = submitQuizAnswersUseCase(quiz.id, answers = answers.values.toList())) {
            is Result.Success -> getQuizResult(quiz, questionNumber)
            is Result.Error -> {
                retryAction = {
                    submitAnswers(quiz, questionNumber)
                }
                uiState.update { it.copy(state = QuizState.LoadingResultError(quiz, questionNumber)) }
            }
        }
    }

    /**
     * Launched in its own coroutine so that init does not suspend; on success, handleQuiz suspends
     * until the images have preloaded before showing content.
     */
    private fun loadQuiz() {
        viewModelScope.launch {
            when (val result = getQuizUseCase(quizParams.quizId)) {
                is Result.Success -> handleQuiz(result.data)
                is Result.Error -> uiState.update { it.copy(state = QuizState.LoadingError) }
            }
        }
    }
}
