package personalityresources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MotivationDrawables {
    /**
     * Private constructor: no code outside this class can create an instance. There are 16
     * motivations, each with two fields, the plain drawable and its _off drawable, so 32 fields in
     * alphabetical order. When a motivation is added or removed, change both fields and both
     * drawables together, or one of the pair is left without its partner. Field names are the
     * resource names in camelCase, so motivation_activity_off becomes motivationActivityOff; keep
     * that pattern so each pair stays easy to find. Since the fields are not final, they are not
     * compile-time constants, so callers read the current value at run time instead of a copy
     * built into their own class.
     */
    private MotivationDrawables() {
    }

    /** The drawable resource motivation_activity. */
    public static int motivationActivity = R.drawable.motivation_activity;

    /** The drawable resource motivation_activity_off. */
    public static int motivationActivityOff = R.drawable.motivation_activity_off;

    /** The drawable resource motivation_competition. */
    public static int motivationCompetition = R.drawable.motivation_competition;

    /** The drawable resource motivation_competition_off. */
    public static int motivationCompetitionOff = R.drawable.motivation_competition_off;

    /** The drawable resource motivation_curiosity. */
    public static int motivationCuriosity = R.drawable.motivation_curiosity;

    /** The drawable resource motivation_curiosity_off. */
    public static int motivationCuriosityOff = R.drawable.motivation_curiosity_off;

    /** The drawable resource motivation_family. */
    public static int motivationFamily = R.drawable.motivation_family;

    /** The drawable resource motivation_family_off. */
    public static int motivationFamilyOff = R.drawable.motivation_family_off;

    /** The drawable resource motivation_food. */
    public static int motivationFood = R.drawable.motivation_food;

    /** The drawable resource motivation_food_off. */
    public static int motivationFoodOff = R.drawable.motivation_food_off;

    /** The drawable resource motivation_honour. */
    public static int motivationHonour = R.drawable.motivation_honour;

    /** The drawable resource motivation_honour_off. */
    public static int motivationHonourOff = R.drawable.motivation_honour_off;

    /** The drawable resource motivation_idealism. */
    public static int motivationIdealism = R.drawable.motivation_idealism;

    /** The drawable resource motivation_idealism_off. */
    public static int motivationIdealismOff = R.drawable.motivation_idealism_off;

    /** The drawable resource motivation_independence. */
    public static int motivationIndependence = R.drawable.motivation_independence;

    /** The drawable resource motivation_independence_off. */
    public static int motivationIndependenceOff = R.drawable.motivation_independence_off;

    /** The drawable resource motivation_order. */
    public static int motivationOrder = R.drawable.motivation_order;

    /** The drawable resource motivation_order_off. */
    public static int motivationOrderOff = R.drawable.motivation_order_off;

    /** The drawable resource motivation_power. */
    public static int motivationPower = R.drawable.motivation_power;

    /** The drawable resource motivation_power_off. */
    public static int motivationPowerOff = R.drawable.motivation_power_off;

    /** The drawable resource motivation_recognition. */
    public static int motivationRecognition = R.drawable.motivation_recognition;

    /** The drawable resource motivation_recognition_off. */
    public static int motivationRecognitionOff = R.drawable.motivation_recognition_off;

    /** The drawable resource motivation_relationship. */
    public static int motivationRelationship = R.drawable.motivation_relationship;

    /** The drawable resource motivation_relationship_off. */
    public static int motivationRelationshipOff = R.drawable.motivation_relationship_off;

    /** The drawable resource motivation_rest. */
    public static int motivationRest = R.drawable.motivation_rest;

    /** The drawable resource motivation_rest_off. */
    public static int motivationRestOff = R.drawable.motivation_rest_off;

    /** The drawable resource motivation_romance. */
    public static int motivationRomance = R.drawable.motivation_romance;

    /** The drawable resource motivation_romance_off. */
    public static int motivationRomanceOff = R.drawable.motivation_romance_off;

    /** The drawable resource motivation_save. */
    public static int motivationSave = R.drawable.motivation_save;

    /** The drawable resource motivation_save_off. */
    public static int motivationSaveOff = R.drawable.motivation_save_off;

    /** The drawable resource motivation_status. */
    public static int motivationStatus = R.drawable.motivation_status;

    /** The drawable resource motivation_status_off. */
    public static int motivationStatusOff = R.drawable.motivation_status_off;
}
