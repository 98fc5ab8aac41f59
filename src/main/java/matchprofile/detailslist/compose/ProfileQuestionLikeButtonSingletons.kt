package matchprofile.detailslist.compose

import androidx.compose.runtime.Composable

// Renders the given anchor content as is.
internal val profileQuestionLikeButtonAnchor: @Composable (@Composable () -> Unit) -> Unit = { it() }
