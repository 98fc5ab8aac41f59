package app.resources.drawable;

import de.bravivan.app.R;

/**
 * Resource ids for drawables. The values must match the ids the resource table assigns, so they
 * are changed only by regenerating them, never by hand. These fields are not final, so a value
 * read here is fixed at whatever the class held when it was loaded.
 */
public final class DrawableIds {
    /**
     * Upper-case names sit in their own block of ids. A, B, C and so on run up by one from A, and
     * each numbered suffix adds another 52. For example, A0 is A plus 52, and A1 is A plus 104.
     */
    public static int DRAWABLE_A = 2131231131;
    public static int DRAWABLE_A0 = 2131231183;
    public static int DRAWABLE_A1 = 2131231235;
    public static int DRAWABLE_A2 = 2131231287;
    public static int DRAWABLE_B = 2131231132;
    public static int DRAWABLE_B0 = 2131231184;
    public static int DRAWABLE_B1 = 2131231236;
    public static int DRAWABLE_B2 = 2131231288;
    public static int DRAWABLE_C = 2131231133;
    public static int DRAWABLE_C0 = 2131231185;
    public static int DRAWABLE_C1 = 2131231237;
    public static int DRAWABLE_C2 = 2131231289;
    public static int DRAWABLE_D = 2131231134;
    public static int DRAWABLE_D0 = 2131231186;
    public static int DRAWABLE_D1 = 2131231238;
    public static int DRAWABLE_D2 = 2131231290;
    public static int DRAWABLE_E = 2131231135;
    public static int DRAWABLE_E0 = 2131231187;
    public static int DRAWABLE_E1 = 2131231239;
    public static int DRAWABLE_E2 = 2131231291;
    public static int DRAWABLE_F = 2131231136;
    public static int DRAWABLE_F0 = 2131231188;
    public static int DRAWABLE_F1 = 2131231240;
    public static int DRAWABLE_F2 = 2131231292;
    public static int DRAWABLE_G = 2131231137;
    public static int DRAWABLE_G0 = 2131231189;
    public static int DRAWABLE_G1 = 2131231241;
    public static int DRAWABLE_G2 = 2131231293;
    public static int DRAWABLE_H = 2131231138;
    public static int DRAWABLE_H0 = 2131231190;
    public static int DRAWABLE_H1 = 2131231242;
    public static int DRAWABLE_H2 = 2131231294;
    public static int DRAWABLE_I = 2131231139;
    public static int DRAWABLE_I0 = 2131231191;
    public static int DRAWABLE_I1 = 2131231243;
    public static int DRAWABLE_I2 = 2131231295;
    public static int DRAWABLE_J = 2131231140;
    public static int DRAWABLE_J0 = 2131231192;
    public static int DRAWABLE_J1 = 2131231244;
    public static int DRAWABLE_J2 = 2131231296;
    public static int DRAWABLE_K = 2131231141;
    public static int DRAWABLE_K0 = 2131231193;
    public static int DRAWABLE_K1 = 2131231245;
    public static int DRAWABLE_K2 = 2131231297;
    public static int DRAWABLE_L = 2131231142;
    public static int DRAWABLE_L0 = 2131231194;
    public static int DRAWABLE_L1 = 2131231246;
    public static int DRAWABLE_L2 = 2131231298;
    public static int DRAWABLE_M = 2131231143;
    public static int DRAWABLE_M0 = 2131231195;
    public static int DRAWABLE_M1 = 2131231247;
    public static int DRAWABLE_M2 = 2131231299;
    public static int DRAWABLE_N = 2131231144;
    public static int DRAWABLE_N0 = 2131231196;
    public static int DRAWABLE_N1 = 2131231248;
    public static int DRAWABLE_N2 = 2131231300;
    public static int DRAWABLE_O = 2131231145;
    public static int DRAWABLE_O0 = 2131231197;
    public static int DRAWABLE_O1 = 2131231249;
    public static int DRAWABLE_O2 = 2131231301;
    public static int DRAWABLE_P = 2131231146;
    public static int DRAWABLE_P0 = 2131231198;
    public static int DRAWABLE_P1 = 2131231250;
    public static int DRAWABLE_P2 = 2131231302;
    public static int DRAWABLE_Q = 2131231147;
    public static int DRAWABLE_Q0 = 2131231199;
    public static int DRAWABLE_Q1 = 2131231251;
    public static int DRAWABLE_Q2 = 2131231303;
    public static int DRAWABLE_R = 2131231148;
    public static int DRAWABLE_R0 = 2131231200;
    public static int DRAWABLE_R1 = 2131231252;
    public static int DRAWABLE_R2 = 2131231304;
    public static int DRAWABLE_S = 2131231149;
    public static int DRAWABLE_S0 = 2131231201;
    public static int DRAWABLE_S1 = 2131231253;
    public static int DRAWABLE_S2 = 2131231305;
    public static int DRAWABLE_T = 2131231150;
    public static int DRAWABLE_T0 = 2131231202;
    public static int DRAWABLE_T1 = 2131231254;
    public static int DRAWABLE_T2 = 2131231306;
    public static int DRAWABLE_U = 2131231151;
    public static int DRAWABLE_U0 = 2131231203;
    public static int DRAWABLE_U1 = 2131231255;
    public static int DRAWABLE_U2 = 2131231307;
    public static int DRAWABLE_V = 2131231152;
    public static int DRAWABLE_V0 = 2131231204;
    public static int DRAWABLE_V1 = 2131231256;
    public static int DRAWABLE_V2 = 2131231308;
    public static int DRAWABLE_W = 2131231153;
    public static int DRAWABLE_W0 = 2131231205;
    public static int DRAWABLE_W1 = 2131231257;
    public static int DRAWABLE_W2 = 2131231309;
    public static int DRAWABLE_X = 2131231154;
    public static int DRAWABLE_X0 = 2131231206;
    public static int DRAWABLE_X1 = 2131231258;
    public static int DRAWABLE_X2 = 2131231310;
    public static int DRAWABLE_Y = 2131231155;
    public static int DRAWABLE_Y0 = 2131231207;
    public static int DRAWABLE_Y1 = 2131231259;
    public static int DRAWABLE_Z = 2131231156;
    public static int DRAWABLE_Z0 = 2131231208;
    public static int DRAWABLE_Z1 = 2131231260;
    /**
     * Lower-case names come 26 below their upper-case partner. For example, drawable_a is
     * DRAWABLE_A minus 26. The series ends at z2, while the upper-case series ends at Y2 and Z1,
     * so there is no DRAWABLE_Z2.
     */
    public static int drawable_a = 2131231105;
    public static int drawable_a0 = 2131231157;
    public static int drawable_a1 = 2131231209;
    public static int drawable_a2 = 2131231261;
    public static int drawable_b = 2131231106;
    public static int drawable_b0 = 2131231158;
    public static int drawable_b1 = 2131231210;
    public static int drawable_b2 = 2131231262;
    public static int drawable_c = 2131231107;
    public static int drawable_c0 = 2131231159;
    public static int drawable_c1 = 2131231211;
    public static int drawable_c2 = 2131231263;
    public static int drawable_d = 2131231108;
    public static int drawable_d0 = 2131231160;
    public static int drawable_d1 = 2131231212;
    public static int drawable_d2 = 2131231264;
    public static int drawable_e = 2131231109;
    public static int drawable_e0 = 2131231161;
    public static int drawable_e1 = 2131231213;
    public static int drawable_e2 = 2131231265;
    public static int drawable_f = 2131231110;
    public static int drawable_f0 = 2131231162;
    public static int drawable_f1 = 2131231214;
    public static int drawable_f2 = 2131231266;
    public static int drawable_g = 2131231111;
    public static int drawable_g0 = 2131231163;
    public static int drawable_g1 = 2131231215;
    public static int drawable_g2 = 2131231267;
    public static int drawable_h = 2131231112;
    public static int drawable_h0 = 2131231164;
    public static int drawable_h1 = 2131231216;
    public static int drawable_h2 = 2131231268;
    public static int drawable_i = 2131231113;
    public static int drawable_i0 = 2131231165;
    public static int drawable_i1 = 2131231217;
    public static int drawable_i2 = 2131231269;
    public static int drawable_j = 2131231114;
    public static int drawable_j0 = 2131231166;
    public static int drawable_j1 = 2131231218;
    public static int drawable_j2 = 2131231270;
    public static int drawable_k = 2131231115;
    public static int drawable_k0 = 2131231167;
    public static int drawable_k1 = 2131231219;
    public static int drawable_k2 = 2131231271;
    public static int drawable_l = 2131231116;
    public static int drawable_l0 = 2131231168;
    public static int drawable_l1 = 2131231220;
    public static int drawable_l2 = 2131231272;
    public static int drawable_m = 2131231117;
    public static int drawable_m0 = 2131231169;
    public static int drawable_m1 = 2131231221;
    public static int drawable_m2 = 2131231273;
    public static int drawable_n = 2131231118;
    public static int drawable_n0 = 2131231170;
    public static int drawable_n1 = 2131231222;
    public static int drawable_n2 = 2131231274;
    public static int drawable_o = 2131231119;
    public static int drawable_o0 = 2131231171;
    public static int drawable_o1 = 2131231223;
    public static int drawable_o2 = 2131231275;
    public static int drawable_p = 2131231120;
    public static int drawable_p0 = 2131231172;
    public static int drawable_p1 = 2131231224;
    public static int drawable_p2 = 2131231276;
    public static int drawable_q = 2131231121;
    public static int drawable_q0 = 2131231173;
    public static int drawable_q1 = 2131231225;
    public static int drawable_q2 = 2131231277;
    public static int drawable_r = 2131231122;
    public static int drawable_r0 = 2131231174;
    public static int drawable_r1 = 2131231226;
    public static int drawable_r2 = 2131231278;
    public static int drawable_s = 2131231123;
    public static int drawable_s0 = 2131231175;
    public static int drawable_s1 = 2131231227;
    public static int drawable_s2 = 2131231279;
    public static int drawable_t = 2131231124;
    public static int drawable_t0 = 2131231176;
    public static int drawable_t1 = 2131231228;
    public static int drawable_t2 = 2131231280;
    public static int drawable_u = 2131231125;
    public static int drawable_u0 = 2131231177;
    public static int drawable_u1 = 2131231229;
    public static int drawable_u2 = 2131231281;
    public static int drawable_v = 2131231126;
    public static int drawable_v0 = 2131231178;
    public static int drawable_v1 = 2131231230;
    public static int drawable_v2 = 2131231282;
    public static int drawable_w = 2131231127;
    public static int drawable_w0 = 2131231179;
    public static int drawable_w1 = 2131231231;
    public static int drawable_w2 = 2131231283;
    public static int drawable_x = 2131231128;
    public static int drawable_x0 = 2131231180;
    public static int drawable_x1 = 2131231232;
    public static int drawable_x2 = 2131231284;
    public static int drawable_y = 2131231129;
    public static int drawable_y0 = 2131231181;
    public static int drawable_y1 = 2131231233;
    public static int drawable_y2 = 2131231285;
    public static int drawable_z = 2131231130;
    public static int drawable_z0 = 2131231182;
    public static int drawable_z1 = 2131231234;
    public static int drawable_z2 = 2131231286;

    /** The drawable resource character_traits_icon. */
    public static int characterTraitsIcon = R.drawable.character_traits_icon;

    /** The drawable resource food_and_drinks_icon. */
    public static int foodAndDrinksIcon = R.drawable.food_and_drinks_icon;

    /** The drawable resource ic_adventure_holiday. */
    public static int ic_adventure_holiday = R.drawable.ic_adventure_holiday;

    /** The drawable resource ic_aerobic. */
    public static int ic_aerobic = R.drawable.ic_aerobic;

    /** The drawable resource ic_affectionate. */
    public static int ic_affectionate = R.drawable.ic_affectionate;

    /** The drawable resource ic_african. */
    public static int ic_african = R.drawable.ic_african;

    /** The drawable resource ic_ambitious. */
    public static int ic_ambitious = R.drawable.ic_ambitious;

    /** The drawable resource ic_american. */
    public static int ic_american = R.drawable.ic_american;

    /** The drawable resource ic_american_football. */
    public static int ic_american_football = R.drawable.ic_american_football;

    /** The drawable resource ic_animals. */
    public static int ic_animals = R.drawable.ic_animals;

    /** The drawable resource ic_art. */
    public static int ic_art = R.drawable.ic_art;

    /** The drawable resource ic_art_culture. */
    public static int ic_art_culture = R.drawable.ic_art_culture;

    /** The drawable resource ic_articulate. */
    public static int ic_articulate = R.drawable.ic_articulate;

    /** The drawable resource ic_asian. */
    public static int ic_asian = R.drawable.ic_asian;

    /** The drawable resource ic_assertive. */
    public static int ic_assertive = R.drawable.ic_assertive;

    /** The drawable resource ic_at_home. */
    public static int ic_at_home = R.drawable.ic_at_home;

    /** The drawable resource ic_athletics. */
    public static int ic_athletics = R.drawable.ic_athletics;

    /** The drawable resource ic_backpacking. */
    public static int ic_backpacking = R.drawable.ic_backpacking;

    /** The drawable resource ic_badminton. */
    public static int ic_badminton = R.drawable.ic_badminton;

    /** The drawable resource ic_baking. */
    public static int ic_baking = R.drawable.ic_baking;

    /** The drawable resource ic_barbecue. */
    public static int ic_barbecue = R.drawable.ic_barbecue;

    /** The drawable resource ic_baseball. */
    public static int ic_baseball = R.drawable.ic_baseball;

    /** The drawable resource ic_basketball. */
    public static int ic_basketball = R.drawable.ic_basketball;

    /** The drawable resource ic_beach_holiday. */
    public static int ic_beach_holiday = R.drawable.ic_beach_holiday;

    /** The drawable resource ic_being_a_gracious_host. */
    public static int ic_being_a_gracious_host = R.drawable.ic_being_a_gracious_host;

    /** The drawable resource ic_bike_tours. */
    public static int ic_bike_tours = R.drawable.ic_bike_tours;

    /** The drawable resource ic_biking. */
    public static int ic_biking = R.drawable.ic_biking;

    /** The drawable resource ic_blogging. */
    public static int ic_blogging = R.drawable.ic_blogging;

    /** The drawable resource ic_bouldering. */
    public static int ic_bouldering = R.drawable.ic_bouldering;

    /** The drawable resource ic_bowling. */
    public static int ic_bowling = R.drawable.ic_bowling;

    /** The drawable resource ic_camping. */
    public static int ic_camping = R.drawable.ic_camping;

    /** The drawable resource ic_canoe. */
    public static int ic_canoe = R.drawable.ic_canoe;

    /** The drawable resource ic_canyoneering. */
    public static int ic_canyoneering = R.drawable.ic_canyoneering;

    /** The drawable resource ic_career_driven. */
    public static int ic_career_driven = R.drawable.ic_career_driven;

    /** The drawable resource ic_caribbean. */
    public static int ic_caribbean = R.drawable.ic_caribbean;

    /** The drawable resource ic_caring. */
    public static int ic_caring = R.drawable.ic_caring;

    /** The drawable resource ic_category_default. */
    public static int ic_category_default = R.drawable.ic_category_default;

    /** The drawable resource ic_category_travelling. */
    public static int ic_category_travelling = R.drawable.ic_category_travelling;

    /** The drawable resource ic_cinema. */
    public static int ic_cinema = R.drawable.ic_cinema;

    /** The drawable resource ic_city_tour. */
    public static int ic_city_tour = R.drawable.ic_city_tour;

    /** The drawable resource ic_climbing. */
    public static int ic_climbing = R.drawable.ic_climbing;

    /** The drawable resource ic_club_vacation. */
    public static int ic_club_vacation = R.drawable.ic_club_vacation;

    /** The drawable resource ic_cocktails. */
    public static int ic_cocktails = R.drawable.ic_cocktails;

    /** The drawable resource ic_coffee. */
    public static int ic_coffee = R.drawable.ic_coffee;

    /** The drawable resource ic_comedy. */
    public static int ic_comedy = R.drawable.ic_comedy;

    /** The drawable resource ic_competition. */
    public static int ic_competition = R.drawable.ic_competition;

    /** The drawable resource ic_computer. */
    public static int ic_computer = R.drawable.ic_computer;

    /** The drawable resource ic_concerts. */
    public static int ic_concerts = R.drawable.ic_concerts;

    /** The drawable resource ic_cooking. */
    public static int ic_cooking = R.drawable.ic_cooking;

    /** The drawable resource ic_cooking_classes. */
    public static int ic_cooking_classes = R.drawable.ic_cooking_classes;

    /** The drawable resource ic_cosplay. */
    public static int ic_cosplay = R.drawable.ic_cosplay;

    /** The drawable resource ic_countryside. */
    public static int ic_countryside = R.drawable.ic_countryside;

    /** The drawable resource ic_crafts. */
    public static int ic_crafts = R.drawable.ic_crafts;

    /** The drawable resource ic_creating_home_unity. */
    public static int ic_creating_home_unity = R.drawable.ic_creating_home_unity;

    /** The drawable resource ic_creative. */
    public static int ic_creative = R.drawable.ic_creative;

    /** The drawable resource ic_cricket. */
    public static int ic_cricket = R.drawable.ic_cricket;

    /** The drawable resource ic_cruise. */
    public static int ic_cruise = R.drawable.ic_cruise;

    /** The drawable resource ic_cure. */
    public static int ic_cure = R.drawable.ic_cure;

    /** The drawable resource ic_dancing. */
    public static int ic_dancing = R.drawable.ic_dancing;

    /** The drawable resource ic_dining_wine_tasting. */
    public static int ic_dining_wine_tasting = R.drawable.ic_dining_wine_tasting;

    /** The drawable resource ic_diving. */
    public static int ic_diving = R.drawable.ic_diving;

    /** The drawable resource ic_diy. */
    public static int ic_diy = R.drawable.ic_diy;

    /** The drawable resource ic_easy_going. */
    public static int ic_easy_going = R.drawable.ic_easy_going;

    /** The drawable resource ic_emotional. */
    public static int ic_emotional = R.drawable.ic_emotional;

    /** The drawable resource ic_energetic. */
    public static int ic_energetic = R.drawable.ic_energetic;

    /** The drawable resource ic_environmental_protection. */
    public static int ic_environmental_protection = R.drawable.ic_environmental_protection;

    /** The drawable resource ic_extreme_sport. */
    public static int ic_extreme_sport = R.drawable.ic_extreme_sport;

    /** The drawable resource ic_family. */
    public static int ic_family = R.drawable.ic_family;

    /** The drawable resource ic_family_oriented. */
    public static int ic_family_oriented = R.drawable.ic_family_oriented;

    /** The drawable resource ic_farm_to_table. */
    public static int ic_farm_to_table = R.drawable.ic_farm_to_table;

    /** The drawable resource ic_fashion. */
    public static int ic_fashion = R.drawable.ic_fashion;

    /** The drawable resource ic_fast_food. */
    public static int ic_fast_food = R.drawable.ic_fast_food;

    /** The drawable resource ic_festivals. */
    public static int ic_festivals = R.drawable.ic_festivals;

    /** The drawable resource ic_fitness. */
    public static int ic_fitness = R.drawable.ic_fitness;

    /** The drawable resource ic_flexitarian. */
    public static int ic_flexitarian = R.drawable.ic_flexitarian;

    /** The drawable resource ic_football. */
    public static int ic_football = R.drawable.ic_football;

    /** The drawable resource ic_formula_one. */
    public static int ic_formula_one = R.drawable.ic_formula_one;

    /** The drawable resource ic_french. */
    public static int ic_french = R.drawable.ic_french;

    /** The drawable resource ic_funny. */
    public static int ic_funny = R.drawable.ic_funny;

    /** The drawable resource ic_game_night. */
    public static int ic_game_night = R.drawable.ic_game_night;

    /** The drawable resource ic_gaming. */
    public static int ic_gaming = R.drawable.ic_gaming;

    /** The drawable resource ic_gardening. */
    public static int ic_gardening = R.drawable.ic_gardening;

    /** The drawable resource ic_generous. */
    public static int ic_generous = R.drawable.ic_generous;

    /** The drawable resource ic_genuine. */
    public static int ic_genuine = R.drawable.ic_genuine;

    /** The drawable resource ic_gluten_free. */
    public static int ic_gluten_free = R.drawable.ic_gluten_free;

    /** The drawable resource ic_go_riding. */
    public static int ic_go_riding = R.drawable.ic_go_riding;

    /** The drawable resource ic_golfing. */
    public static int ic_golfing = R.drawable.ic_golfing;

    /** The drawable resource ic_good_listener. */
    public static int ic_good_listener = R.drawable.ic_good_listener;

    /** The drawable resource ic_gourmet. */
    public static int ic_gourmet = R.drawable.ic_gourmet;

    /** The drawable resource ic_greek. */
    public static int ic_greek = R.drawable.ic_greek;

    /** The drawable resource ic_group_tour. */
    public static int ic_group_tour = R.drawable.ic_group_tour;

    /** The drawable resource ic_gymnastic. */
    public static int ic_gymnastic = R.drawable.ic_gymnastic;

    /** The drawable resource ic_halal. */
    public static int ic_halal = R.drawable.ic_halal;

    /** The drawable resource ic_handball. */
    public static int ic_handball = R.drawable.ic_handball;

    /** The drawable resource ic_hard_working. */
    public static int ic_hard_working = R.drawable.ic_hard_working;

    /** The drawable resource ic_hiit. */
    public static int ic_hiit = R.drawable.ic_hiit;

    /** The drawable resource ic_history. */
    public static int ic_history = R.drawable.ic_history;

    /** The drawable resource ic_hobbies. */
    public static int ic_hobbies = R.drawable.ic_hobbies;

    /** The drawable resource ic_hockey. */
    public static int ic_hockey = R.drawable.ic_hockey;

    /** The drawable resource ic_home_style. */
    public static int ic_home_style = R.drawable.ic_home_style;

    /** The drawable resource ic_in_mountains. */
    public static int ic_in_mountains = R.drawable.ic_in_mountains;

    /** The drawable resource ic_indian. */
    public static int ic_indian = R.drawable.ic_indian;

    /** The drawable resource ic_intellectual_curiosity. */
    public static int ic_intellectual_curiosity = R.drawable.ic_intellectual_curiosity;

    /** The drawable resource ic_intelligent. */
    public static int ic_intelligent = R.drawable.ic_intelligent;

    /** The drawable resource ic_it. */
    public static int ic_it = R.drawable.ic_it;

    /** The drawable resource ic_italian. */
    public static int ic_italian = R.drawable.ic_italian;

    /** The drawable resource ic_jogging. */
    public static int ic_jogging = R.drawable.ic_jogging;

    /** The drawable resource ic_kayaking. */
    public static int ic_kayaking = R.drawable.ic_kayaking;

    /** The drawable resource ic_keeping_calm_and_resilient. */
    public static int ic_keeping_calm_and_resilient = R.drawable.ic_keeping_calm_and_resilient;

    /** The drawable resource ic_keto. */
    public static int ic_keto = R.drawable.ic_keto;

    /** The drawable resource ic_kind. */
    public static int ic_kind = R.drawable.ic_kind;

    /** The drawable resource ic_kitesurfing. */
    public static int ic_kitesurfing = R.drawable.ic_kitesurfing;

    /** The drawable resource ic_kosher. */
    public static int ic_kosher = R.drawable.ic_kosher;

    /** The drawable resource ic_latin_american. */
    public static int ic_latin_american = R.drawable.ic_latin_american;

    /** The drawable resource ic_literature. */
    public static int ic_literature = R.drawable.ic_literature;

    /** The drawable resource ic_long_distance_trails. */
    public static int ic_long_distance_trails = R.drawable.ic_long_distance_trails;

    /** The drawable resource ic_loyal. */
    public static int ic_loyal = R.drawable.ic_loyal;

    /** The drawable resource ic_loyal_new. */
    public static int ic_loyal_new = R.drawable.ic_loyal_new;

    /** The drawable resource ic_making_music. */
    public static int ic_making_music = R.drawable.ic_making_music;

    /** The drawable resource ic_martial_arts. */
    public static int ic_martial_arts = R.drawable.ic_martial_arts;

    /** The drawable resource ic_meditation. */
    public static int ic_meditation = R.drawable.ic_meditation;

    /** The drawable resource ic_mediterranean. */
    public static int ic_mediterranean = R.drawable.ic_mediterranean;

    /** The drawable resource ic_meeting_friends. */
    public static int ic_meeting_friends = R.drawable.ic_meeting_friends;

    /** The drawable resource ic_mexican. */
    public static int ic_mexican = R.drawable.ic_mexican;

    /** The drawable resource ic_middle_eastern. */
    public static int ic_middle_eastern = R.drawable.ic_middle_eastern;

    /** The drawable resource ic_modest. */
    public static int ic_modest = R.drawable.ic_modest;

    /** The drawable resource ic_motorcycle_tours. */
    public static int ic_motorcycle_tours = R.drawable.ic_motorcycle_tours;

    /** The drawable resource ic_motorsport. */
    public static int ic_motorsport = R.drawable.ic_motorsport;

    /** The drawable resource ic_mountain_biking. */
    public static int ic_mountain_biking = R.drawable.ic_mountain_biking;

    /** The drawable resource ic_music. */
    public static int ic_music = R.drawable.ic_music;

    /** The drawable resource ic_nature. */
    public static int ic_nature = R.drawable.ic_nature;

    /** The drawable resource ic_night_out. */
    public static int ic_night_out = R.drawable.ic_night_out;

    /** The drawable resource ic_oarsmanship. */
    public static int ic_oarsmanship = R.drawable.ic_oarsmanship;

    /** The drawable resource ic_open_minded. */
    public static int ic_open_minded = R.drawable.ic_open_minded;

    /** The drawable resource ic_optimistic. */
    public static int ic_optimistic = R.drawable.ic_optimistic;

    /** The drawable resource ic_organic. */
    public static int ic_organic = R.drawable.ic_organic;

    /** The drawable resource ic_outgoing. */
    public static int ic_outgoing = R.drawable.ic_outgoing;

    /** The drawable resource ic_paddleboarding. */
    public static int ic_paddleboarding = R.drawable.ic_paddleboarding;

    /** The drawable resource ic_padel. */
    public static int ic_padel = R.drawable.ic_padel;

    /** The drawable resource ic_painting_drawing. */
    public static int ic_painting_drawing = R.drawable.ic_painting_drawing;

    /** The drawable resource ic_passionate. */
    public static int ic_passionate = R.drawable.ic_passionate;

    /** The drawable resource ic_perceptive. */
    public static int ic_perceptive = R.drawable.ic_perceptive;

    /** The drawable resource ic_pescetarian. */
    public static int ic_pescetarian = R.drawable.ic_pescetarian;

    /** The drawable resource ic_photograph. */
    public static int ic_photograph = R.drawable.ic_photograph;

    /** The drawable resource ic_physically_fit. */
    public static int ic_physically_fit = R.drawable.ic_physically_fit;

    /** The drawable resource ic_playing_in_a_band. */
    public static int ic_playing_in_a_band = R.drawable.ic_playing_in_a_band;

    /** The drawable resource ic_podcasts. */
    public static int ic_podcasts = R.drawable.ic_podcasts;

    /** The drawable resource ic_quiet. */
    public static int ic_quiet = R.drawable.ic_quiet;

    /** The drawable resource ic_rational. */
    public static int ic_rational = R.drawable.ic_rational;

    /** The drawable resource ic_reflective. */
    public static int ic_reflective = R.drawable.ic_reflective;

    /** The drawable resource ic_remote_working_trips. */
    public static int ic_remote_working_trips = R.drawable.ic_remote_working_trips;

    /** The drawable resource ic_respectful. */
    public static int ic_respectful = R.drawable.ic_respectful;

    /** The drawable resource ic_road_trips. */
    public static int ic_road_trips = R.drawable.ic_road_trips;

    /** The drawable resource ic_rodeo. */
    public static int ic_rodeo = R.drawable.ic_rodeo;

    /** The drawable resource ic_rollerblading. */
    public static int ic_rollerblading = R.drawable.ic_rollerblading;

    /** The drawable resource ic_romantic. */
    public static int ic_romantic = R.drawable.ic_romantic;

    /** The drawable resource ic_sailing. */
    public static int ic_sailing = R.drawable.ic_sailing;

    /** The drawable resource ic_seafood. */
    public static int ic_seafood = R.drawable.ic_seafood;

    /** The drawable resource ic_self_aware. */
    public static int ic_self_aware = R.drawable.ic_self_aware;

    /** The drawable resource ic_shooting. */
    public static int ic_shooting = R.drawable.ic_shooting;

    /** The drawable resource ic_skateboarding. */
    public static int ic_skateboarding = R.drawable.ic_skateboarding;

    /** The drawable resource ic_skiing. */
    public static int ic_skiing = R.drawable.ic_skiing;

    /** The drawable resource ic_smoothies. */
    public static int ic_smoothies = R.drawable.ic_smoothies;

    /** The drawable resource ic_snowboarding. */
    public static int ic_snowboarding = R.drawable.ic_snowboarding;

    /** The drawable resource ic_social_media. */
    public static int ic_social_media = R.drawable.ic_social_media;

    /** The drawable resource ic_soup. */
    public static int ic_soup = R.drawable.ic_soup;

    /** The drawable resource ic_spicy. */
    public static int ic_spicy = R.drawable.ic_spicy;

    /** The drawable resource ic_spiritual. */
    public static int ic_spiritual = R.drawable.ic_spiritual;

    /** The drawable resource ic_spontaneous. */
    public static int ic_spontaneous = R.drawable.ic_spontaneous;

    /** The drawable resource ic_sport. */
    public static int ic_sport = R.drawable.ic_sport;

    /** The drawable resource ic_staying_organized. */
    public static int ic_staying_organized = R.drawable.ic_staying_organized;

    /** The drawable resource ic_street_food. */
    public static int ic_street_food = R.drawable.ic_street_food;

    /** The drawable resource ic_study_trip. */
    public static int ic_study_trip = R.drawable.ic_study_trip;

    /** The drawable resource ic_surfing. */
    public static int ic_surfing = R.drawable.ic_surfing;

    /** The drawable resource ic_sushi. */
    public static int ic_sushi = R.drawable.ic_sushi;

    /** The drawable resource ic_sweet. */
    public static int ic_sweet = R.drawable.ic_sweet;

    /** The drawable resource ic_sweets. */
    public static int ic_sweets = R.drawable.ic_sweets;

    /** The drawable resource ic_swimming. */
    public static int ic_swimming = R.drawable.ic_swimming;

    /** The drawable resource ic_table_tennis. */
    public static int ic_table_tennis = R.drawable.ic_table_tennis;

    /** The drawable resource ic_taking_walks. */
    public static int ic_taking_walks = R.drawable.ic_taking_walks;

    /** The drawable resource ic_tennis. */
    public static int ic_tennis = R.drawable.ic_tennis;

    /** The drawable resource ic_theatre. */
    public static int ic_theatre = R.drawable.ic_theatre;

    /** The drawable resource ic_thoughtful. */
    public static int ic_thoughtful = R.drawable.ic_thoughtful;

    /** The drawable resource ic_thrill_seeker. */
    public static int ic_thrill_seeker = R.drawable.ic_thrill_seeker;

    /** The drawable resource ic_traveling. */
    public static int ic_traveling = R.drawable.ic_traveling;

    /** The drawable resource ic_trekking_holiday. */
    public static int ic_trekking_holiday = R.drawable.ic_trekking_holiday;

    /** The drawable resource ic_triathlon. */
    public static int ic_triathlon = R.drawable.ic_triathlon;

    /** The drawable resource ic_tv. */
    public static int ic_tv = R.drawable.ic_tv;

    /** The drawable resource ic_vacation. */
    public static int ic_vacation = R.drawable.ic_vacation;

    /** The drawable resource ic_vanlife. */
    public static int ic_vanlife = R.drawable.ic_vanlife;

    /** The drawable resource ic_vegan. */
    public static int ic_vegan = R.drawable.ic_vegan;

    /** The drawable resource ic_vegetarian. */
    public static int ic_vegetarian = R.drawable.ic_vegetarian;

    /** The drawable resource ic_volleyball. */
    public static int ic_volleyball = R.drawable.ic_volleyball;

    /** The drawable resource ic_volunteering. */
    public static int ic_volunteering = R.drawable.ic_volunteering;

    /** The drawable resource ic_walking. */
    public static int ic_walking = R.drawable.ic_walking;

    /** The drawable resource ic_walking_new. */
    public static int ic_walking_new = R.drawable.ic_walking_new;

    /** The drawable resource ic_warm. */
    public static int ic_warm = R.drawable.ic_warm;

    /** The drawable resource ic_wellness. */
    public static int ic_wellness = R.drawable.ic_wellness;

    /** The drawable resource ic_wellness_holiday. */
    public static int ic_wellness_holiday = R.drawable.ic_wellness_holiday;

    /** The drawable resource ic_windsurfing. */
    public static int ic_windsurfing = R.drawable.ic_windsurfing;

    /** The drawable resource ic_winter_sports. */
    public static int ic_winter_sports = R.drawable.ic_winter_sports;

    /** The drawable resource ic_writing. */
    public static int ic_writing = R.drawable.ic_writing;

    /** The drawable resource ic_yoga. */
    public static int ic_yoga = R.drawable.ic_yoga;

    /** The drawable resource interests_and_hobbies_icon. */
    public static int interestsAndHobbiesIcon = R.drawable.interests_and_hobbies_icon;

    /** The drawable resource sports_icon. */
    public static int sportsIcon = R.drawable.sports_icon;

    /** The drawable resource travelling_icon. */
    public static int travellingIcon = R.drawable.travelling_icon;
}
