package resources.ids;

import de.bravivan.app.R;

/**
 * The three style values are consecutive integers, one apart.
 */
public final class StyleIds {
    public static int firstStyleRes = 2132018122;
    public static int secondStyleRes = 2132018123;
    public static int thirdStyleRes = 2132018124;

    /** The string resource no_like_sent_text. */
    public static int noLikeSentText = R.string.no_like_sent_text;

    /** The string resource one_like_sent_text. */
    public static int oneLikeSentText = R.string.one_like_sent_text;

    /** The string resource two_likes_sent_text. */
    public static int twoLikesSentText = R.string.two_likes_sent_text;
}
