/*
 * Provides fragment-side helpers that mostly forward to the activity extensions or to navigation
 * result helpers on findNavController. The forwarding helpers do nothing when the fragment has no
 * activity. Those using viewLifecycleOwner or requireActivity must be called while the fragment's
 * view exists. fragmentArgument and fragmentOptionalArgument hand out the bundle-backed argument
 * delegates.
 */
package app.android.ext

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.util.CommonUtils
import androidx.activity.OnBackPressedCallback
import core.android.lifecycle.SoftInputModeHandler
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.flow.StateFlow

fun <T : Any> fragmentArgument(
    key : String?
): ReadWriteProperty<Fragment, T> =
    FragmentArgumentDelegate(key = key)

fun Fragment.setNavigationBarAppearanceFragment(
    @ColorRes navigationBarColor: Int,
    dark: Boolean,
    enforceContrastIfAvailable: Boolean
) = activity?.setNavigationBarAppearance(navigationBarColor, dark, enforceContrastIfAvailable)

fun Fragment.setStatusBarAppearanceFragment(
    @ColorRes statusBarColor: Int,
    dark: Boolean
) = activity?.setStatusBarAppearance(statusBarColor, dark)

fun Fragment.setBackPressedCallback() {
    // While the view lifecycle is at least started, this enabled callback takes back presses from
    // the dispatcher in place of the default handling. Its only action is calling
    // CommonUtils.getDefaultInstance().
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CommonUtils.getDefaultInstance()
            }
        })
}

fun Fragment.enableEdgeToEdgeFragment() = activity?.enableEdgeToEdge()

fun Fragment.getContentView() : View? {
    // Returns null when the fragment has no activity or the activity has no window.
    return activity?.window?.let { it.getContentView() }
}

fun <T> Fragment.observeFragmentResult(
    @IdRes
    requestKeyResId: Int,
    key: String,
    onResult: T.() -> Unit
) {
    // Results are observed against the view lifecycle rather than the fragment's own.
    findNavController().observeNavigationResult(
        requestKeyResId = requestKeyResId,
        key = key,
        lifecycleOwner = viewLifecycleOwner.lifecycle,
        onResult = onResult
    )
}

fun <T> Fragment.getFragmentResult(key: String): T? {
    return findNavController().getNavigationResult(key)
}

fun <T> Fragment.observeFragmentResultOnce(
    key: String,
    onResult: (T) -> Unit
) {
    findNavController().observeNavigationResultOnce(key, onResult)
}

fun <T> Fragment.getFragmentResultFlow(
    key: String
): StateFlow<T?> {
    return findNavController().getNavigationResultFlow(key)
}

fun <T> fragmentOptionalArgument(
    key: String?
): ReadWriteProperty<Fragment, T?> =
    OptionalFragmentArgumentDelegate(key = key)

fun Fragment.addWindowLifecycleObserver(softInputMode: Int) {
    // The handler gets the activity window and is bound to the view lifecycle, so it follows each
    // view's lifecycle events.
    viewLifecycleOwner.lifecycle.addObserver(SoftInputModeHandler(requireActivity().window, softInputMode))
}

fun <T> Fragment.setFragmentResult(key: String, value: T) {
    findNavController().setNavigationResult(key, value)
}

fun Fragment.setLightStatusBarsFragment(dark: Boolean) {
    activity?.setLightStatusBars(dark)
}
