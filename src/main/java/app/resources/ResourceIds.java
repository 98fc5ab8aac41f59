/*
 * Holds two kinds of shared static data and no methods: int fields whose values run from 0 up to
 * 73, and int arrays whose entries, in every non-empty array, are listed in strictly ascending
 * order. Callers read the fields and arrays directly. Because none of them is final, any
 * assignment to a field or write into an array element changes what every later reader in the
 * process sees. All of it is set up once by the class's static initialization, in declaration
 * order.
 */
package app.resources;

/**
 * Attribute indexes and attribute id arrays for styleables.
 */
public final class ResourceIds {
    /**
     * Being static but not final, this is not a compile-time constant. javac does not inline it
     * into other classes, so each read fetches the field's current value, and it cannot serve as a
     * case label in a switch statement.
     */
    public static int VALUE_A0 = 12;
    /**
     * Values are not unique across fields: 35 here is also held by VALUE_h9, so a number read back
     * cannot tell which field it came from.
     */
    public static int VALUE_A1 = 35;
    public static int VALUE_A3 = 4;
    public static int VALUE_A4 = 5;
    public static int VALUE_A5 = 1;
    /**
     * Starts a run of uppercase-letter fields ending in 8 that rises by one per letter, from
     * VALUE_A8 = 2 through VALUE_Z8 = 27; the next step, 28, is held by VALUE_a9.
     */
    public static int VALUE_A8 = 2;
    /**
     * Picks up one past VALUE_z9 = 53 and climbs by one per letter to VALUE_H9 = 61.
     */
    public static int VALUE_A9 = 54;
    public static int VALUE_B0 = 13;
    public static int VALUE_B1 = 36;
    public static int VALUE_B4 = 6;
    public static int VALUE_B5 = 2;
    public static int VALUE_B8 = 3;
    public static int VALUE_B9 = 55;
    public static int VALUE_C0 = 14;
    public static int VALUE_C1 = 37;
    public static int VALUE_C4 = 7;
    public static int VALUE_C5 = 3;
    public static int VALUE_C6 = 2;
    public static int VALUE_C8 = 4;
    public static int VALUE_C9 = 56;
    public static int VALUE_D0 = 15;
    /**
     * Steps from VALUE_C1 = 37 straight to 39, so the uppercase run of fields ending in 1 has no
     * 38.
     */
    public static int VALUE_D1 = 39;
    /**
     * Has no initializer, so Java gives it the default 0, and it keeps 0 until some code assigns
     * it. The same holds for every VALUE field declared without a value, such as VALUE_E2 and
     * VALUE_G.
     */
    public static int VALUE_D3;
    public static int VALUE_D4 = 8;
    public static int VALUE_D5 = 4;
    public static int VALUE_D6 = 3;
    public static int VALUE_D8 = 5;
    public static int VALUE_D9 = 57;
    public static int VALUE_E0 = 16;
    public static int VALUE_E1 = 40;
    public static int VALUE_E2;
    public static int VALUE_E3 = 1;
    public static int VALUE_E4 = 9;
    public static int VALUE_E6 = 4;
    public static int VALUE_E8 = 6;
    public static int VALUE_E9 = 58;
    public static int VALUE_F0 = 17;
    public static int VALUE_F1 = 41;
    public static int VALUE_F2 = 1;
    public static int VALUE_F3 = 2;
    public static int VALUE_F5;
    public static int VALUE_F6 = 5;
    public static int VALUE_F8 = 7;
    public static int VALUE_F9 = 59;
    /**
     * Defaults to 0 and heads the run of single uppercase-letter fields: VALUE_H = 1, VALUE_I = 2,
     * and so on up to VALUE_Z = 19. Each letter's value is its distance from G; for example Z is
     * 19 letters past G.
     */
    public static int VALUE_G;
    public static int VALUE_G0 = 18;
    public static int VALUE_G3 = 3;
    public static int VALUE_G5 = 1;
    public static int VALUE_G6 = 6;
    public static int VALUE_G7;
    public static int VALUE_G8 = 8;
    public static int VALUE_G9 = 60;
    public static int VALUE_H = 1;
    public static int VALUE_H0 = 19;
    public static int VALUE_H2;
    public static int VALUE_H3 = 4;
    public static int VALUE_H4;
    public static int VALUE_H5 = 2;
    public static int VALUE_H7 = 1;
    public static int VALUE_H8 = 9;
    public static int VALUE_H9 = 61;
    public static int VALUE_I = 2;
    public static int VALUE_I0 = 20;
    public static int VALUE_I2 = 1;
    public static int VALUE_I3 = 5;
    public static int VALUE_I4 = 1;
    public static int VALUE_I5 = 3;
    public static int VALUE_I6;
    public static int VALUE_I7 = 2;
    public static int VALUE_I8 = 10;
    /**
     * After VALUE_H9 = 61 the run resumes at 64, and no field in the class holds 62 or 63. The run
     * then climbs by one again to VALUE_R9 = 73, the largest value any field here holds.
     */
    public static int VALUE_I9 = 64;
    public static int VALUE_J = 3;
    public static int VALUE_J0 = 21;
    public static int VALUE_J1;
    public static int VALUE_J2 = 2;
    public static int VALUE_J3 = 6;
    public static int VALUE_J4 = 2;
    public static int VALUE_J5 = 4;
    public static int VALUE_J6 = 2;
    public static int VALUE_J7 = 3;
    public static int VALUE_J8 = 11;
    public static int VALUE_J9 = 65;
    public static int VALUE_K = 4;
    /**
     * Skips 22 after VALUE_J0 = 21, so the uppercase run of fields ending in 0 is not contiguous
     * at this point; VALUE_c0 holds 22 instead.
     */
    public static int VALUE_K0 = 23;
    public static int VALUE_K1 = 1;
    public static int VALUE_K2 = 3;
    public static int VALUE_K4 = 3;
    public static int VALUE_K5 = 5;
    public static int VALUE_K6 = 3;
    public static int VALUE_K7 = 4;
    public static int VALUE_K8 = 12;
    public static int VALUE_K9 = 66;
    public static int VALUE_L = 5;
    public static int VALUE_L2 = 4;
    public static int VALUE_L3;
    public static int VALUE_L4 = 4;
    public static int VALUE_L5 = 6;
    public static int VALUE_L6 = 4;
    public static int VALUE_L7 = 5;
    public static int VALUE_L8 = 13;
    public static int VALUE_L9 = 67;
    public static int VALUE_M = 6;
    /**
     * Defaults to 0. With VALUE_N1 = 1 and VALUE_O1 = 2 it forms a short run that restarts at
     * VALUE_Q1 = 0.
     */
    public static int VALUE_M1;
    public static int VALUE_M2 = 5;
    public static int VALUE_M3 = 1;
    public static int VALUE_M4 = 6;
    public static int VALUE_M5 = 7;
    public static int VALUE_M6 = 5;
    public static int VALUE_M7 = 6;
    public static int VALUE_M8 = 14;
    public static int VALUE_M9 = 68;
    public static int VALUE_N = 7;
    public static int VALUE_N1 = 1;
    public static int VALUE_N2 = 6;
    public static int VALUE_N3 = 2;
    public static int VALUE_N4 = 7;
    public static int VALUE_N5 = 8;
    public static int VALUE_N6 = 6;
    public static int VALUE_N7 = 7;
    public static int VALUE_N8 = 15;
    public static int VALUE_N9 = 69;
    public static int VALUE_O = 8;
    public static int VALUE_O1 = 2;
    public static int VALUE_O2 = 7;
    public static int VALUE_O3 = 3;
    public static int VALUE_O4 = 8;
    public static int VALUE_O5 = 9;
    public static int VALUE_O6 = 7;
    public static int VALUE_O7 = 8;
    public static int VALUE_O8 = 16;
    public static int VALUE_O9 = 70;
    public static int VALUE_P = 9;
    public static int VALUE_P0;
    public static int VALUE_P2 = 8;
    public static int VALUE_P3 = 4;
    public static int VALUE_P4 = 9;
    public static int VALUE_P5 = 10;
    public static int VALUE_P6 = 8;
    public static int VALUE_P7 = 9;
    public static int VALUE_P8 = 17;
    public static int VALUE_P9 = 71;
    public static int VALUE_Q = 10;
    /**
     * Defaults to 0 and starts a run that grows by one per letter, from VALUE_R1 = 1 through
     * VALUE_Z1 = 9. VALUE_a1 then repeats 9, and the lowercase run carries on to VALUE_z1 = 34 and
     * VALUE_A1 = 35.
     */
    public static int VALUE_Q1;
    public static int VALUE_Q2 = 9;
    public static int VALUE_Q3 = 5;
    public static int VALUE_Q4 = 10;
    public static int VALUE_Q5 = 11;
    public static int VALUE_Q6 = 9;
    public static int VALUE_Q7 = 10;
    public static int VALUE_Q8 = 18;
    public static int VALUE_Q9 = 72;
    public static int VALUE_R = 11;
    public static int VALUE_R1 = 1;
    public static int VALUE_R2 = 10;
    public static int VALUE_R3 = 6;
    public static int VALUE_R5 = 12;
    public static int VALUE_R6 = 10;
    public static int VALUE_R7 = 11;
    public static int VALUE_R8 = 19;
    public static int VALUE_R9 = 73;
    public static int VALUE_S = 12;
    /**
     * Defaults to 0. The next fields ending in 0 are VALUE_T0 = 1 and then VALUE_U0 = 3, which
     * skips 2.
     */
    public static int VALUE_S0;
    public static int VALUE_S1 = 2;
    public static int VALUE_S2 = 11;
    public static int VALUE_S3 = 7;
    public static int VALUE_S5 = 13;
    public static int VALUE_S6 = 11;
    public static int VALUE_S7 = 12;
    public static int VALUE_S8 = 20;
    public static int VALUE_T = 13;
    public static int VALUE_T0 = 1;
    public static int VALUE_T1 = 3;
    public static int VALUE_T2 = 12;
    public static int VALUE_T3 = 8;
    public static int VALUE_T5 = 14;
    public static int VALUE_T6 = 12;
    public static int VALUE_T7 = 13;
    public static int VALUE_T8 = 21;
    public static int VALUE_T9;
    public static int VALUE_U = 14;
    public static int VALUE_U0 = 3;
    public static int VALUE_U1 = 4;
    public static int VALUE_U2 = 15;
    public static int VALUE_U3 = 9;
    public static int VALUE_U4;
    public static int VALUE_U5 = 15;
    public static int VALUE_U6 = 13;
    public static int VALUE_U7 = 14;
    public static int VALUE_U8 = 22;
    public static int VALUE_U9 = 1;
    public static int VALUE_V = 15;
    public static int VALUE_V0 = 4;
    public static int VALUE_V1 = 5;
    public static int VALUE_V2 = 16;
    public static int VALUE_V3 = 10;
    public static int VALUE_V4 = 1;
    public static int VALUE_V6 = 14;
    public static int VALUE_V7 = 15;
    public static int VALUE_V8 = 23;
    public static int VALUE_V9 = 2;
    public static int VALUE_W = 16;
    public static int VALUE_W0 = 5;
    public static int VALUE_W1 = 6;
    public static int VALUE_W3 = 11;
    public static int VALUE_W6 = 15;
    public static int VALUE_W7 = 16;
    public static int VALUE_W8 = 24;
    public static int VALUE_X = 17;
    public static int VALUE_X0 = 6;
    public static int VALUE_X1 = 7;
    public static int VALUE_X2;
    public static int VALUE_X3 = 12;
    public static int VALUE_X4;
    public static int VALUE_X6 = 16;
    public static int VALUE_X7 = 17;
    public static int VALUE_X8 = 25;
    public static int VALUE_Y = 18;
    public static int VALUE_Y0 = 7;
    public static int VALUE_Y1 = 8;
    public static int VALUE_Y3 = 13;
    public static int VALUE_Y4 = 1;
    public static int VALUE_Y6 = 17;
    public static int VALUE_Y7 = 18;
    public static int VALUE_Y8 = 26;
    /**
     * Defaults to 0 and begins a run: VALUE_Z9 = 1, VALUE_aa = 2, VALUE_ba = 3, and so on to
     * VALUE_ga = 8.
     */
    public static int VALUE_Y9;
    public static int VALUE_Z = 19;
    public static int VALUE_Z0 = 8;
    public static int VALUE_Z1 = 9;
    public static int VALUE_Z3 = 14;
    public static int VALUE_Z6 = 18;
    public static int VALUE_Z7 = 19;
    /**
     * Ends the run begun by VALUE_A8 = 2: Z is 25 letters past A, so 2 + 25 = 27.
     */
    public static int VALUE_Z8 = 27;
    public static int VALUE_Z9 = 1;
    /**
     * VALUE_I0 and VALUE_S8 also hold 20. The lowercase fields ending in 0 run up by one from here
     * to VALUE_g0 = 26.
     */
    public static int VALUE_a0 = 20;
    /**
     * Equals VALUE_Z1 = 9, so the uppercase and lowercase runs of fields ending in 1 share one
     * value where they meet.
     */
    public static int VALUE_a1 = 9;
    public static int VALUE_a2 = 10;
    public static int VALUE_a4 = 15;
    public static int VALUE_a7 = 19;
    public static int VALUE_a8 = 20;
    public static int VALUE_a9 = 28;
    public static int VALUE_aa = 2;
    public static int VALUE_b0 = 21;
    public static int VALUE_b1 = 10;
    public static int VALUE_b2 = 11;
    public static int VALUE_b4 = 16;
    public static int VALUE_b5;
    public static int VALUE_b7 = 20;
    public static int VALUE_b8 = 21;
    public static int VALUE_b9 = 29;
    public static int VALUE_ba = 3;
    public static int VALUE_c0 = 22;
    public static int VALUE_c1 = 11;
    public static int VALUE_c2 = 12;
    public static int VALUE_c3;
    public static int VALUE_c4 = 19;
    public static int VALUE_c5 = 1;
    public static int VALUE_c7 = 21;
    public static int VALUE_c8 = 22;
    public static int VALUE_c9 = 30;
    public static int VALUE_ca = 4;
    public static int VALUE_d0 = 23;
    public static int VALUE_d1 = 12;
    public static int VALUE_d2 = 13;
    public static int VALUE_d3 = 1;
    public static int VALUE_d4 = 20;
    public static int VALUE_d5 = 2;
    public static int VALUE_d6;
    public static int VALUE_d7 = 22;
    public static int VALUE_d8 = 23;
    public static int VALUE_d9 = 31;
    public static int VALUE_da = 5;
    public static int VALUE_e0 = 24;
    public static int VALUE_e1 = 13;
    public static int VALUE_e2 = 14;
    public static int VALUE_e3 = 2;
    public static int VALUE_e4 = 21;
    public static int VALUE_e7 = 23;
    public static int VALUE_e8 = 24;
    public static int VALUE_e9 = 32;
    public static int VALUE_ea = 6;
    public static int VALUE_f0 = 25;
    public static int VALUE_f1 = 14;
    public static int VALUE_f2 = 15;
    public static int VALUE_f5;
    public static int VALUE_f6;
    public static int VALUE_f7 = 24;
    public static int VALUE_f8 = 25;
    public static int VALUE_f9 = 33;
    public static int VALUE_fa = 7;
    public static int VALUE_g0 = 26;
    public static int VALUE_g1 = 15;
    public static int VALUE_g2 = 16;
    public static int VALUE_g4;
    public static int VALUE_g5 = 1;
    public static int VALUE_g6 = 1;
    public static int VALUE_g7 = 25;
    public static int VALUE_g8 = 26;
    public static int VALUE_g9 = 34;
    public static int VALUE_ga = 8;
    public static int VALUE_h1 = 16;
    public static int VALUE_h2 = 17;
    public static int VALUE_h4 = 1;
    public static int VALUE_h5 = 2;
    public static int VALUE_h7 = 26;
    public static int VALUE_h9 = 35;
    public static int VALUE_i1 = 17;
    public static int VALUE_i2 = 18;
    public static int VALUE_i4 = 2;
    public static int VALUE_i7 = 27;
    public static int VALUE_i8;
    public static int VALUE_i9 = 36;
    public static int VALUE_j1 = 18;
    public static int VALUE_j2 = 19;
    public static int VALUE_j4 = 3;
    public static int VALUE_j6;
    public static int VALUE_j7 = 28;
    public static int VALUE_j8 = 1;
    public static int VALUE_j9 = 37;
    public static int VALUE_k0;
    public static int VALUE_k1 = 19;
    public static int VALUE_k2 = 20;
    public static int VALUE_k5;
    public static int VALUE_k7 = 29;
    public static int VALUE_k8 = 2;
    public static int VALUE_k9 = 38;
    /**
     * Defaults to 0 and starts the single lowercase-letter run VALUE_m = 1, VALUE_n = 2, up to
     * VALUE_t = 8. The class declares no VALUE_u or VALUE_v, and the count starts over at VALUE_w.
     */
    public static int VALUE_l;
    public static int VALUE_l0 = 1;
    public static int VALUE_l1 = 20;
    public static int VALUE_l2 = 21;
    public static int VALUE_l4 = 1;
    public static int VALUE_l5 = 1;
    public static int VALUE_l8 = 3;
    public static int VALUE_l9 = 39;
    public static int VALUE_m = 1;
    public static int VALUE_m0 = 2;
    public static int VALUE_m1 = 21;
    public static int VALUE_m2 = 22;
    public static int VALUE_m4 = 2;
    public static int VALUE_m5 = 2;
    public static int VALUE_m6;
    public static int VALUE_m8 = 4;
    public static int VALUE_m9 = 40;
    public static int VALUE_n = 2;
    public static int VALUE_n1 = 22;
    public static int VALUE_n2 = 23;
    public static int VALUE_n4 = 3;
    public static int VALUE_n5 = 3;
    public static int VALUE_n7;
    public static int VALUE_n8 = 5;
    public static int VALUE_n9 = 41;
    public static int VALUE_o = 3;
    /**
     * Defaults to 0 and starts a lowercase run of fields ending in 0 that climbs by one per letter
     * to VALUE_z0 = 11, after which VALUE_A0 = 12 picks up the count.
     */
    public static int VALUE_o0;
    public static int VALUE_o1 = 23;
    public static int VALUE_o4 = 4;
    public static int VALUE_o5 = 4;
    public static int VALUE_o7 = 1;
    public static int VALUE_o8 = 6;
    public static int VALUE_o9 = 42;
    public static int VALUE_p = 4;
    public static int VALUE_p0 = 1;
    public static int VALUE_p1 = 24;
    public static int VALUE_p2;
    public static int VALUE_p4 = 5;
    public static int VALUE_p7 = 2;
    public static int VALUE_p8 = 7;
    public static int VALUE_p9 = 43;
    public static int VALUE_q = 5;
    public static int VALUE_q0 = 2;
    public static int VALUE_q1 = 25;
    public static int VALUE_q2 = 1;
    public static int VALUE_q4 = 7;
    public static int VALUE_q6;
    public static int VALUE_q7 = 3;
    public static int VALUE_q8 = 8;
    public static int VALUE_q9 = 44;
    public static int VALUE_r = 6;
    public static int VALUE_r0 = 3;
    public static int VALUE_r1 = 26;
    public static int VALUE_r4 = 8;
    public static int VALUE_r6 = 1;
    public static int VALUE_r7 = 4;
    public static int VALUE_r8 = 9;
    public static int VALUE_r9 = 45;
    public static int VALUE_s = 7;
    public static int VALUE_s0 = 4;
    public static int VALUE_s1 = 27;
    public static int VALUE_s4 = 9;
    public static int VALUE_s6 = 2;
    public static int VALUE_s7 = 5;
    public static int VALUE_s8 = 10;
    public static int VALUE_s9 = 46;
    public static int VALUE_t = 8;
    public static int VALUE_t0 = 5;
    public static int VALUE_t1 = 28;
    public static int VALUE_t4 = 10;
    public static int VALUE_t6 = 3;
    public static int VALUE_t7 = 6;
    public static int VALUE_t8 = 12;
    public static int VALUE_t9 = 47;
    public static int VALUE_u0 = 6;
    public static int VALUE_u1 = 29;
    public static int VALUE_u6 = 4;
    public static int VALUE_u7 = 7;
    public static int VALUE_u8 = 14;
    public static int VALUE_u9 = 48;
    public static int VALUE_v0 = 7;
    public static int VALUE_v1 = 30;
    public static int VALUE_v4;
    public static int VALUE_v6 = 5;
    public static int VALUE_v7 = 8;
    public static int VALUE_v9 = 49;
    /**
     * Defaults to 0. VALUE_x = 1 and VALUE_y = 2 follow it, a second short run after the one that
     * ends at VALUE_t = 8.
     */
    public static int VALUE_w;
    public static int VALUE_w0 = 8;
    public static int VALUE_w1 = 31;
    public static int VALUE_w3;
    public static int VALUE_w4 = 1;
    public static int VALUE_w6 = 6;
    public static int VALUE_w7 = 9;
    public static int VALUE_w8;
    public static int VALUE_w9 = 50;
    public static int VALUE_x = 1;
    public static int VALUE_x0 = 9;
    public static int VALUE_x1 = 32;
    public static int VALUE_x3 = 1;
    public static int VALUE_x4 = 2;
    public static int VALUE_x6 = 7;
    public static int VALUE_x9 = 51;
    public static int VALUE_y = 2;
    public static int VALUE_y0 = 10;
    public static int VALUE_y1 = 33;
    public static int VALUE_y3 = 2;
    public static int VALUE_y4 = 3;
    public static int VALUE_y6 = 8;
    public static int VALUE_y8;
    public static int VALUE_y9 = 52;
    public static int VALUE_z0 = 11;
    public static int VALUE_z1 = 34;
    public static int VALUE_z3 = 3;
    public static int VALUE_z4 = 4;
    public static int VALUE_z5;
    public static int VALUE_z6 = 9;
    public static int VALUE_z8 = 1;
    /**
     * The last field. The lowercase run of fields ending in 9 begins at VALUE_a9 = 28 and adds one
     * per letter, so z, 25 letters past a, gives 28 + 25 = 53.
     */
    public static int VALUE_z9 = 53;

    /**
     * Holds 29 entries, so valid positions are 0 to 28, and index 29 or above throws
     * ArrayIndexOutOfBoundsException. Because the entries rise strictly,
     * java.util.Arrays.binarySearch can find one; a value inserted out of order would make such a
     * search return wrong results.
     */
    public static int[] ARRAY_a = new int[]{
            2130968660, 2130968667, 2130968668, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968963, 2130968995, 2130968996, 2130969036, 2130969178, 2130969186, 2130969192, 2130969193, 2130969197, 2130969218, 2130969245, 2130969395, 2130969557, 2130969618, 2130969638, 2130969639, 2130969780, 2130969784, 2130969931, 2130969945,
    };
    /**
     * A one-entry array, so only position 0 is valid. Its value also opens ARRAY_y2, ARRAY_s3 and
     * ARRAY_W5, each a separate array, so a write into this element leaves theirs unchanged.
     */
    public static int[] ARRAY_b = new int[]{
            16842931,
    };
    /**
     * One entry, the same value that opens ARRAY_N0 and also appears in ARRAY_t2, ARRAY_u2,
     * ARRAY_w2, ARRAY_x8 and ARRAY_X9.
     */
    public static int[] ARRAY_c = new int[]{
            16843071,
    };
    /**
     * Empty: its length is 0, a for loop over it runs no iterations, and reading any position
     * throws ArrayIndexOutOfBoundsException. The trailing blank line inside the braces adds no
     * element.
     */
    public static int[] ARRAY_d = new int[]{

    };
    /**
     * Six entries, five of which also occur in ARRAY_a. Only 2130968831, at position 2 here, is
     * not in ARRAY_a.
     */
    public static int[] ARRAY_e = new int[]{
            2130968660, 2130968667, 2130968831, 2130969178, 2130969784, 2130969945,
    };
    public static int[] ARRAY_f = new int[]{
            2130969069, 2130969227,
    };
    /**
     * Eight entries, positions 0 to 7. Its first value, 16842994, also opens ARRAY_na's second
     * slot and ARRAY_E7's position 1.
     */
    public static int[] ARRAY_g = new int[]{
            16842994, 2130968736, 2130968739, 2130969382, 2130969383, 2130969552, 2130969715, 2130969723,
    };
    /**
     * Six entries with exactly the same values, in the same order, as ARRAY_z7, yet it is a
     * separate array object. ARRAY_h == ARRAY_z7 is false, java.util.Arrays.equals on them is
     * true, and a write into one leaves the other unchanged.
     */
    public static int[] ARRAY_h = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };
    /**
     * Two entries. The second, 16843161, is also ARRAY_A7's only entry and ARRAY_j's first.
     */
    public static int[] ARRAY_i = new int[]{
            16842960, 16843161,
    };
    public static int[] ARRAY_j = new int[]{
            16843161, 16843849, 16843850, 16843851,
    };
    /**
     * Nine entries, positions 0 to 8. The value at position 3, 2130969036, is the one ARRAY_B2
     * holds alone.
     */
    public static int[] ARRAY_k = new int[]{
            16842964, 16843919, 16844096, 2130969036, 2130969070, 2130969371, 2130969372, 2130969373, 2130969770,
    };
    public static int[] ARRAY_u = new int[]{
            2130969761, 2130969762, 2130969766, 2130969767,
    };
    public static int[] ARRAY_v = new int[]{
            2130969364, 2130969365, 2130969366,
    };
    /**
     * Empty like ARRAY_d but a distinct object, so ARRAY_d == ARRAY_z is false even though both
     * have length 0.
     */
    public static int[] ARRAY_z = new int[]{

    };
    public static int[] ARRAY_A = new int[]{
            16843033, 2130969748, 2130969928, 2130969929,
    };
    public static int[] ARRAY_B = new int[]{
            16843074, 2130969922, 2130969923, 2130969924,
    };
    /**
     * Seven entries. Its first value, 16842804, also starts ARRAY_D, ARRAY_R0, ARRAY_e5, ARRAY_n6,
     * ARRAY_o6, ARRAY_S9 and ARRAY_X9.
     */
    public static int[] ARRAY_C = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };
    /**
     * 22 entries, positions 0 to 21. Its values 2130969142, 2130969152, 2130969836 and 2130969892
     * are also the last four entries of ARRAY_h8.
     */
    public static int[] ARRAY_D = new int[]{
            16842804, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969021, 2130969022, 2130969040, 2130969104, 2130969142, 2130969152, 2130969279, 2130969375, 2130969836, 2130969892,
    };
    /**
     * More than a hundred entries. At this size a linear scan costs far more than
     * java.util.Arrays.binarySearch, which the ascending order allows; any value added must go in
     * its sorted place.
     */
    public static int[] ARRAY_E = new int[]{
            16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968618, 2130968622, 2130968623, 2130968624, 2130968625, 2130968651, 2130968709, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968741, 2130968742, 2130968777, 2130968788, 2130968844, 2130968845, 2130968846, 2130968848, 2130968849, 2130968850, 2130968851, 2130968876, 2130968878, 2130968900, 2130968931, 2130968985, 2130968990, 2130968991, 2130969001, 2130969006, 2130969027, 2130969028, 2130969032, 2130969033, 2130969035, 2130969192, 2130969212, 2130969378, 2130969379, 2130969380, 2130969381, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969588, 2130969589, 2130969590, 2130969617, 2130969619, 2130969646, 2130969648, 2130969649, 2130969650, 2130969677, 2130969682, 2130969684, 2130969685, 2130969735, 2130969736, 2130969798, 2130969859, 2130969861, 2130969862, 2130969863, 2130969865, 2130969866, 2130969867, 2130969868, 2130969879, 2130969880, 2130969948, 2130969949, 2130969951, 2130969952, 2130970002, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026,
    };
    /**
     * 27 entries, positions 0 to 26. Positions 7 to 17 hold the consecutive values 2130968677
     * through 2130968687.
     */
    public static int[] ARRAY_F = new int[]{
            2130968649, 2130968661, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130969194, 2130969195, 2130969278, 2130969480, 2130969485, 2130969565, 2130969567, 2130970000, 2130970001,
    };
    public static int[] ARRAY_h0 = new int[]{
            16843065, 2130969183, 2130969219, 2130969224, 2130969496, 2130969703, 2130969705, 2130969960, 2130969963, 2130969970,
    };
    /**
     * 17 entries. Positions 3 to 9 hold the consecutive values 2130969088 through 2130969094.
     */
    public static int[] ARRAY_i0 = new int[]{
            2130968620, 2130968669, 2130969036, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969187, 2130969490, 2130969556, 2130969580, 2130969582, 2130969583, 2130969660,
    };
    /**
     * Five entries ending in the pair 2130969689, 2130969697, the same two values that make up all
     * of ARRAY_W4.
     */
    public static int[] ARRAY_j0 = new int[]{
            16843072, 2130968906, 2130969239, 2130969689, 2130969697,
    };
    /**
     * 24 entries, positions 0 to 23. Seven of ARRAY_k3's eight values appear here; the one that
     * does not is 2130969585.
     */
    public static int[] ARRAY_n0 = new int[]{
            16843039, 16843040, 16843840, 2130968669, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968700, 2130968701, 2130968702, 2130968703, 2130969160, 2130969427, 2130969428, 2130969429, 2130969580, 2130969582, 2130969583, 2130969587, 2130969689, 2130969697, 2130969702,
    };
    public static int[] ARRAY_L0 = new int[]{
            2130968631,
    };
    public static int[] ARRAY_M0 = new int[]{
            2130969645, 2130969700,
    };
    public static int[] ARRAY_N0 = new int[]{
            16843071, 16843072, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758, 2130968922, 2130968923, 2130968925, 2130968926, 2130968928,
    };
    /**
     * Eleven consecutive values, so position i holds 2130968760 + i. For example, position 4 holds
     * 2130968764, and the last position, 10, holds 2130968770.
     */
    public static int[] ARRAY_O0 = new int[]{
            2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770,
    };
    public static int[] ARRAY_Q0 = new int[]{
            16843016, 2130968774, 2130968775, 2130968776,
    };
    /**
     * 42 entries, positions 0 to 41. Positions 25 to 31 hold the consecutive values 2130968824
     * through 2130968830.
     */
    public static int[] ARRAY_R0 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968780, 2130968781, 2130968785, 2130968786, 2130968789, 2130968790, 2130968791, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968804, 2130968805, 2130968806, 2130968808, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130969054, 2130969184, 2130969199, 2130969204, 2130969663, 2130969689, 2130969697, 2130969711, 2130969881, 2130969897,
    };
    /**
     * Seven entries. 2130969686 and 2130969726 also occur in ARRAY_f4, while 2130969724 does not.
     */
    public static int[] ARRAY_G1 = new int[]{
            2130968779, 2130968800, 2130968801, 2130968802, 2130969686, 2130969724, 2130969726,
    };
    public static int[] ARRAY_H1 = new int[]{
            2130969220, 2130969222, 2130969223,
    };
    public static int[] ARRAY_I1 = new int[]{
            2130968820, 2130968823,
    };
    /**
     * Three entries. The middle one, 2130969458, is also ARRAY_c6's only entry.
     */
    public static int[] ARRAY_L1 = new int[]{
            2130968821, 2130969458, 2130969687,
    };
    /**
     * 24 entries, positions 0 to 23. Positions 4 to 11 hold the run 2130969072 through 2130969079.
     */
    public static int[] ARRAY_P1 = new int[]{
            2130968835, 2130968836, 2130968837, 2130968929, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969087, 2130969154, 2130969484, 2130969671, 2130969673, 2130969771, 2130969931, 2130969933, 2130969934, 2130969941, 2130969944, 2130969947,
    };
    public static int[] ARRAY_o2 = new int[]{
            2130969294, 2130969295,
    };
    /**
     * Five entries. Its first, 16843173, is also the first of ARRAY_i3 and appears in ARRAY_y5.
     */
    public static int[] ARRAY_r2 = new int[]{
            16843173, 16843551, 16844359, 2130968632, 2130969270,
    };
    /**
     * Four entries. The first three also appear in ARRAY_G4, but the last, 2130968744, does not.
     */
    public static int[] ARRAY_s2 = new int[]{
            16843015, 2130968733, 2130968743, 2130968744,
    };
    /**
     * A long table that matches ARRAY_w2 only through position 12. At position 13 this array holds
     * 16843551 while ARRAY_w2 holds 16843189, so from there on the same position names different
     * entries in the two arrays.
     */
    public static int[] ARRAY_t2 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968640, 2130968689, 2130968690, 2130968691, 2130968772, 2130968911, 2130968912, 2130969013, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969174, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969343, 2130969344, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969357, 2130969368, 2130969546, 2130969547, 2130969596, 2130969604, 2130969610, 2130969640, 2130969641, 2130969642, 2130969973, 2130969975, 2130969977, 2130970007,
    };
    /**
     * Also more than a hundred entries, with much the same content as ARRAY_t2. It holds 16842965
     * at position 1 where ARRAY_t2 holds 16842960, so its positions do not line up with ARRAY_t2's
     * beyond position 0.
     */
    public static int[] ARRAY_u2 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968689, 2130968690, 2130968691, 2130968772, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968908, 2130968911, 2130968912, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969174, 2130969287, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969343, 2130969344, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969357, 2130969362, 2130969368,
    };
    public static int[] ARRAY_v2 = new int[]{
            2130968914, 2130969609,
    };
    /**
     * Holds 16843189, 16843190, 2130968907, 2130968983 and 2130969759, which ARRAY_t2 lacks. It
     * lacks 2130969314 and 2130969337, which ARRAY_t2 holds.
     */
    public static int[] ARRAY_w2 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968640, 2130968689, 2130968690, 2130968691, 2130968772, 2130968907, 2130968911, 2130968912, 2130968983, 2130969013, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969174, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969338, 2130969339, 2130969340, 2130969341, 2130969343, 2130969344, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969357, 2130969368, 2130969546, 2130969547, 2130969596, 2130969604, 2130969610, 2130969642, 2130969759, 2130969975, 2130969977,
    };
    public static int[] ARRAY_x2 = new int[]{
            2130969269, 2130969769,
    };
    /**
     * Seven entries. Positions 1 to 3 hold the consecutive values 2130969291 to 2130969293.
     */
    public static int[] ARRAY_y2 = new int[]{
            16842931, 2130969291, 2130969292, 2130969293, 2130969342, 2130969355, 2130969356,
    };
    /**
     * Eleven entries. Positions 1 to 6 run from 2130968957 to 2130968962, and the next value jumps
     * to 2130968964, so 2130968963, which ARRAY_a holds, does not occur here.
     */
    public static int[] ARRAY_z2 = new int[]{
            2130968648, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966, 2130969492,
    };
    public static int[] ARRAY_A2 = new int[]{
            2130968646, 2130968647, 2130968688, 2130968843, 2130969018, 2130969159, 2130969734, 2130969903,
    };
    /**
     * Its single value, 2130969036, also appears in ARRAY_a, ARRAY_k, ARRAY_i0, ARRAY_C2,
     * ARRAY_G2, ARRAY_K3, ARRAY_E5, ARRAY_W5, ARRAY_n6 and ARRAY_m7.
     */
    public static int[] ARRAY_B2 = new int[]{
            2130969036,
    };
    public static int[] ARRAY_C2 = new int[]{
            2130968834, 2130969036, 2130969080, 2130969081, 2130969184, 2130969711, 2130969716,
    };
    public static int[] ARRAY_D2 = new int[]{
            2130968692, 2130968693,
    };
    public static int[] ARRAY_G2 = new int[]{
            16842766, 2130968669, 2130968670, 2130968708, 2130969036, 2130969054, 2130969095, 2130969096, 2130969184, 2130969196, 2130969482, 2130969636, 2130969663, 2130969689, 2130969697, 2130969711, 2130969994,
    };
    /**
     * One entry, equal to ARRAY_D2's first; ARRAY_D2 also has 2130968693 at position 1.
     */
    public static int[] ARRAY_W2 = new int[]{
            2130968692,
    };
    public static int[] ARRAY_Y2 = new int[]{
            2130969256, 2130969376,
    };
    /**
     * Eight consecutive values: position i holds 2130969143 + i, from 2130969143 at position 0 to
     * 2130969150 at position 7.
     */
    public static int[] ARRAY_Z2 = new int[]{
            2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
    };
    public static int[] ARRAY_a3 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969141, 2130969151, 2130969152, 2130969153, 2130969982,
    };
    public static int[] ARRAY_b3 = new int[]{
            16843017, 16843264, 2130969156,
    };
    /**
     * Three entries. ARRAY_g3 holds the same values without 16842960, so position 1 is 16842960
     * here but 16842961 there.
     */
    public static int[] ARRAY_f3 = new int[]{
            16842755, 16842960, 16842961,
    };
    public static int[] ARRAY_g3 = new int[]{
            16842755, 16842961,
    };
    /**
     * Twelve entries. The last four, 16844048 to 16844051 at positions 8 to 11, are consecutive.
     */
    public static int[] ARRAY_h3 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051,
    };
    public static int[] ARRAY_i3 = new int[]{
            16843173, 16844052,
    };
    public static int[] ARRAY_j3 = new int[]{
            2130968634, 2130968704, 2130968727, 2130968930, 2130968951, 2130969213, 2130969214, 2130969215, 2130969216, 2130969578, 2130969665, 2130969666, 2130969668, 2130970009,
    };
    /**
     * Eight entries. Positions 0 to 2 hold 2130969427 to 2130969429, which also appear in
     * ARRAY_n0.
     */
    public static int[] ARRAY_k3 = new int[]{
            2130969427, 2130969428, 2130969429, 2130969580, 2130969582, 2130969583, 2130969585, 2130969587,
    };
    /**
     * 19 entries. Positions 1 to 9 hold 16843552 through 16843560, the same run that opens
     * ARRAY_ha.
     */
    public static int[] ARRAY_l3 = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968956, 2130969158, 2130969546, 2130969548, 2130969973, 2130969975, 2130969977,
    };
    /**
     * 21 entries, equal to ARRAY_o3 at positions 0 to 15. At positions 16 to 20 this array holds
     * 2130970011 to 2130970015 while ARRAY_o3 holds 2130970010 to 2130970014, so each tail value
     * here is one higher.
     */
    public static int[] ARRAY_m3 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968956, 2130969158, 2130969546, 2130969548, 2130969975, 2130969977, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015,
    };
    /**
     * Twelve entries. Positions 6 to 9 hold the consecutive values 2130969598 to 2130969601.
     */
    public static int[] ARRAY_n3 = new int[]{
            2130968956, 2130969013, 2130969158, 2130969267, 2130969548, 2130969596, 2130969598, 2130969599, 2130969600, 2130969601, 2130969727, 2130969975,
    };
    public static int[] ARRAY_o3 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968956, 2130969158, 2130969546, 2130969548, 2130969975, 2130969977, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014,
    };
    public static int[] ARRAY_p3 = new int[]{
            2130969158, 2130969548, 2130969549, 2130969550, 2130969568, 2130969570, 2130969571, 2130969979, 2130969980, 2130969981, 2130970004, 2130970005, 2130970006,
    };
    /**
     * A long table whose middle follows ARRAY_t2's run upward from 2130969296. The exception is
     * 2130969330, which ARRAY_t2 holds and this array does not.
     */
    public static int[] ARRAY_q3 = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968689, 2130968690, 2130968691, 2130968772, 2130968911, 2130968912, 2130969174, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969343, 2130969344, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969357, 2130969368, 2130969481, 2130969487, 2130969495, 2130969499,
    };
    /**
     * Nine entries. Positions 2 to 4 hold the consecutive values 16843046 to 16843048.
     */
    public static int[] ARRAY_r3 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968996, 2130969004, 2130969488, 2130969709,
    };
    public static int[] ARRAY_s3 = new int[]{
            16842931, 16842996, 16842997, 16843137,
    };
    public static int[] ARRAY_t3 = new int[]{
            2130969217, 2130969221, 2130969969,
    };
    public static int[] ARRAY_u3 = new int[]{
            16843436, 16843437,
    };
    public static int[] ARRAY_v3 = new int[]{
            2130968662, 2130968663, 2130968664, 2130968665, 2130968669,
    };
    /**
     * Six consecutive values, from 2130969430 at position 0 through 2130969435 at position 5.
     */
    public static int[] ARRAY_B3 = new int[]{
            2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435,
    };
    /**
     * Seven entries. Positions 3 to 6 hold the consecutive values 2130969719 to 2130969722.
     */
    public static int[] ARRAY_C3 = new int[]{
            16843296, 16843916, 2130969026, 2130969719, 2130969720, 2130969721, 2130969722,
    };
    /**
     * 22 entries, positions 0 to 21. Positions 1 to 4 hold 16843191 to 16843194, the same run that
     * opens ARRAY_u4.
     */
    public static int[] ARRAY_K3 = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968669, 2130968670, 2130968939, 2130969036, 2130969197, 2130969200, 2130969201, 2130969202, 2130969205, 2130969206, 2130969663, 2130969689, 2130969697, 2130969772, 2130969773, 2130969946,
    };
    public static int[] ARRAY_f4 = new int[]{
            16842766, 2130968778, 2130969686, 2130969726,
    };
    /**
     * Eleven entries. The last three, at positions 8 to 10, are the consecutive values 2130970031
     * to 2130970033.
     */
    public static int[] ARRAY_k4 = new int[]{
            16843277, 2130968669, 2130968969, 2130968970, 2130968971, 2130968972, 2130969563, 2130969647, 2130970031, 2130970032, 2130970033,
    };
    public static int[] ARRAY_u4 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969237, 2130969249, 2130969250, 2130969257, 2130969258, 2130969263,
    };
    /**
     * 13 entries. 2130968780 and 2130968785 also appear in ARRAY_R0, but 2130968782 to 2130968784,
     * at positions 3 to 5, do not.
     */
    public static int[] ARRAY_F4 = new int[]{
            16843237, 2130968755, 2130968780, 2130968782, 2130968783, 2130968784, 2130968785, 2130969663, 2130969689, 2130969697, 2130969763, 2130969772, 2130969773,
    };
    public static int[] ARRAY_G4 = new int[]{
            16843015, 2130968733, 2130968735, 2130968737, 2130968738, 2130968743, 2130968771, 2130968787, 2130969058, 2130969065, 2130969996,
    };
    public static int[] ARRAY_R4 = new int[]{
            2130969764, 2130969765,
    };
    public static int[] ARRAY_S4 = new int[]{
            2130968997, 2130969002, 2130969003, 2130969005, 2130969280,
    };
    /**
     * Two entries, both also in ARRAY_G4, which holds 2130968743 at position 5 and 2130969996 at
     * position 10. 2130969996 is also ARRAY_D7's only entry.
     */
    public static int[] ARRAY_T4 = new int[]{
            2130968743, 2130969996,
    };
    /**
     * Consists only of 2130969689 and 2130969697. This pair also appears, adjacent and in this
     * order, in ARRAY_j0, ARRAY_n0, ARRAY_R0, ARRAY_G2, ARRAY_K3, ARRAY_F4, ARRAY_V5, ARRAY_W5,
     * ARRAY_A6, ARRAY_B6, ARRAY_m7 and ARRAY_x8.
     */
    public static int[] ARRAY_W4 = new int[]{
            2130969689, 2130969697,
    };
    public static int[] ARRAY_Z4 = new int[]{
            2130969907, 2130969908, 2130969909, 2130969910, 2130969964, 2130969965, 2130969966,
    };
    /**
     * Three entries. It differs from ARRAY_e5 only at position 0, where this array holds 16843958
     * and ARRAY_e5 holds 16842804.
     */
    public static int[] ARRAY_a5 = new int[]{
            16843958, 16844159, 2130969375,
    };
    public static int[] ARRAY_e5 = new int[]{
            16842804, 16844159, 2130969375,
    };
    public static int[] ARRAY_i5 = new int[]{
            2130968669, 2130968822, 2130969268,
    };
    public static int[] ARRAY_j5 = new int[]{
            2130969396, 2130969398, 2130969556, 2130969781, 2130969932,
    };
    public static int[] ARRAY_p5 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };
    /**
     * 23 entries. It holds five of ARRAY_p5's six values but not 16843232, since it jumps from
     * 16843231 straight to 16843233.
     */
    public static int[] ARRAY_q5 = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968633, 2130968915, 2130969205, 2130969206, 2130969566, 2130969704, 2130969954,
    };
    public static int[] ARRAY_r5 = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969635, 2130969774,
    };
    /**
     * Six consecutive values, so position i holds 2130969500 + i, up to 2130969505 at position 5.
     */
    public static int[] ARRAY_s5 = new int[]{
            2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505,
    };
    public static int[] ARRAY_t5 = new int[]{
            2130968637, 2130968640, 2130969013, 2130969545, 2130969547, 2130969596, 2130969640, 2130969641, 2130969642, 2130969975,
    };
    public static int[] ARRAY_u5 = new int[]{
            2130969569, 2130969572,
    };
    public static int[] ARRAY_v5 = new int[]{
            2130968643, 2130968953, 2130969287, 2130969506, 2130969546, 2130969712,
    };
    public static int[] ARRAY_w5 = new int[]{
            2130968973, 2130969288,
    };
    public static int[] ARRAY_x5 = new int[]{
            2130969833, 2130969834, 2130969835,
    };
    public static int[] ARRAY_y5 = new int[]{
            16843093, 16843097, 16843173, 2130969426, 2130969689,
    };
    /**
     * 16 entries, positions 0 to 15. Positions 12 and 13 hold 2130969262 and 2130969263, the
     * latter also being ARRAY_u4's last value.
     */
    public static int[] ARRAY_E5 = new int[]{
            2130968616, 2130968669, 2130969036, 2130969235, 2130969236, 2130969241, 2130969242, 2130969246, 2130969247, 2130969248, 2130969260, 2130969261, 2130969262, 2130969263, 2130969273, 2130969489,
    };
    public static int[] ARRAY_V5 = new int[]{
            2130969177, 2130969244, 2130969491, 2130969580, 2130969585, 2130969587, 2130969689, 2130969697,
    };
    /**
     * 36 entries, positions 0 to 35. Positions 16 to 23 hold the run 2130969248 through
     * 2130969255.
     */
    public static int[] ARRAY_W5 = new int[]{
            16842931, 16842964, 16842973, 16843039, 2130968711, 2130969002, 2130969003, 2130969024, 2130969036, 2130969177, 2130969236, 2130969238, 2130969240, 2130969241, 2130969242, 2130969243, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969259, 2130969261, 2130969263, 2130969264, 2130969489, 2130969689, 2130969697, 2130969775, 2130969776, 2130969777, 2130969778, 2130969955,
    };
    public static int[] ARRAY_X5 = new int[]{
            2130968819, 2130969831,
    };
    /**
     * 19 entries. Positions 11 to 15 hold the consecutive values 2130969743 to 2130969747, and
     * positions 16 to 18 hold 2130969956 to 2130969958.
     */
    public static int[] ARRAY_Y5 = new int[]{
            2130968650, 2130969010, 2130969011, 2130969012, 2130969374, 2130969477, 2130969486, 2130969551, 2130969561, 2130969574, 2130969664, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969956, 2130969957, 2130969958,
    };
    public static int[] ARRAY_Z5 = new int[]{
            16843126, 16843465, 2130969577,
    };
    public static int[] ARRAY_a6 = new int[]{
            2130969760,
    };
    public static int[] ARRAY_b6 = new int[]{
            16842972, 16843551, 2130969330, 2130969546, 2130970007,
    };
    public static int[] ARRAY_c6 = new int[]{
            2130969458,
    };
    public static int[] ARRAY_e6 = new int[]{
            2130969497, 2130969999,
    };
    public static int[] ARRAY_h6 = new int[]{
            2130969579, 2130969586,
    };
    /**
     * Twelve entries. Positions 3 to 7 hold the consecutive values 2130969097 to 2130969101.
     */
    public static int[] ARRAY_i6 = new int[]{
            16842948, 16842987, 16842993, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969289, 2130969662, 2130969732, 2130969749,
    };
    public static int[] ARRAY_k6 = new int[]{
            2130969229,
    };
    public static int[] ARRAY_l6 = new int[]{
            2130968699,
    };
    public static int[] ARRAY_n6 = new int[]{
            16842804, 16843087, 16843088, 2130968669, 2130968974, 2130968977, 2130969036, 2130969155, 2130969185, 2130969556, 2130969772, 2130969773, 2130969930,
    };
    /**
     * 29 entries, positions 0 to 28. Positions 24 to 26 hold the consecutive values 2130969674 to
     * 2130969676.
     */
    public static int[] ARRAY_o6 = new int[]{
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968638, 2130968639, 2130968652, 2130968659, 2130968669, 2130968824, 2130968905, 2130968976, 2130969161, 2130969177, 2130969185, 2130969207, 2130969286, 2130969643, 2130969644, 2130969674, 2130969675, 2130969676, 2130969779, 2130969788, 2130969995, 2130970008,
    };
    /**
     * Ten entries spanning 2130968934 to 2130968944, but 2130968939 is skipped; that value appears
     * in ARRAY_K3 instead. So position i equals 2130968934 + i only for i up to 4, and position 5
     * holds 2130968940.
     */
    public static int[] ARRAY_p6 = new int[]{
            2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944,
    };
    /**
     * Eleven entries. Positions 0 to 6 run from 2130968922 to 2130968928 without a gap, whereas
     * ARRAY_N0 holds only 2130968922, 2130968923, 2130968925, 2130968926 and 2130968928 from that
     * range.
     */
    public static int[] ARRAY_A6 = new int[]{
            2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969689, 2130969697, 2130969772, 2130969773,
    };
    public static int[] ARRAY_B6 = new int[]{
            16843039, 16843040, 16843840, 2130968669, 2130968694, 2130968933, 2130969689, 2130969697,
    };
    /**
     * 30 entries, positions 0 to 29. The last, 2130969969, is also ARRAY_t3's last entry.
     */
    public static int[] ARRAY_H6 = new int[]{
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969175, 2130969176, 2130969271, 2130969272, 2130969498, 2130969904, 2130969905, 2130969906, 2130969911, 2130969912, 2130969913, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969925, 2130969926, 2130969927, 2130969960, 2130969961, 2130969962, 2130969967, 2130969968, 2130969969,
    };
    /**
     * Three consecutive values, 2130969729 to 2130969731, at positions 0 to 2.
     */
    public static int[] ARRAY_l7 = new int[]{
            2130969729, 2130969730, 2130969731,
    };
    public static int[] ARRAY_m7 = new int[]{
            16843039, 2130968614, 2130968641, 2130968666, 2130968669, 2130968670, 2130969036, 2130969478, 2130969689, 2130969697,
    };
    public static int[] ARRAY_x7 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969618,
    };
    public static int[] ARRAY_y7 = new int[]{
            16842960, 2130968913,
    };
    /**
     * Position 4 holds 16843532 here just as in ARRAY_h, so an index computed for either array
     * reads the same value from both.
     */
    public static int[] ARRAY_z7 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };
    public static int[] ARRAY_A7 = new int[]{
            16843161,
    };
    public static int[] ARRAY_B7 = new int[]{
            2130968978,
    };
    /**
     * 14 entries. Positions 8 to 10 hold the consecutive values 2130969914 to 2130969916.
     */
    public static int[] ARRAY_C7 = new int[]{
            16843044, 16843045, 16843074, 2130969714, 2130969742, 2130969794, 2130969795, 2130969799, 2130969914, 2130969915, 2130969916, 2130969959, 2130969971, 2130969972,
    };
    public static int[] ARRAY_D7 = new int[]{
            2130969996,
    };
    public static int[] ARRAY_E7 = new int[]{
            16842754, 16842994, 16843087,
    };
    /**
     * 27 entries rising from 2130969802 to 2130969830 by one, except that 2130969824 and
     * 2130969827 are skipped. So position i equals 2130969802 + i only up to position 21, and the
     * last position, 26, holds 2130969830.
     */
    public static int[] ARRAY_F7 = new int[]{
            2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969825, 2130969826, 2130969828, 2130969829, 2130969830,
    };
    /**
     * 16 entries. Positions 6 to 9 hold the consecutive values 16843105 to 16843108.
     */
    public static int[] ARRAY_h8 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969142, 2130969152, 2130969836, 2130969892,
    };
    public static int[] ARRAY_v8 = new int[]{
            2130969886,
    };
    /**
     * 74 entries, so valid positions are 0 to 73. The largest value any VALUE field holds,
     * VALUE_R9 = 73, equals this array's last position.
     */
    public static int[] ARRAY_x8 = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968954, 2130968955, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969071, 2130969179, 2130969180, 2130969181, 2130969182, 2130969188, 2130969189, 2130969190, 2130969191, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969606, 2130969607, 2130969608, 2130969632, 2130969633, 2130969634, 2130969689, 2130969697, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969785, 2130969786, 2130969787,
    };
    public static int[] ARRAY_S9 = new int[]{
            16842804, 2130969052, 2130969053,
    };
    /**
     * 30 entries. Positions 5 to 10 hold 2130968916 to 2130968921, the same run that sits at
     * positions 3 to 8 of ARRAY_a.
     */
    public static int[] ARRAY_W9 = new int[]{
            16842927, 16843072, 2130968734, 2130968832, 2130968833, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130969395, 2130969397, 2130969479, 2130969489, 2130969554, 2130969555, 2130969618, 2130969780, 2130969782, 2130969783, 2130969931, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969942, 2130969943,
    };
    /**
     * Nine entries. The first, 16842804, is shared with ARRAY_C and the other arrays that open
     * with it.
     */
    public static int[] ARRAY_X9 = new int[]{
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968669, 2130969710,
    };
    /**
     * Twelve entries: ARRAY_l3's positions 1 to 11 followed by 2130969973, which ARRAY_l3 holds
     * further along.
     */
    public static int[] ARRAY_ha = new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969973,
    };
    /**
     * Eleven entries, positions 0 to 10. 2130969596 at position 7 also occurs in ARRAY_n3,
     * ARRAY_t5 and ARRAY_t2.
     */
    public static int[] ARRAY_ia = new int[]{
            16842960, 2130968658, 2130968909, 2130968910, 2130969030, 2130969288, 2130969543, 2130969596, 2130969750, 2130969974, 2130969976,
    };
    public static int[] ARRAY_ja = new int[]{
            2130968913, 2130969656, 2130969657, 2130969658, 2130969659,
    };
    public static int[] ARRAY_ka = new int[]{
            16842752, 16842970, 2130969581, 2130969584, 2130969902,
    };
    /**
     * Three entries, all of which also appear in ARRAY_K3.
     */
    public static int[] ARRAY_la = new int[]{
            16842964, 2130968669, 2130968670,
    };
    /**
     * One entry, 16842948, which is also the first entry of ARRAY_t2, ARRAY_u2, ARRAY_w2, ARRAY_q3
     * and ARRAY_i6.
     */
    public static int[] ARRAY_ma = new int[]{
            16842948,
    };
    /**
     * Three entries, closing the class. Positions 1 and 2 hold the adjacent values 16842994 and
     * 16842995; 16842994 also opens ARRAY_g.
     */
    public static int[] ARRAY_na = new int[]{
            16842960, 16842994, 16842995,
    };
}
