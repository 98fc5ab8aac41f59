/*
 * Holds nine numbered integer literals, three fields copied from style members of R and one copied
 * from a string member. Every field is public, static and reassignable.
 */
package app.notification.strings;

import de.bravivan.app.R;

public final class ArrayIds {
    /**
     * The literals rise with their numbers but with uneven gaps, so none can be derived from
     * another.
     */
    public static int array1 = 2132082707;
    public static int array2 = 2132082709;
    public static int array3 = 2132082711;
    public static int array4 = 2132083435;
    public static int array5 = 2132083964;
    public static int array6 = 2132083965;
    public static int array7 = 2132083991;
    public static int array8 = 2132083996;
    public static int array9 = 2132083999;

    /** The style resource UnlockProfileDialogTheme. */
    public static int dialogStyle = R.style.UnlockProfileDialogTheme;

    /** The style resource CelebrationDialogTheme. */
    public static int dialogTheme = R.style.CelebrationDialogTheme;

    /** The event name resource event_onboarding_dialog. */
    public static int onboardingDialog = R.string.event_onboarding_dialog;

    /** The style resource SnackbarTextAppearance. */
    public static int snackbarTextAppearance = R.style.SnackbarTextAppearance;
}
