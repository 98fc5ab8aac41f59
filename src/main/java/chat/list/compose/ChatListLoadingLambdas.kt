package chat.list.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Provides non-capturing lambda constants for [ChatListLoadingContent] lazy column.
 */
object ChatListLoadingLambdas {

    /**
     * The Int parameter is the item index supplied by the lazy column; it is ignored, so each
     * loading row is the same skeleton.
     */
    val loadingItem: @Composable LazyItemScope.(Int) -> Unit = {
        LoadingRow()
    }
}
