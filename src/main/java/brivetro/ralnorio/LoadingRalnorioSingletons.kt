package brivetro.ralnorio

import androidx.compose.runtime.Composable

// Composable lambdas used by the loading ralnorio
internal val LoadingRalnorioContentLambda: @Composable () -> Unit = {
    LoadingRalnorioContent()
}

/**
 * Held in a top-level value so the same lambda instance is reused instead of being created on each
 * recomposition.
 */
internal val LoadingRalnorioPreviewLambda: @Composable () -> Unit = {
    LoadingRalnorio()
}
