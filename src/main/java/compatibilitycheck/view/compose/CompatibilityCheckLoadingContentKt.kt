/*
 * Renders the loading step of a compatibility check and switches its look between the InProgress
 * and Error subtypes of CompatibilityCheckUiState.Loading. The outer column stacks a media area,
 * an interactive text area and a spacer, and each reads the same Loading value. In progress, the
 * screen plays a looping muted video and shows story texts in timed steps. On error, it shows a
 * static image, an error title, an optional message and a retry button. Events leave only through
 * handleUiEvent: NavigateBack from the toolbar, and RetryLoading from the button or the
 * accessibility click action. Accessibility is handled on the merged outer column, while the child
 * visuals clear their own semantics.
 */
package compatibilitycheck.view.compose

import android.net.Uri
import android.view.View
import android.widget.VideoView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import button.DlsButton
import buttonstyle.DlsButtonDefaults

import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState

import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.Spacing

import kotlinx.coroutines.delay

import resources.R

import resources.stringResource

import app.navigation5.SecondLevelToolbarContent

import translation.compose.TranslationSemanticsScope
import translation.compose.semantics as translationSemantics

/**
 * Minimum widths for the two areas: the media area uses the outer value and the text area the
 * inner one.
 */
private val InnerLoadingSize = 320.dp
private val OuterLoadingSize = 327.dp

@Composable
fun CompatibilityCheckLoadingContent(
    uiState: CompatibilityCheckUiState.Loading,
    handleUiEvent: (CompatibilityCheckUiEvent) -> Unit,
) {
    // The close icon in the toolbar maps to NavigateBack; the icon itself has no description
    // because the toolbar's navigate-up action carries the meaning.
    Scaffold(
        topBar = {
            SecondLevelToolbarContent(
                onNavigateUp = { handleUiEvent(CompatibilityCheckUiEvent.NavigateBack) },
                navigationIcon = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
                containerColor = DlsColor.background,
            )
        },
        containerColor = DlsColor.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .translationSemantics(mergeDescendants = true) {
                        // Because descendants are merged, a screen reader meets a single node,
                        // whose description or retry action comes from setLoadingSemantics.
                        setLoadingSemantics(uiState, handleUiEvent)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With fill = false the media may take up to its weighted share but can shrink to
                // its intrinsic height, and it never gets narrower than the outer size.
                AnimatedLoadingImage(
                    loading = uiState,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .widthIn(min = OuterLoadingSize),
                )

                // This area fills its weighted share. The weights 1, 1 and 0.3 split the leftover
                // height, so each of the first two gets at most 1/2.3, about 43 percent.
                InteractiveLoadingContent(
                    loading = uiState,
                    onEvent = handleUiEvent,
                    modifier = Modifier
                        .weight(1f)
                        .widthIn(min = InnerLoadingSize),
                )

                // The spacer takes no height itself, but its weight still counts in the split,
                // which caps the other two areas and leaves room below them.
                Spacer(modifier = Modifier.weight(0.3f, fill = false))
            }
        },
    )
}

@Composable
private fun InteractiveLoadingContent(
    loading: CompatibilityCheckUiState.Loading,
    onEvent: (CompatibilityCheckUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the current story position survives recomposition; it always indexes
    // storyMessages.
    var storyIndex by remember { mutableIntStateOf(0) }

    // Each branch of the when assigns all three values, so the compiler can prove they are set
    // before the effect and layout below read them.
    val errorMessageRes: Int?
    val storyMessages: List<String>
    val isError: Boolean
    when (loading) {
        is CompatibilityCheckUiState.Loading.Error -> {
            errorMessageRes = loading.message
            storyMessages = emptyList()
            isError = true
        }

        is CompatibilityCheckUiState.Loading.InProgress -> {
            // Story texts are resource ids, resolved to strings during composition.
            storyMessages = loading.loadingStory.texts.map {
                stringResource(it)
            }
            isError = false
            errorMessageRes = null
        }
    }

    // Shows the next story text every three seconds until the last one is reached; an error resets the story.
    LaunchedEffect(isError, storyIndex) {
        // Resetting on error means the story starts again from its first text once loading
        // resumes.
        if (isError) {
            storyIndex = 0
        } else if (storyIndex < storyMessages.size - 1) {
            // storyIndex is an effect key, so each increment restarts the effect and forms a timed
            // loop. With three texts, index 0 becomes 1 after 3 s and 2 after 6 s; then 2 < 2
            // fails and the loop stops.
            delay(3000L)
            storyIndex++
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isError) {
            Text(
                text = stringResource(R.string.compatibility_check_loading_error_title),
                textAlign = TextAlign.Center,
                style = DlsFont.headline(color = DlsColor.textHighlight),
            )
        } else {
            // A new string triggers the crossfade in AnimatedSlidingText. Its semantics are
            // cleared because the merged parent supplies the description.
            AnimatedSlidingText(
                text = storyMessages[storyIndex],
                modifier = Modifier
                    .padding(horizontal = Spacing.small)
                    .clearAndSetSemantics { },
            )
        }
        // Resolved only in the error case; in progress errorMessageRes is null, so no message is
        // passed on.
        val errorMessage = errorMessageRes?.let { stringResource(it) }
        // Kept in composition in both states so that AnimatedVisibility can animate the error
        // block in and out when isError flips.
        AnimatedErrorContent(
            visible = isError,
            message = errorMessage,
            onEvent = onEvent,
        )
    }
}

@Composable
private fun AnimatedLoadingImage(
    loading: CompatibilityCheckUiState.Loading,
    modifier: Modifier = Modifier,
) {
    // This single flag decides which of the two stacked layers is shown.
    val isInProgress = loading is CompatibilityCheckUiState.Loading.InProgress
    // The animation is decorative; the screen's semantics are provided by the parent.
    Box(modifier = modifier.clearAndSetSemantics { }) {
        // The image appears only outside InProgress: it fades in on a soft spring (stiffness 50)
        // while growing from the centre, and shrinks back to the centre on exit.
        AnimatedVisibility(
            visible = !isInProgress,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(animationSpec = spring(stiffness = 50f)) +
                expandIn(expandFrom = Alignment.Center),
            exit = shrinkOut(shrinkTowards = Alignment.Center) + fadeOut(),
        ) {
            Image(
                painter = painterResource(id = R.drawable.compatibility_check_loading_image),
                contentDescription = null,
            )
        }
        // The player stays composed in both states; only the View's visibility changes, so the
        // VideoView is not rebuilt between states.
        LoadingAnimationVideoPlayer(modifier = Modifier.fillMaxSize(), isVisible = isInProgress)
    }
}

@Composable
private fun LoadingAnimationVideoPlayer(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
) {
    // The factory builds the VideoView once and points it at the raw video through an
    // android.resource URI made from the package name and the resource id.
    AndroidView(
        factory = { context ->
            VideoView(context).apply {
                setVideoURI(
                    Uri.parse(
                        "android.resource://${context.packageName}/${R.raw.compatibility_check_loading_video}"
                    )
                )
                // Playback settings apply only once the media is prepared: the video loops without
                // sound, and its surface is placed on top of the window so it draws over the
                // Compose content.
                setOnPreparedListener { mediaPlayer ->
                    mediaPlayer.isLooping = true
                    setZOrderOnTop(true)
                    mediaPlayer.setVolume(0f, 0f)
                    start()
                }
            }
        },
        modifier = modifier,
        onRelease = { videoView ->
            videoView.stopPlayback()
        },
        update = { videoView ->
            videoView.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (!videoView.isPlaying) {
                // The update block reruns when isVisible changes. It calls start whenever the view
                // reports it is not playing, and it does this even while the view is GONE.
                videoView.start()
            }
        },
    )
}

@Composable
private fun AnimatedSlidingText(text: String, modifier: Modifier = Modifier) {
    // The old text fades out over 170 ms, and the new one fades in from 90 ms to 390 ms, so the
    // two overlap between 90 and 170 ms. SizeTransform with clip = false lets the size change
    // without cutting off either text.
    AnimatedContent(
        targetState = text,
        modifier = modifier,
        transitionSpec = {
            fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 90)) togetherWith
                fadeOut(animationSpec = tween(durationMillis = 170)) using
                SizeTransform(clip = false)
        },
        contentAlignment = Alignment.Center,
        label = "LoadingStoryAnimation",
    ) {
        Text(
            text = it,
            textAlign = TextAlign.Center,
            style = DlsFont.body(color = DlsColor.textDefault),
        )
    }
}

@Composable
private fun AnimatedErrorContent(
    visible: Boolean,
    message: String?,
    onEvent: (CompatibilityCheckUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The block expands downward from its top and shrinks back toward it. On exit the fade uses a
    // stiffer spring (200) than the shrink (50), so the content disappears before its space
    // collapses.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = spring(stiffness = 50f)) +
            expandVertically(
                animationSpec = spring(stiffness = 50f, visibilityThreshold = IntSize.VisibilityThreshold),
                expandFrom = Alignment.Top,
                clip = false,
            ),
        exit = fadeOut(animationSpec = spring(stiffness = 200f)) +
            shrinkVertically(
                animationSpec = spring(stiffness = 50f, visibilityThreshold = IntSize.VisibilityThreshold),
                shrinkTowards = Alignment.Top,
                clip = false,
            ),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The message is optional, but the retry button is always shown while the block is
            // visible.
            if (message != null) {
                Text(
                    text = message,
                    modifier = Modifier.padding(vertical = Spacing.large),
                    textAlign = TextAlign.Center,
                    style = DlsFont.body(color = DlsColor.textDefault),
                )
            }

            // The retry action is already exposed through the screen's semantics.
            DlsButton(
                text = stringResource(R.string.compatibility_check_loading_retry),
                style = DlsButtonDefaults.style,
                colors = DlsButtonDefaults.colors,
                modifier = Modifier
                    .padding(top = Spacing.medium, bottom = Spacing.large)
                    .clearAndSetSemantics { },
                onClick = { onEvent(CompatibilityCheckUiEvent.RetryLoading) },
            )
        }
    }
}

/**
 * Applied inside the merged semantics of the outer column. An error exposes a labelled click
 * action instead of a description, and progress exposes a description instead of an action.
 */
private fun TranslationSemanticsScope.setLoadingSemantics(
    loading: CompatibilityCheckUiState.Loading,
    onEvent: (CompatibilityCheckUiEvent) -> Unit,
) {
    when (loading) {
        is CompatibilityCheckUiState.Loading.Error -> {
            onClick(label = getString(R.string.compatibility_check_loading_retry)) {
                onEvent(CompatibilityCheckUiEvent.RetryLoading)
                // Returning true reports the accessibility click as handled.
                true
            }
        }

        is CompatibilityCheckUiState.Loading.InProgress ->
            contentDescription = getString(R.string.compatibility_check_loading_description)
    }
}
