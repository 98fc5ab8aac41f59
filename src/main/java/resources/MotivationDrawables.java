package resources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MotivationDrawables {
    /**
     * The private constructor blocks instantiation. The drawables come in 16 pairs: each
     * motivation name and the same name with an Off suffix for the _off drawable, 32 fields in
     * all. A new motivation needs both fields of its pair. Because the fields are not final, they
     * are not constant expressions. They cannot serve as case labels in a Java switch; compare
     * them with if chains or a map instead.
     */
    private MotivationDrawables() {
    }

    /** The drawable resource activity. */
    public static int activity = R.drawable.activity;

    /** The drawable resource activity_off. */
    public static int activityOff = R.drawable.activity_off;

    /** The drawable resource competition. */
    public static int competition = R.drawable.competition;

    /** The drawable resource competition_off. */
    public static int competitionOff = R.drawable.competition_off;

    /** The drawable resource curiosity. */
    public static int curiosity = R.drawable.curiosity;

    /** The drawable resource curiosity_off. */
    public static int curiosityOff = R.drawable.curiosity_off;

    /** The drawable resource family. */
    public static int family = R.drawable.family;

    /** The drawable resource family_off. */
    public static int familyOff = R.drawable.family_off;

    /** The drawable resource food. */
    public static int food = R.drawable.food;

    /** The drawable resource food_off. */
    public static int foodOff = R.drawable.food_off;

    /** The drawable resource honour. */
    public static int honour = R.drawable.honour;

    /** The drawable resource honour_off. */
    public static int honourOff = R.drawable.honour_off;

    /** The drawable resource idealism. */
    public static int idealism = R.drawable.idealism;

    /** The drawable resource idealism_off. */
    public static int idealismOff = R.drawable.idealism_off;

    /** The drawable resource independence. */
    public static int independence = R.drawable.independence;

    /** The drawable resource independence_off. */
    public static int independenceOff = R.drawable.independence_off;

    /** The drawable resource order. */
    public static int order = R.drawable.order;

    /** The drawable resource order_off. */
    public static int orderOff = R.drawable.order_off;

    /** The drawable resource power. */
    public static int power = R.drawable.power;

    /** The drawable resource power_off. */
    public static int powerOff = R.drawable.power_off;

    /** The drawable resource recognition. */
    public static int recognition = R.drawable.recognition;

    /** The drawable resource recognition_off. */
    public static int recognitionOff = R.drawable.recognition_off;

    /** The drawable resource relationship. */
    public static int relationship = R.drawable.relationship;

    /** The drawable resource relationship_off. */
    public static int relationshipOff = R.drawable.relationship_off;

    /** The drawable resource rest. */
    public static int rest = R.drawable.rest;

    /** The drawable resource rest_off. */
    public static int restOff = R.drawable.rest_off;

    /** The drawable resource romance. */
    public static int romance = R.drawable.romance;

    /** The drawable resource romance_off. */
    public static int romanceOff = R.drawable.romance_off;

    /** The drawable resource save. */
    public static int save = R.drawable.save;

    /** The drawable resource save_off. */
    public static int saveOff = R.drawable.save_off;

    /** The drawable resource status. */
    public static int status = R.drawable.status;

    /** The drawable resource status_off. */
    public static int statusOff = R.drawable.status_off;
}
