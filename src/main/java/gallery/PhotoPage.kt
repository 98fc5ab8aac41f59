/*
 * Models one gallery photo page as one of three variants: with a description, with a hint banner,
 * or plain. Every variant exposes the photo url and the real-time flag.
 */
package gallery

import de.bravivan.gallery.view.partnerprofile.model.HintBanner

sealed interface PhotoPage {

    data class PhotoPageWithDescription(
        val description: String,
        override val url: String,
        override val isRealTimePhoto: Boolean
    ) : PhotoPage

    data class PhotoPageWithHint(
        override val url: String,
        override val isRealTimePhoto: Boolean,
        val hintBanner: HintBanner,
    ) : PhotoPage

    data class PhotoPageWithoutDescription(
        override val url: String,
        override val isRealTimePhoto: Boolean
    ) : PhotoPage

    val url: String
    val isRealTimePhoto: Boolean
}
