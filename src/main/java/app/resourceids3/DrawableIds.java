/*
 * Lists 45 integer IDs as literal values plus navigateUpIcon, which is copied from the app's R
 * class. All fields are public, static and not final, so readers see the current value and any
 * code may overwrite it. The literal values ascend from drawableIdA to drawableIdAltS but skip
 * numbers, for example 2131230779 to 2131230781 between drawableIdA and drawableIdB, so one field
 * cannot be computed from another by adding an offset.
 */
package app.resourceids3;

import de.bravivan.app.R;

public final class DrawableIds {
    /**
     * The literal fields are fixed here and do not follow changes to R; only navigateUpIcon takes
     * its value from R, at class initialization.
     */
    public static int drawableIdA = 2131230779;
    public static int drawableIdB = 2131230781;
    public static int drawableIdC = 2131230782;
    public static int drawableIdD = 2131230783;
    public static int drawableIdE = 2131230786;
    public static int drawableIdF = 2131230787;
    public static int drawableIdG = 2131230788;
    public static int drawableIdH = 2131230789;
    public static int drawableIdI = 2131230794;
    public static int drawableIdJ = 2131230795;
    public static int drawableIdK = 2131230796;
    public static int drawableIdL = 2131230798;
    public static int drawableIdM = 2131230799;
    public static int drawableIdN = 2131230800;
    public static int drawableIdO = 2131230803;
    public static int drawableIdP = 2131230805;
    public static int drawableIdQ = 2131230806;
    public static int drawableIdR = 2131230808;
    public static int drawableIdS = 2131230809;
    public static int drawableIdT = 2131230810;
    public static int drawableIdU = 2131230816;
    public static int drawableIdV = 2131230827;
    public static int drawableIdW = 2131230828;
    public static int drawableIdX = 2131230829;
    public static int drawableIdY = 2131230830;
    public static int drawableIdZ = 2131230831;
    public static int drawableIdAltA = 2131230837;
    public static int drawableIdAltB = 2131230838;
    public static int drawableIdAltC = 2131230839;
    public static int drawableIdAltD = 2131230840;
    public static int drawableIdAltE = 2131230841;
    public static int drawableIdAltF = 2131230842;
    public static int drawableIdAltG = 2131230843;
    public static int drawableIdAltH = 2131230844;
    public static int drawableIdAltI = 2131230845;
    public static int drawableIdAltJ = 2131230846;
    public static int drawableIdAltK = 2131230848;
    public static int drawableIdAltL = 2131230849;
    public static int drawableIdAltM = 2131230850;
    public static int drawableIdAltN = 2131230851;
    public static int drawableIdAltO = 2131230852;
    public static int drawableIdAltP = 2131230853;
    public static int drawableIdAltQ = 2131230854;
    public static int drawableIdAltR = 2131230855;
    public static int drawableIdAltS = 2131230856;

    /** The drawable resource navigate_up_icon. */
    public static int navigateUpIcon = R.drawable.navigate_up_icon;
}
