package app.picture

import de.bravivan.matchprofile.ui.core.model.MatchProfileHeaderPictureAspectRatio
import de.bravivan.matchprofile.ui.core.model.PictureSize

/**
 * Picks the size of the match profile header picture: a photo that may be shown fills a tall
 * header, a placeholder (no photo, photo not shared, or a featured profile card) a square one.
 */
class MatchProfileHeaderPictureSizeFactory {
    fun pictureSize(
        hasPicture: Boolean,
        unlockedByMe: Boolean,
        optInGiven: Boolean,
        isFeaturedProfile: Boolean = false,
    ): PictureSize {
        // Tall needs all three: a photo, consent given or unlocked by me, and not a featured
        // profile. Everything else is square.
        val aspectRatio = if (hasPicture && (optInGiven || unlockedByMe) && !isFeaturedProfile) {
            MatchProfileHeaderPictureAspectRatio.TALL
        } else {
            MatchProfileHeaderPictureAspectRatio.SQUARE
        }
        // width and height in the proportion of the aspect ratio
        return when (aspectRatio) {
            // Width 2 to height 3. For example, a header 360 px wide is 540 px tall.
            MatchProfileHeaderPictureAspectRatio.TALL -> PictureSize(2, 3, aspectRatio)
            MatchProfileHeaderPictureAspectRatio.SQUARE -> PictureSize(1, 1, aspectRatio)
        }
    }
}
