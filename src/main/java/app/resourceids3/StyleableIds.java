/*
 * Groups integer attribute IDs into 34 int arrays, attrGroup01 to attrGroup34, each paired with
 * int fields holding positions in that array, so attrGroupNN[attrGroupNNIndexK] yields the element
 * at position K. Every non-empty array lists its values in ascending order. The same value can sit
 * in several arrays at different positions, so an index constant is meaningful only for the array
 * whose name it carries. All fields are public, static and not final, so any code can change both
 * the array contents and the positions at run time.
 */
package app.resourceids3;

// Each attribute array is followed by the index constants that point into it.
public final class StyleableIds {
    /**
     * Holds 29 values, so valid positions run from 0 to 28; attrGroup01Index28 points at the last
     * element, 2130969945.
     */
    public static int[] attrGroup01 = {2130968660, 2130968667, 2130968668, 2130968916, 2130968917, 2130968918, 2130968919,
            2130968920, 2130968921, 2130968963, 2130968995, 2130968996, 2130969036, 2130969178, 2130969186, 2130969192,
            2130969193, 2130969197, 2130969218, 2130969245, 2130969395, 2130969557, 2130969618, 2130969638, 2130969639,
            2130969780, 2130969784, 2130969931, 2130969945};
    /**
     * Has no initializer, so Java gives it the default 0, the first position;
     * attrGroup01[attrGroup01Index0] is 2130968660.
     */
    public static int attrGroup01Index0;
    public static int attrGroup01Index1 = 1;
    public static int attrGroup01Index2 = 2;
    public static int attrGroup01Index3 = 3;
    /**
     * Positions 4, 5 and 6 have no constant, and neither do 8, 11, 16, 18, 19, 21, 23 and 24; code
     * that needs those elements must index the array by number.
     */
    public static int attrGroup01Index7 = 7;
    public static int attrGroup01Index9 = 9;
    public static int attrGroup01Index10 = 10;
    public static int attrGroup01Index12 = 12;
    public static int attrGroup01Index13 = 13;
    public static int attrGroup01Index14 = 14;
    public static int attrGroup01Index15 = 15;
    public static int attrGroup01Index17 = 17;
    public static int attrGroup01Index20 = 20;
    public static int attrGroup01Index22 = 22;
    public static int attrGroup01Index25 = 25;
    public static int attrGroup01Index26 = 26;
    public static int attrGroup01Index27 = 27;
    public static int attrGroup01Index28 = 28;
    /**
     * Has a single element, 16842931, the same value that opens attrGroup19.
     */
    public static int[] attrGroup02 = {16842931};
    public static int attrGroup02Index0;
    /**
     * Also has a single element, reached through attrGroup03Index0, which defaults to 0.
     */
    public static int[] attrGroup03 = {16843071};
    public static int attrGroup03Index0;
    /**
     * Length zero: no position is valid and no index constant exists, so any access by index
     * throws ArrayIndexOutOfBoundsException, while a loop over it runs no iterations.
     */
    public static int[] attrGroup04 = new int[0];
    /**
     * Five of these six values also appear in attrGroup01, but at other positions: 2130969945 is
     * element 5 here and element 28 there, so attrGroup01 constants must not be used with this
     * array. Only 2130968831 is absent from attrGroup01.
     */
    public static int[] attrGroup05 = {2130968660, 2130968667, 2130968831, 2130969178, 2130969784, 2130969945};
    public static int attrGroup05Index0;
    /**
     * No constant is declared for position 1, whose element is 2130968667.
     */
    public static int attrGroup05Index2 = 2;
    public static int attrGroup05Index3 = 3;
    public static int attrGroup05Index4 = 4;
    public static int attrGroup05Index5 = 5;
    /**
     * Two values, with no index constants at all.
     */
    public static int[] attrGroup06 = {2130969069, 2130969227};
    /**
     * Eight values, with constants covering every position from 0 through 7.
     */
    public static int[] attrGroup07 = {16842994, 2130968736, 2130968739, 2130969382, 2130969383, 2130969552, 2130969715,
            2130969723};
    public static int attrGroup07Index0;
    public static int attrGroup07Index1 = 1;
    public static int attrGroup07Index2 = 2;
    public static int attrGroup07Index3 = 3;
    public static int attrGroup07Index4 = 4;
    public static int attrGroup07Index5 = 5;
    public static int attrGroup07Index6 = 6;
    public static int attrGroup07Index7 = 7;
    /**
     * Another empty array with the same behaviour as attrGroup04.
     */
    public static int[] attrGroup08 = new int[0];
    /**
     * Its constants start at 1; position 0, holding 16843033, has none.
     */
    public static int[] attrGroup09 = {16843033, 2130969748, 2130969928, 2130969929};
    public static int attrGroup09Index1 = 1;
    public static int attrGroup09Index2 = 2;
    public static int attrGroup09Index3 = 3;
    /**
     * The first value, 16843074, is also element 2 of attrGroup29, another case where the same
     * value needs a different index in each array.
     */
    public static int[] attrGroup10 = {16843074, 2130969922, 2130969923, 2130969924};
    public static int attrGroup10Index0;
    public static int attrGroup10Index1 = 1;
    public static int attrGroup10Index2 = 2;
    public static int attrGroup10Index3 = 3;
    /**
     * Seven values with constants for all positions 0 to 6; 16842804 at position 0 also begins
     * attrGroup12 and attrGroup27.
     */
    public static int[] attrGroup11 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int attrGroup11Index0;
    public static int attrGroup11Index1 = 1;
    public static int attrGroup11Index2 = 2;
    public static int attrGroup11Index3 = 3;
    public static int attrGroup11Index4 = 4;
    public static int attrGroup11Index5 = 5;
    public static int attrGroup11Index6 = 6;
    /**
     * 22 values; constants exist for 1 to 15, 18 and 19, leaving positions 0, 16, 17, 20 and 21
     * without one.
     */
    public static int[] attrGroup12 = {16842804, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130969014,
            2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969021, 2130969022, 2130969040, 2130969104,
            2130969142, 2130969152, 2130969279, 2130969375, 2130969836, 2130969892};
    public static int attrGroup12Index1 = 1;
    public static int attrGroup12Index2 = 2;
    public static int attrGroup12Index3 = 3;
    public static int attrGroup12Index4 = 4;
    public static int attrGroup12Index5 = 5;
    public static int attrGroup12Index6 = 6;
    public static int attrGroup12Index7 = 7;
    public static int attrGroup12Index8 = 8;
    public static int attrGroup12Index9 = 9;
    public static int attrGroup12Index10 = 10;
    public static int attrGroup12Index11 = 11;
    public static int attrGroup12Index12 = 12;
    public static int attrGroup12Index13 = 13;
    public static int attrGroup12Index14 = 14;
    public static int attrGroup12Index15 = 15;
    /**
     * Positions 16 and 17 are skipped; their values, 2130969142 and 2130969152, reappear as
     * elements 12 and 13 of attrGroup30, which does declare constants for them.
     */
    public static int attrGroup12Index18 = 18;
    public static int attrGroup12Index19 = 19;
    /**
     * 127 values at positions 0 to 126, and every AttrIds field holds one of them; for example,
     * AttrIds.attrIdA equals element 4, 2130968582.
     */
    public static int[] attrGroup13 = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612,
            2130968618, 2130968622, 2130968623, 2130968624, 2130968625, 2130968651, 2130968709, 2130968728, 2130968729,
            2130968730, 2130968731, 2130968732, 2130968741, 2130968742, 2130968777, 2130968788, 2130968844, 2130968845,
            2130968846, 2130968848, 2130968849, 2130968850, 2130968851, 2130968876, 2130968878, 2130968900, 2130968931,
            2130968985, 2130968990, 2130968991, 2130969001, 2130969006, 2130969027, 2130969028, 2130969032, 2130969033,
            2130969035, 2130969192, 2130969212, 2130969378, 2130969379, 2130969380, 2130969381, 2130969384, 2130969385,
            2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969588, 2130969589,
            2130969590, 2130969617, 2130969619, 2130969646, 2130969648, 2130969649, 2130969650, 2130969677, 2130969682,
            2130969684, 2130969685, 2130969735, 2130969736, 2130969798, 2130969859, 2130969861, 2130969862, 2130969863,
            2130969865, 2130969866, 2130969867, 2130969868, 2130969879, 2130969880, 2130969948, 2130969949, 2130969951,
            2130969952, 2130970002, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023,
            2130970024, 2130970025, 2130970026};
    /**
     * Only positions 0, 1, 86 and 116 to 126 have constants; everything from 2 to 85 and from 87
     * to 115 must be reached by number.
     */
    public static int attrGroup13Index0;
    public static int attrGroup13Index1 = 1;
    /**
     * attrGroup13[86] is 2130969588, one below AttrIds.attrIdAltG, which sits unnamed at position
     * 87.
     */
    public static int attrGroup13Index86 = 86;
    /**
     * From 116 the constants run without gaps to 126, the last element, 2130970026; position 116
     * holds 2130970002.
     */
    public static int attrGroup13Index116 = 116;
    public static int attrGroup13Index117 = 117;
    public static int attrGroup13Index118 = 118;
    public static int attrGroup13Index119 = 119;
    public static int attrGroup13Index120 = 120;
    public static int attrGroup13Index121 = 121;
    public static int attrGroup13Index122 = 122;
    public static int attrGroup13Index123 = 123;
    public static int attrGroup13Index124 = 124;
    public static int attrGroup13Index125 = 125;
    public static int attrGroup13Index126 = 126;
    /**
     * A single value, with its constant left at the default 0.
     */
    public static int[] attrGroup14 = {2130968631};
    public static int attrGroup14Index0;
    /**
     * Four values fully covered by constants 0 to 3; attrGroup16 on the following lines has the
     * same shape.
     */
    public static int[] attrGroup15 = {16843016, 2130968774, 2130968775, 2130968776};
    public static int attrGroup15Index0;
    public static int attrGroup15Index1 = 1;
    public static int attrGroup15Index2 = 2;
    public static int attrGroup15Index3 = 3;
    public static int[] attrGroup16 = {16843015, 2130968733, 2130968743, 2130968744};
    public static int attrGroup16Index0;
    public static int attrGroup16Index1 = 1;
    public static int attrGroup16Index2 = 2;
    public static int attrGroup16Index3 = 3;
    /**
     * Eight values, with no index constants declared for this array.
     */
    public static int[] attrGroup17 = {2130968646, 2130968647, 2130968688, 2130968843, 2130969018, 2130969159, 2130969734,
            2130969903};
    /**
     * Nine values with constants covering 0 to 8; the first, 16842927, also opens attrGroup31.
     */
    public static int[] attrGroup18 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968996, 2130969004, 2130969488,
            2130969709};
    public static int attrGroup18Index0;
    public static int attrGroup18Index1 = 1;
    public static int attrGroup18Index2 = 2;
    public static int attrGroup18Index3 = 3;
    public static int attrGroup18Index4 = 4;
    public static int attrGroup18Index5 = 5;
    public static int attrGroup18Index6 = 6;
    public static int attrGroup18Index7 = 7;
    public static int attrGroup18Index8 = 8;
    /**
     * Four values beginning with the same 16842931 that makes up attrGroup02, but there are no
     * constants here.
     */
    public static int[] attrGroup19 = {16842931, 16842996, 16842997, 16843137};
    /**
     * Two values, with constants 0 and 1.
     */
    public static int[] attrGroup20 = {16843436, 16843437};
    public static int attrGroup20Index0;
    public static int attrGroup20Index1 = 1;
    /**
     * Six values indexed 0 to 5; all of them except 16843232 also occur in attrGroup22, at
     * positions 1, 2, 4, 5 and 6.
     */
    public static int[] attrGroup21 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int attrGroup21Index0;
    public static int attrGroup21Index1 = 1;
    public static int attrGroup21Index2 = 2;
    public static int attrGroup21Index3 = 3;
    public static int attrGroup21Index4 = 4;
    public static int attrGroup21Index5 = 5;
    /**
     * 23 values, and every position from 0 to 22 has a constant, making this the largest array in
     * which each position is named.
     */
    public static int[] attrGroup22 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968633, 2130968915,
            2130969205, 2130969206, 2130969566, 2130969704, 2130969954};
    public static int attrGroup22Index0;
    public static int attrGroup22Index1 = 1;
    public static int attrGroup22Index2 = 2;
    public static int attrGroup22Index3 = 3;
    public static int attrGroup22Index4 = 4;
    public static int attrGroup22Index5 = 5;
    public static int attrGroup22Index6 = 6;
    public static int attrGroup22Index7 = 7;
    public static int attrGroup22Index8 = 8;
    public static int attrGroup22Index9 = 9;
    public static int attrGroup22Index10 = 10;
    public static int attrGroup22Index11 = 11;
    public static int attrGroup22Index12 = 12;
    public static int attrGroup22Index13 = 13;
    public static int attrGroup22Index14 = 14;
    public static int attrGroup22Index15 = 15;
    public static int attrGroup22Index16 = 16;
    public static int attrGroup22Index17 = 17;
    public static int attrGroup22Index18 = 18;
    public static int attrGroup22Index19 = 19;
    public static int attrGroup22Index20 = 20;
    public static int attrGroup22Index21 = 21;
    public static int attrGroup22Index22 = 22;
    /**
     * Nine values, but only positions 1, 5, 7 and 8 are named; attrGroup23[attrGroup23Index8] is
     * 2130969774, the last element.
     */
    public static int[] attrGroup23 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969635,
            2130969774};
    public static int attrGroup23Index1 = 1;
    public static int attrGroup23Index5 = 5;
    public static int attrGroup23Index7 = 7;
    public static int attrGroup23Index8 = 8;
    /**
     * Three values; only 0 and 2 are named, so 16843465 at position 1 has no constant.
     */
    public static int[] attrGroup24 = {16843126, 16843465, 2130969577};
    public static int attrGroup24Index0;
    public static int attrGroup24Index2 = 2;
    /**
     * A single value with no constant; attrGroup25[0] is the only valid access.
     */
    public static int[] attrGroup25 = {2130969760};
    /**
     * Two values, both named.
     */
    public static int[] attrGroup26 = {2130969579, 2130969586};
    public static int attrGroup26Index0;
    public static int attrGroup26Index1 = 1;
    /**
     * 29 values and no index constants, the largest array here without any.
     */
    public static int[] attrGroup27 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968638,
            2130968639, 2130968652, 2130968659, 2130968669, 2130968824, 2130968905, 2130968976, 2130969161, 2130969177,
            2130969185, 2130969207, 2130969286, 2130969643, 2130969644, 2130969674, 2130969675, 2130969676, 2130969779,
            2130969788, 2130969995, 2130970008};
    /**
     * Five values, all named; the last, 2130969618, also sits at position 22 of attrGroup01 and
     * position 17 of attrGroup31.
     */
    public static int[] attrGroup28 = {16842930, 16843126, 16843131, 16843362, 2130969618};
    public static int attrGroup28Index0;
    public static int attrGroup28Index1 = 1;
    public static int attrGroup28Index2 = 2;
    public static int attrGroup28Index3 = 3;
    public static int attrGroup28Index4 = 4;
    /**
     * 14 values with constants for every position from 0 to 13; 16843074 at position 2 is the
     * value that heads attrGroup10.
     */
    public static int[] attrGroup29 = {16843044, 16843045, 16843074, 2130969714, 2130969742, 2130969794, 2130969795, 2130969799,
            2130969914, 2130969915, 2130969916, 2130969959, 2130969971, 2130969972};
    public static int attrGroup29Index0;
    public static int attrGroup29Index1 = 1;
    public static int attrGroup29Index2 = 2;
    public static int attrGroup29Index3 = 3;
    public static int attrGroup29Index4 = 4;
    public static int attrGroup29Index5 = 5;
    public static int attrGroup29Index6 = 6;
    public static int attrGroup29Index7 = 7;
    public static int attrGroup29Index8 = 8;
    public static int attrGroup29Index9 = 9;
    public static int attrGroup29Index10 = 10;
    public static int attrGroup29Index11 = 11;
    public static int attrGroup29Index12 = 12;
    public static int attrGroup29Index13 = 13;
    /**
     * 16 values; positions 4 to 9 have no constant, while 12 to 15 name the same four values that
     * sit unnamed at positions 16, 17, 20 and 21 of attrGroup12.
     */
    public static int[] attrGroup30 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969142, 2130969152, 2130969836, 2130969892};
    public static int attrGroup30Index0;
    public static int attrGroup30Index1 = 1;
    public static int attrGroup30Index2 = 2;
    public static int attrGroup30Index3 = 3;
    public static int attrGroup30Index10 = 10;
    public static int attrGroup30Index11 = 11;
    public static int attrGroup30Index12 = 12;
    public static int attrGroup30Index13 = 13;
    public static int attrGroup30Index14 = 14;
    public static int attrGroup30Index15 = 15;
    /**
     * 30 values; every position except 1 is named, so 16843072 can only be read by number.
     */
    public static int[] attrGroup31 = {16842927, 16843072, 2130968734, 2130968832, 2130968833, 2130968916, 2130968917,
            2130968918, 2130968919, 2130968920, 2130968921, 2130969395, 2130969397, 2130969479, 2130969489, 2130969554,
            2130969555, 2130969618, 2130969780, 2130969782, 2130969783, 2130969931, 2130969935, 2130969936, 2130969937,
            2130969938, 2130969939, 2130969940, 2130969942, 2130969943};
    public static int attrGroup31Index0;
    public static int attrGroup31Index2 = 2;
    public static int attrGroup31Index3 = 3;
    public static int attrGroup31Index4 = 4;
    public static int attrGroup31Index5 = 5;
    public static int attrGroup31Index6 = 6;
    public static int attrGroup31Index7 = 7;
    public static int attrGroup31Index8 = 8;
    public static int attrGroup31Index9 = 9;
    public static int attrGroup31Index10 = 10;
    public static int attrGroup31Index11 = 11;
    public static int attrGroup31Index12 = 12;
    public static int attrGroup31Index13 = 13;
    public static int attrGroup31Index14 = 14;
    public static int attrGroup31Index15 = 15;
    public static int attrGroup31Index16 = 16;
    public static int attrGroup31Index17 = 17;
    public static int attrGroup31Index18 = 18;
    public static int attrGroup31Index19 = 19;
    public static int attrGroup31Index20 = 20;
    public static int attrGroup31Index21 = 21;
    public static int attrGroup31Index22 = 22;
    public static int attrGroup31Index23 = 23;
    public static int attrGroup31Index24 = 24;
    public static int attrGroup31Index25 = 25;
    public static int attrGroup31Index26 = 26;
    public static int attrGroup31Index27 = 27;
    public static int attrGroup31Index28 = 28;
    public static int attrGroup31Index29 = 29;
    /**
     * Five values; only the first and last positions, 0 and 4, are named, and attrGroup32[4] is
     * 2130969902.
     */
    public static int[] attrGroup32 = {16842752, 16842970, 2130969581, 2130969584, 2130969902};
    public static int attrGroup32Index0;
    public static int attrGroup32Index4 = 4;
    /**
     * Three values named 0 to 2; 2130968669 at position 1 is also element 11 of attrGroup27.
     */
    public static int[] attrGroup33 = {16842964, 2130968669, 2130968670};
    public static int attrGroup33Index0;
    public static int attrGroup33Index1 = 1;
    public static int attrGroup33Index2 = 2;
    /**
     * Three values, each named; 16842960 at position 0 also appears in attrGroup21 and
     * attrGroup22.
     */
    public static int[] attrGroup34 = {16842960, 16842994, 16842995};
    public static int attrGroup34Index0;
    public static int attrGroup34Index1 = 1;
    /**
     * In each group the constants rise with the element order, so inserting a value into an array
     * shifts every later element, and each constant past that point must then be raised by one to
     * keep pointing at the same value.
     */
    public static int attrGroup34Index2 = 2;
}
