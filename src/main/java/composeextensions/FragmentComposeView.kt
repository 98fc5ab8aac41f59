package composeextensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.fragment.compose.createComposeView as createFragmentComposeView

/**
 * Builds the fragment's ComposeView with [content]; see app.fragment.compose.createComposeView.
 * The composition is disposed when [lifecycleOwner] (or [dialogFragment]) is destroyed, or, when
 * neither is given, when the view leaves the window.
 */
fun Fragment.createComposeView(
    requiresTransitionGroup: Boolean = false,
    lifecycleOwner: LifecycleOwner? = null,
    dialogFragment: Fragment? = null,
    content: @Composable () -> Unit
): ComposeView = createFragmentComposeView(
    requiresTransitionGroup = requiresTransitionGroup,
    lifecycleOwner = lifecycleOwner ?: dialogFragment,
    content = content
)
