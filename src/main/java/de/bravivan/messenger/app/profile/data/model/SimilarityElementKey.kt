/*
 * Gives each similarity category a color resource and a default icon drawable, both checked by
 * Android resource annotations.
 */
package de.bravivan.messenger.app.profile.data.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.caldevik.R

enum class SimilarityElementKey(
        @ColorRes
        val colorRes: Int,
        @DrawableRes
        val defaultIconRes: Int
) {
    INTERESTS(R.color.decoration_200, R.drawable.ic_similarities_hobbies_heart),
    SPORTS(R.color.decoration_100, R.drawable.ic_similarities_sport_dumbbell),
    BEST_LIVE_SKILLS(R.color.decoration_400, R.drawable.ic_similarities_face_laughing),
    HOLIDAY(R.color.main_100, R.drawable.ic_similarities_travel_pin),
    FAVORITE_CUISINE(R.color.decoration_300, R.drawable.ic_similarities_culinary_chefs_toque),
    /**
     * UNKNOWN pairs a support color with the empty drawable, so it gets no visible default icon.
     */
    UNKNOWN(R.color.support_dark_100, R.drawable.empty)
}
