package cj;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Point2D {
    /**
     * No instances: the class is only a holder for its static fields. Each value is read from the
     * generated R class, so a renamed resource must be renamed here as well.
     */
    private Point2D() {
    }

    /** The color resource similarity_best_live_skills_color. */
    public static int bestLiveSkillsColor = R.color.similarity_best_live_skills_color;

    /** The color resource similarity_favorite_cuisine_color. */
    public static int favoriteCuisineColor = R.color.similarity_favorite_cuisine_color;

    /** The color resource similarity_holiday_color. */
    public static int holidayColor = R.color.similarity_holiday_color;

    /** The color resource similarity_interests_color. */
    public static int interestsColor = R.color.similarity_interests_color;

    /** The color resource similarity_sports_color. */
    public static int sportsColor = R.color.similarity_sports_color;

    /** The color resource similarity_unknown_color. */
    public static int unknownColor = R.color.similarity_unknown_color;
}
