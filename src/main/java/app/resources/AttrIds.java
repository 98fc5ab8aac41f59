/*
 * Holds attribute resource ids as mutable static ints: four named fields are set from R.attr at
 * their declarations, and the letter-named fields are filled by the static block. Java runs static
 * field initialisers and static blocks in textual order during class initialisation, which
 * finishes before any other class can read a field, so readers never see the default zero. Because
 * no field is final, the values are not compile-time constants: they cannot be used as switch case
 * labels, and any code may reassign them for every later reader.
 */
package app.resources;

import de.bravivan.app.R;

public final class AttrIds {
    /**
     * The declaration order differs from the order in which the static block assigns the fields;
     * since no assignment reads another field, either order gives the same values.
     */
    public static int attr_A;
    public static int attr_B;
    public static int attr_C;
    public static int attr_D;
    public static int attr_E;
    public static int attr_F;
    public static int attr_G;
    public static int attr_H;
    public static int attr_I;
    public static int attr_J;
    public static int attr_K;
    public static int attr_L;
    public static int attr_M;
    public static int attr_N;
    public static int attr_O;
    public static int attr_P;
    public static int attr_Q;
    public static int attr_R;
    public static int attr_S;
    public static int attr_T;
    public static int attr_U;
    public static int attr_V;
    public static int attr_W;
    public static int attr_X;
    public static int attr_Y;
    public static int attr_Z;
    /**
     * Names with a 0 suffix, attr_a0 to attr_r0, are separate fields placed beside the plain
     * lowercase names.
     */
    public static int attr_a;
    public static int attr_a0;
    public static int attr_b;
    public static int attr_b0;
    public static int attr_c;
    public static int attr_c0;
    public static int attr_d;
    public static int attr_d0;
    public static int attr_e;
    public static int attr_e0;
    public static int attr_f;
    public static int attr_f0;
    public static int attr_g;
    public static int attr_g0;
    public static int attr_h;
    public static int attr_h0;
    public static int attr_i;
    public static int attr_i0;
    public static int attr_j;
    public static int attr_j0;
    public static int attr_k;
    public static int attr_k0;
    public static int attr_l;
    public static int attr_l0;
    public static int attr_m;
    public static int attr_m0;
    public static int attr_n;
    public static int attr_n0;
    public static int attr_o;
    public static int attr_o0;
    public static int attr_p;
    public static int attr_p0;
    public static int attr_q;
    public static int attr_q0;
    public static int attr_r;
    public static int attr_r0;
    public static int attr_s;
    public static int attr_t;
    public static int attr_u;
    public static int attr_v;
    public static int attr_w;
    public static int attr_x;
    public static int attr_y;
    public static int attr_z;
    /** The attr resource elevationOverlayEnabled (whether the elevation overlay is drawn). */
    public static int enabledAttr = R.attr.elevationOverlayEnabled;
    /** The attr resource elevationOverlayColor (the scrim colour blended in). */
    public static int scrimColorAttr = R.attr.elevationOverlayColor;
    /** The attr resource elevationOverlayAccentColor (the shadow colour). */
    public static int shadowColorAttr = R.attr.elevationOverlayAccentColor;
    /** The attr resource colorSurface (the colour that gets the overlay). */
    public static int scrimAlphaAttr = R.attr.colorSurface;
    static {
        // Values are assigned in the order a to z, A to Z, then a0 to r0, and each is larger than
        // the one before, so all 70 ids are distinct.
        attr_a = 2130968624;
        attr_b = 2130968642;
        attr_c = 2130968651;
        attr_d = 2130968676;
        attr_e = 2130968712;
        attr_f = 2130968713;
        attr_g = 2130968715;
        attr_h = 2130968777;
        attr_i = 2130968807;
        attr_j = 2130968842;
        attr_k = 2130968848;
        attr_l = 2130968849;
        attr_m = 2130968851;
        attr_n = 2130968853;
        attr_o = 2130968867;
        attr_p = 2130968869;
        attr_q = 2130968876;
        attr_r = 2130968883;
        attr_s = 2130968890;
        attr_t = 2130968892;
        attr_u = 2130969035;
        attr_v = 2130969037;
        attr_w = 2130969038;
        attr_x = 2130969039;
        attr_y = 2130969042;
        attr_z = 2130969119;
        attr_A = 2130969232;
        attr_B = 2130969233;
        attr_C = 2130969432;
        attr_D = 2130969437;
        attr_E = 2130969438;
        attr_F = 2130969451;
        attr_G = 2130969459;
        attr_H = 2130969473;
        attr_I = 2130969511;
        attr_J = 2130969512;
        attr_K = 2130969515;
        attr_L = 2130969516;
        attr_M = 2130969518;
        attr_N = 2130969520;
        attr_O = 2130969521;
        attr_P = 2130969522;
        attr_Q = 2130969526;
        attr_R = 2130969527;
        attr_S = 2130969528;
        attr_T = 2130969530;
        attr_U = 2130969531;
        attr_V = 2130969533;
        attr_W = 2130969534;
        attr_X = 2130969563;
        attr_Y = 2130969646;
        attr_Z = 2130969728;
        // The a0 series starts at one above attr_Z, continuing the same rising sequence.
        attr_a0 = 2130969729;
        attr_b0 = 2130969730;
        attr_c0 = 2130969731;
        attr_d0 = 2130969761;
        attr_e0 = 2130969762;
        attr_f0 = 2130969763;
        attr_g0 = 2130969764;
        attr_h0 = 2130969765;
        attr_i0 = 2130969766;
        attr_j0 = 2130969767;
        attr_k0 = 2130969827;
        attr_l0 = 2130969842;
        attr_m0 = 2130969860;
        attr_n0 = 2130969873;
        attr_o0 = 2130969891;
        attr_p0 = 2130969902;
        attr_q0 = 2130969949;
        attr_r0 = 2130969953;
    }
}
