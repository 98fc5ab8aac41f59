package app.notification.strings;

import de.bravivan.app.R;

/**
 * Fields are public, static and not final, so any code can reassign them at run time. Readers get
 * whatever value is current.
 */
public final class AttrIds {
    public static int attr1 = 2130772026;
    public static int attr2 = 2130772028;

    /** The anim resource enter_anim. */
    public static int enterAnim = R.anim.enter_anim;

    /** The anim resource exit_anim. */
    public static int exitAnim = R.anim.exit_anim;
}
