/*
 * Creates a fragment's ComposeView, chooses when its composition is disposed, and wraps the
 * content so the application's toggle check is available to it. It must be called while the
 * fragment has a context, because requireContext throws otherwise.
 */
package app.fragment.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import toggles.IsFeatureEnabledUseCaseProvider
import toggles.LocalIsFeatureEnabledUseCase

fun Fragment.createComposeView(
    requiresTransitionGroup: Boolean = false,
    lifecycleOwner: LifecycleOwner? = null,
    content: @Composable () -> Unit
): ComposeView =
    ComposeView(requireContext()).apply {
        isTransitionGroup = requiresTransitionGroup

        // With an owner given, the composition lives until that owner is destroyed; otherwise it
        // is disposed when the view leaves the window.
        setViewCompositionStrategy(
            lifecycleOwner?.let { ViewCompositionStrategy.DisposeOnLifecycleDestroyed(it) }
                ?: ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )

        // The application's toggle check is provided to everything composed here, so composables
        // can read their toggles through isFeatureEnabled.
        val isFeatureEnabledUseCase =
            (requireContext().applicationContext as? IsFeatureEnabledUseCaseProvider)?.isFeatureEnabledUseCase()
        setContent {
            CompositionLocalProvider(LocalIsFeatureEnabledUseCase provides isFeatureEnabledUseCase) {
                content()
            }
        }
    }
