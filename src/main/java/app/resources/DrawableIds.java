package app.resources;

import de.bravivan.app.R;

/**
 * The fields are mutable statics set once in the static block.
 */
public final class DrawableIds {
    public static int drawable_a;
    public static int drawable_b;
    public static int drawable_c;
    public static int drawable_d;
    static {
        drawable_a = 2130837534;
        drawable_b = 2130837535;
        drawable_c = 2130837536;
        drawable_d = 2130837537;
    }

    /** The drawable resource activity. */
    public static int activity = R.drawable.activity;

    /** The drawable resource adult_ego. */
    public static int adultEgo = R.drawable.adult_ego;

    /** The drawable resource basic_behavioural_tendency. */
    public static int basicBehaviouralTendency = R.drawable.basic_behavioural_tendency;

    /** The drawable resource child_ego. */
    public static int childEgo = R.drawable.child_ego;

    /** The drawable resource conventions. */
    public static int conventions = R.drawable.conventions;

    /** The drawable resource dealing_with_frustration. */
    public static int dealingWithFrustration = R.drawable.dealing_with_frustration;

    /** The drawable resource desire_for_relational_intimacy. */
    public static int desireForRelationalIntimacy = R.drawable.desire_for_relational_intimacy;

    /** The drawable resource domesticity. */
    public static int domesticity = R.drawable.domesticity;

    /** The drawable resource empathy. */
    public static int empathy = R.drawable.empathy;

    /** The drawable resource inner_energy_and_self_control. */
    public static int innerEnergyAndSelfControl = R.drawable.inner_energy_and_self_control;

    /** The drawable resource intro_and_extraversion. */
    public static int introAndExtraversion = R.drawable.intro_and_extraversion;

    /** The drawable resource male_and_female_side. */
    public static int maleAndFemaleSide = R.drawable.male_and_female_side;

    /** The drawable resource parent_ego. */
    public static int parentEgo = R.drawable.parent_ego;

    /** The drawable resource positive_basic_attitude. */
    public static int positiveBasicAttitude = R.drawable.positive_basic_attitude;

    /** The drawable resource pragmatism. */
    public static int pragmatism = R.drawable.pragmatism;

    /** The drawable resource regulated_life_pattern. */
    public static int regulatedLifePattern = R.drawable.regulated_life_pattern;

    /** The drawable resource social_interaction. */
    public static int socialInteraction = R.drawable.social_interaction;

    /** The drawable resource willingness_to_adapt. */
    public static int willingnessToAdapt = R.drawable.willingness_to_adapt;
}
