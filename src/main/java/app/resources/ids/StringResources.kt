package app.resources.ids

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import de.bravivan.app.R
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * String resources for composables: each function returns the string resource id in the current
 * configuration, formatted with the format arguments when there are any. The fields are the ids of the strings of the same name.
 */
object StringResources {
    @StringRes
    val loadingErrorMessage: Int = R.string.loading_error_message

    @StringRes
    val loadingErrorRetry: Int = R.string.loading_error_retry

    @StringRes
    val loadingErrorTitle: Int = R.string.loading_error_title

    @StringRes
    val stringClose: Int = R.string.string_close

    @StringRes
    val stringEdit: Int = R.string.string_edit

    @StringRes
    val stringHint: Int = R.string.string_hint

    @StringRes
    val stringSubtitle: Int = R.string.string_subtitle

    @Composable
    private fun resolve(@StringRes resId: Int, formatArgs: Array<out Any>): String =
        if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
