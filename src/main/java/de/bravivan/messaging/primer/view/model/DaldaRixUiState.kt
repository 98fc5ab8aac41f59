/*
 * Models each sheet state by pairing HTML content with the BottomSheetFlags that state implies.
 * States without HTML keep the empty default. Each subclass overrides only the flags it turns on,
 * and every other flag keeps its BottomSheetFlags default, so back press stays disabled in every
 * state except Done and DoneWithError.
 */
package de.bravivan.messaging.primer.view.model

sealed class DaldaRixUiState {
    open val htmlContent: String = ""
    open val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags()

    object Initial : DaldaRixUiState()

    object Loading : DaldaRixUiState() {
        override val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags(isLoadingIndicatorVisible = true)
    }

    data class RenderingHtmlInWebView(
        override val htmlContent: String
    ) : DaldaRixUiState() {
        /**
         * The HTML is already present here, yet the loading indicator stays on while the web view
         * renders, so buttons appear only once the state becomes Content.
         */
        override val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags(isLoadingIndicatorVisible = true)
    }

    data class Content(
        override val htmlContent: String
    ) : DaldaRixUiState() {
        override val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags(areButtonsVisible = true)
    }

    object Error : DaldaRixUiState() {
        override val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags(shouldShowErrorDialog = true)
    }

    object Done : DaldaRixUiState() {
        override val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags(
            isBackPressDisabled = false,
        )
    }

    object DoneWithError : DaldaRixUiState() {
        override val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags(
            isBackPressDisabled = false,
        )
    }

    data class SafetyTips(
        override val htmlContent: String
    ) : DaldaRixUiState() {
        override val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags(shouldOpenSafetyTips = true)
    }
}
