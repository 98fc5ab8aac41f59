/*
 * Lists the similarity categories, each pairing a colour resource from Point2D with a default
 * drawable from SegmentColorMapper; the annotations let lint check both resource types.
 */
package de.bravivan.elementvalues.data.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import cj.Point2D
import cj.SegmentColorMapper

enum class SimilarityElementKey(
    @ColorRes val colorRes: Int,
    @DrawableRes val defaultIconRes: Int,
) {
    INTERESTS(Point2D.interestsColor, SegmentColorMapper.interestsIcon),
    SPORTS(Point2D.sportsColor, SegmentColorMapper.sportsIcon),
    BEST_LIVE_SKILLS(Point2D.bestLiveSkillsColor, SegmentColorMapper.bestLiveSkillsIcon),
    HOLIDAY(Point2D.holidayColor, SegmentColorMapper.holidayIcon),
    FAVORITE_CUISINE(Point2D.favoriteCuisineColor, SegmentColorMapper.favoriteCuisineIcon),

    /**
     * Its name is the key ProfileElementValues puts on the placeholder it returns for an unmatched
     * similarity id.
     */
    UNKNOWN(Point2D.unknownColor, SegmentColorMapper.unknownIcon),
}
