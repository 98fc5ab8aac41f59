/*
 * Renders the quiz screen from a QuizUiState: an error view with a retry action, or the question
 * content layered over a remote image with background fades. QuizScreen keeps three saveable
 * states: question visibility, result-loading visibility and the image's full-height scale. An
 * effect keyed on the UI state sets the two visibility targets to opposite values. AnimatedContent
 * runs the image zoom, the fade strength and the loader fade-in from one 750 ms transition, while
 * the question panel slides out downward. Within the panel each new question slides in sideways,
 * and answer taps pass through a Throttler before reaching onEvent as OnAnswerSelected events.
 */
package app.quiz.compose

import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.buttons.SelectionButton
import ui.buttons.SelectionButtonAlignment
import ui.buttons.SelectionButtonConfig
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ProvideDlsTheme
import app.compose.extensions.toPx
import ui.saver.MutableTransitionStateSaver
import app.remoteimage.RemoteImage
import app.mapping.Throttler
import android.view.WindowManager
import app.screen.ScreenInfo
import app.quiz.component.BackgroundFades
import app.quiz.component.ObscuredImage
import app.quiz.component.QuizQuestionContainer
import app.quiz.modifier.imageContainer
import spacers.columnSpacerM
import spacers.columnSpacerS
import spacers.columnSpacerXs
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion
import de.bravivan.ralvarel.quiz.view.model.QuizState
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState

/**
 * Stacks the image, the fades, the question panel and, only while isAnimating, the result loader.
 * The animated values all come from one transition on showResultLoading, so they move in step and
 * reverse together if the target flips back midway.
 */
@Composable
private fun AnimatedContent(
    showResultLoading: MutableTransitionState<Boolean>,
    showQuestionLoading: MutableTransitionState<Boolean>,
    progressScale: Float,
    isAnimating: Boolean,
    question: QuizQuestion,
    questionNumber: Int,
    totalQuestions: Int,
    questionText: String,
    padding: PaddingValues,
    textSize: Color,
    resultText: String,
    onEvent: (QuizUiEvent) -> Unit,
    onProgress: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The transition follows showResultLoading's target, which QuizScreen's LaunchedEffect sets,
    // so every animateFloat below starts when the UI state changes.
    val transition = rememberTransition(showResultLoading)
    // Zooms from 1.0 to progressScale while result loading shows, and back to 1.0 otherwise.
    // Because progressScale is read when the target is computed, an updated value from onProgress
    // also changes the target.
    val scaleAnimationBetweenLoadingAndQuestion: Float by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 750, easing = EaseInOut) },
    ) { if (it) progressScale else 1.0f }
    val screenHeight = getScreenHeight(padding)

    val imageModifier = Modifier
        .fillMaxWidth()
        .graphicsLayer {
            // Example: at scale 2.0 on a 400 px tall layer, translationY is (2 - 1) * 400 / 2 =
            // 200 px, which moves the doubled image down by exactly the amount centred scaling
            // pushed its top edge up.
            scaleX = scaleAnimationBetweenLoadingAndQuestion
            scaleY = scaleAnimationBetweenLoadingAndQuestion
            // Keeps the top edge in place while scaling around the center
            translationY = (scaleY - 1) * size.height / 2
        }
        .onGloballyPositioned {
            // Scale at which the image fills the screen height
            val target = screenHeight / it.size.height

            // Writes to the saved progress state only when the measured target differs, so
            // repeated layout passes with the same size cause no new state writes.
            if (progressScale != target)
                onProgress(target)
        }

    // Doubles the fade band's height factor from 0.17 to 0.34 during result loading. This pairs
    // with the alpha below, which drops from 0.65 to 0.
    val scaleHeight: Float by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 750, easing = EaseInOut) },
    ) { if (it) 0.34f else 0.17f }
    val alpha: Float by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 750, easing = EaseInOut) },
    ) { if (it) 0f else 0.65f }

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The image URL arrives here as questionText, and topBarBackground arrives as textSize.
        // Both are passed on unchanged to the image and to the fades.
        QuizImage(questionText, textSize, modifier = imageModifier)
        BackgroundFades(textSize, scaleHeight, alpha, modifier = Modifier.fillMaxSize())
        AnimatedQuizQuestion(showQuestionLoading, question, questionNumber, totalQuestions, padding, onEvent)
        // Because of this check, the loader leaves composition as soon as showResultLoading turns
        // false. Its AnimatedVisibility therefore never plays an exit animation.
        if (isAnimating) {
            AnimatedResultLoadingProgressSection(showResultLoading, resultText)
        }
    }
}

/**
 * Fades the question panel out while sliding it down by its full height (targetOffsetY = it) over
 * 750 ms. This matches the duration of the image zoom.
 */
private fun quizQuestionExitTransition(): ExitTransition =
    fadeOut(
        animationSpec = tween(
            durationMillis = 750,
            easing = EaseInOut,
        ),
    ) + slideOutVertically(
        animationSpec = tween(
            durationMillis = 750,
            easing = EaseInOut,
        ),
        targetOffsetY = { it },
    )

@Composable
private fun AnimatedQuestionSection(
    question: QuizQuestion,
    onEvent: (QuizUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A new question value, compared with equals, starts a 200 ms swap: the new content enters
    // from the right edge (offset +width) and the old leaves to the left (offset -width). A null
    // sizeTransform means the container's size is not animated between questions.
    AnimatedContent(
        targetState = question,
        transitionSpec = {
            ContentTransform(
                slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 200,
                        easing = EaseInOut,
                    ),
                    initialOffsetX = { it },
                ),
                slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = 200,
                        easing = EaseInOut,
                    ),
                    targetOffsetX = { -it },
                ),
                sizeTransform = null,
            )
        },
        modifier = modifier
    ) { targetQuestion ->
        QuestionSection(targetQuestion, onEvent)
    }
}

@Composable
private fun AnimatedQuizQuestion(
    visibleState: MutableTransitionState<Boolean>,
    question: QuizQuestion,
    questionNumber: Int,
    totalQuestions: Int,
    padding: PaddingValues,
    onEvent: (QuizUiEvent) -> Unit,
) {
    // visibleState starts true in QuizScreen, so the panel shows at once with no enter animation.
    // It leaves with quizQuestionExitTransition when the target becomes false.
    AnimatedVisibility(
        visibleState = visibleState,
        exit = quizQuestionExitTransition(),
    ) {
        QuizQuestion(question, questionNumber, totalQuestions, padding, onEvent)
    }
}

@Composable
private fun AnimatedResultLoadingProgressSection(
    visibleState: MutableTransitionState<Boolean>,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The state starts false and the effect sets it to true, so the first appearance fades in over
    // 750 ms.
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 750,
                easing = EaseInOut,
            ),
        ),
    ) {
        ResultLoadingProgressSection(text)
    }
}

@Composable
private fun Answers(
    question: QuizQuestion,
    onEvent: (QuizUiEvent) -> Unit
) {
    // Each composed answer list remembers one Throttler, and every answer button on that list
    // shares it. Each question's content inside AnimatedContent builds its own list and so gets a
    // fresh Throttler.
    val throttler: Throttler = remember {
        Throttler.create()
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
    ) {
        question.answers.forEach {
            // The button's it is the answer, because forEach's it is shadowed inside
            // onClickListener. The event therefore carries both the question and the tapped
            // answer.
            SelectionButton(
                label = it.text,
                config = SelectionButtonConfig(
                    DlsColor.supportLight100,
                    FontWeight.Normal,
                    DlsColor.supportLight050,
                    DlsColor.supportLight040,
                    1.dp,
                    SelectionButtonAlignment.START,
                    ComponentSizeTokens.componentSize0,
                ),
                onClickListener = {
                    throttler.throttle { onEvent(QuizUiEvent.OnAnswerSelected(question, it)) }
                },
            )
        }
    }
}

@Composable
private fun Question(
    question: QuizQuestion,
    questionNumber: Int,
    totalQuestions: Int,
    onEvent: (QuizUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.componentSize24),
    ) {
        QuestionCounter(questionNumber, totalQuestions)
        columnSpacerM()
        AnimatedQuestionSection(question, onEvent, modifier)
    }
}

@Composable
private fun QuestionCounter(questionNumber: Int, totalQuestions: Int) {
    // Example: question 3 of 10 gives 0.3. The division is in Float, so a totalQuestions of 0
    // yields Infinity, or NaN when questionNumber is also 0, rather than throwing.
    val targetProgress = questionNumber.toFloat() / totalQuestions
    // Seeded with the first target so the bar starts at its value instead of animating up from 0.
    // After that it is changed only by the LaunchedEffect below.
    var progress by remember { mutableFloatStateOf(targetProgress) }
    // Eases the bar toward progress over 300 ms whenever progress changes, for example from 0.3 to
    // 0.4 when moving from question 3 to 4 of 10.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        )
    )

    Column {
        Text(
            text = String.format("%d / %d", questionNumber, totalQuestions),
            style = DlsFont.f075Default(color = DlsColor.supportLight080),
        )
        columnSpacerS()

        LinearProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier.width(80.dp),
            color = DlsColor.supportLight100,
            trackColor = DlsColor.supportLight040,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
    }

    // Restarts only when the computed fraction changes and then copies it into progress, which
    // triggers the animation above.
    LaunchedEffect(targetProgress) {
        progress = targetProgress
    }
}

@Composable
private fun QuestionSection(question: QuizQuestion, onEvent: (QuizUiEvent) -> Unit) {
    Column {
        QuestionText(question)
        columnSpacerXs()
        Answers(question, onEvent)
    }
}

@Composable
private fun QuestionText(question: QuizQuestion) {
    Text(
        text = question.text,
        style = DlsFont.f100Default(
            color = DlsColor.supportLight100,
        ),
    )
}

@Composable
private fun QuizImage(url: String, textSize: Color, modifier: Modifier) {
    Box(modifier = Modifier.imageContainer()) {
        ObscuredImage(modifier, textSize) {
            RemoteImage(
                model = url,
                modifier = modifier,
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun QuizQuestion(
    question: QuizQuestion,
    questionNumber: Int,
    totalQuestions: Int,
    padding: PaddingValues,
    onEvent: (QuizUiEvent) -> Unit,
) {
    // QuizQuestionContainer supplies the modifier for the content, and Question applies it to its
    // outer column.
    QuizQuestionContainer(padding, { contentModifier ->
        Question(
            question = question,
            questionNumber = questionNumber,
            totalQuestions = totalQuestions,
            onEvent = onEvent,
            modifier = contentModifier,
        )
    })
}

@Composable
fun QuizScreen(
    uiState: QuizUiState,
    onUiEvent: (QuizUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so hexColor
    // must hold a colour it accepts. The same colour fills the top bar, the bottom bar and the
    // container, and is passed to the image and the fades.
    val topBarBackground = Color(AndroidColor.parseColor(uiState.hexColor))

    // The saver keeps the visibility state across configuration changes and process recreation. It
    // starts true so the question shows on first composition.
    val showQuestionLoadingState = rememberSaveable(saver = MutableTransitionStateSaver()) {
        MutableTransitionState(true)
    }
    val showResultLoadingState = rememberSaveable(saver = MutableTransitionStateSaver()) {
        MutableTransitionState(false)
    }
    // Holds the scale at which the image fills the screen height. It starts at 1.0 (no zoom) until
    // the first layout reports a target through onProgress, and it is saved as a plain float.
    val progressState = rememberSaveable(
        saver = Saver(
            save = { it.floatValue },
            restore = { mutableFloatStateOf(it) },
        ),
    ) {
        mutableFloatStateOf(1.0f)
    }

    ProvideDlsTheme {
        Scaffold(
            modifier = modifier,
            topBar = { QuizTopBarContent(uiState, onUiEvent, topBarBackground) },
            bottomBar = { QuizTopBarIcon(topBarBackground) },
            containerColor = topBarBackground,
            contentColor = Color.Transparent,
        ) { innerPadding ->
            val state = uiState.state
            // A failed load offers to try again: the quiz, or (with the answers kept) its result.
            if (state is QuizState.LoadingError) {
                LoadingError(onTryAgainClick = { onUiEvent(QuizUiEvent.OnReloadQuizClicked) })
            } else if (state is QuizState.LoadingResultError) {
                LoadingError(onTryAgainClick = { onUiEvent(QuizUiEvent.OnReloadQuizResultClicked) })
            } else if (state is QuizState.Content) {
                // Only the Content state reaches the animated layout. Any other state that matches
                // none of these branches leaves the scaffold body empty.
                AnimatedContent(
                    showResultLoading = showResultLoadingState,
                    showQuestionLoading = showQuestionLoadingState,
                    progressScale = progressState.floatValue,
                    isAnimating = state.showResultLoading,
                    question = state.question,
                    questionNumber = state.questionNumber,
                    totalQuestions = state.totalQuestions,
                    questionText = uiState.imageUrl,
                    padding = innerPadding,
                    textSize = topBarBackground,
                    resultText = uiState.resultLoadingText,
                    onEvent = onUiEvent,
                    onProgress = { progressState.floatValue = it },
                    modifier = modifier,
                )
            }
        }
    }

    // Runs each time the state changes by equals. Any non-Content state, such as an error, resets
    // the targets so the question is visible and the loader hidden.
    LaunchedEffect(uiState.state) {
        val nextShowResultLoading = uiState.state is QuizState.Content &&
                (uiState.state as QuizState.Content).showResultLoading
        // The two targets are always opposite, so the question panel leaves exactly when the
        // loader and the zoom start, and returns when they reverse.
        showResultLoadingState.targetState = nextShowResultLoading
        showQuestionLoadingState.targetState = nextShowResultLoading.not()
    }
}

@Composable
private fun ResultLoadingProgressSection(text: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = ComponentSizeTokens.componentSize24),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 16-size spinner with a transparent track, so only the moving arc shows above the
        // centred loading text.
        CircularProgressIndicator(
            modifier = Modifier.size(ComponentSizeTokens.componentSize16),
            color = DlsColor.supportLight100,
            trackColor = Color.Transparent,
        )
        columnSpacerXs()
        Text(
            text = text,
            style = DlsFont.f125Default(
                color = DlsColor.supportLight100,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Returns, in pixels, the height the image must reach to fill the screen, used as the numerator of
 * the zoom target. On phones it adds the scaffold's top and bottom padding to screenHeightDp. On
 * tablets screenHeightDp is used alone.
 */
@Composable
private fun getScreenHeight(padding: PaddingValues): Float {
    val context: Context = LocalContext.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // ScreenInfo decides whether the device is a tablet, using the context and the WindowManager
    // system service.
    return when (ScreenInfo(context, context.getSystemService(WindowManager::class.java)).isTablet()) {
        true -> screenHeight
        false -> screenHeight +
                padding.calculateTopPadding() +
                padding.calculateBottomPadding()
    }.toPx()
}
