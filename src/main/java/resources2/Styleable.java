/*
 * Holds fifteen int arrays of attribute ids and, for most of them, int fields giving the position
 * of one entry inside the matching array. Some arrays repeat others exactly, and attrSet1,
 * attrSet8, attrSet9 and attrSet12 have no index fields at all.
 */
package resources2;

// Attribute sets are numbered in declaration order; each index field is a position inside its set.
public final class Styleable {

    /**
     * An index field only makes sense against the array with the same set number: attrSet5Index2 =
     * 2 names the third entry of attrSet5.
     */
    public static int attrSet5Index2 = 2;

    public static int attrSet11Index3 = 3;

    public static int attrSet5Index3 = 3;

    public static int attrSet5Index4 = 4;

    public static int attrSet13Index1 = 1;

    /**
     * With no initializer, Java sets this to 0, the first position of attrSet6; every other Index0
     * field relies on the same default.
     */
    public static int attrSet6Index0;

    public static int attrSet13Index2 = 2;

    public static int attrSet6Index1 = 1;

    public static int attrSet13Index3 = 3;

    public static int attrSet6Index2 = 2;

    public static int attrSet13Index4 = 4;

    public static int attrSet6Index3 = 3;

    public static int attrSet13Index5 = 5;

    /**
     * This is the last valid position of attrSet13, which has seven entries; attrSet13 has no
     * Index0 field.
     */
    public static int attrSet13Index6 = 6;

    public static int attrSet7Index0;

    public static int attrSet7Index1 = 1;

    public static int attrSet14Index0;

    public static int attrSet7Index2 = 2;

    public static int attrSet14Index1 = 1;

    public static int attrSet7Index3 = 3;

    public static int attrSet14Index2 = 2;

    public static int attrSet7Index4 = 4;

    public static int attrSet14Index3 = 3;

    public static int attrSet7Index5 = 5;

    public static int attrSet14Index4 = 4;

    public static int attrSet7Index6 = 6;

    public static int attrSet14Index5 = 5;

    public static int attrSet7Index7 = 7;

    public static int attrSet14Index6 = 6;

    public static int attrSet7Index8 = 8;

    public static int attrSet14Index7 = 7;

    public static int attrSet7Index9 = 9;

    public static int attrSet14Index8 = 8;

    public static int attrSet7Index10 = 10;

    /**
     * attrSet14 has ten entries, so 9 is its last position, and fields for indices 0 through 9 are
     * all declared.
     */
    public static int attrSet14Index9 = 9;

    public static int attrSet7Index11 = 11;

    public static int attrSet7Index12 = 12;

    public static int attrSet15Index0;

    public static int attrSet7Index13 = 13;

    public static int attrSet15Index1 = 1;

    public static int attrSet7Index14 = 14;

    public static int attrSet15Index2 = 2;

    public static int attrSet7Index15 = 15;

    public static int attrSet15Index3 = 3;

    public static int attrSet7Index16 = 16;

    public static int attrSet15Index4 = 4;

    public static int attrSet7Index17 = 17;

    public static int attrSet15Index5 = 5;

    public static int attrSet7Index18 = 18;

    public static int attrSet15Index6 = 6;

    public static int attrSet2Index0;

    public static int attrSet7Index19 = 19;

    public static int attrSet15Index7 = 7;

    public static int attrSet2Index1 = 1;

    public static int attrSet7Index20 = 20;

    public static int attrSet15Index8 = 8;

    public static int attrSet2Index2 = 2;

    public static int attrSet7Index21 = 21;

    /**
     * attrSet15 matches attrSet14 entry for entry, so its ten index fields carry the same numbers.
     */
    public static int attrSet15Index9 = 9;

    public static int attrSet2Index3 = 3;

    public static int attrSet7Index22 = 22;

    public static int attrSet2Index4 = 4;

    public static int attrSet7Index23 = 23;

    /**
     * attrSet2 has six entries, which makes 5 its final index.
     */
    public static int attrSet2Index5 = 5;

    public static int attrSet7Index24 = 24;

    public static int attrSet7Index25 = 25;

    public static int attrSet3Index0;

    public static int attrSet7Index26 = 26;

    public static int attrSet3Index1 = 1;

    public static int attrSet7Index27 = 27;

    public static int attrSet3Index2 = 2;

    public static int attrSet7Index28 = 28;

    public static int attrSet3Index3 = 3;

    public static int attrSet7Index29 = 29;

    public static int attrSet3Index4 = 4;

    public static int attrSet7Index30 = 30;

    public static int attrSet3Index5 = 5;

    public static int attrSet7Index31 = 31;

    public static int attrSet3Index6 = 6;

    public static int attrSet7Index32 = 32;

    public static int attrSet3Index7 = 7;

    public static int attrSet7Index33 = 33;

    public static int attrSet3Index8 = 8;

    public static int attrSet7Index34 = 34;

    public static int attrSet3Index9 = 9;

    /**
     * With 36 entries, attrSet7 is the largest array; 35 is its last position, and using it on any
     * shorter array here would run past the end.
     */
    public static int attrSet7Index35 = 35;

    public static int attrSet3Index10 = 10;

    /**
     * Final index of the twelve-entry attrSet3.
     */
    public static int attrSet3Index11 = 11;

    /**
     * attrSet4 holds a single entry, so 0 is its only valid index.
     */
    public static int attrSet4Index0;

    /**
     * attrSet10 has three entries; only positions 1 and 2 get fields.
     */
    public static int attrSet10Index1 = 1;

    public static int attrSet10Index2 = 2;

    public static int attrSet5Index0;

    public static int attrSet5Index1 = 1;

    /**
     * attrSet11 has four entries, but fields exist only for positions 2 and 3.
     */
    public static int attrSet11Index2 = 2;

    /**
     * An array's order fixes every index field for it: inserting or removing an entry shifts later
     * positions, so the matching Index fields must change with it.
     */
    public static int[] attrSet1 = {16843534, 2130969684};

    public static int[] attrSet2 = {16843247, 16843248, 16843249, 2130968993, 2130969790, 2130969791};

    public static int[] attrSet3 = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968986, 2130968987,
            2130968988, 2130968992, 2130969560, 2130969620};

    public static int[] attrSet4 = {2130969997};

    /**
     * It has the same first four entries as attrSet6, plus a fifth equal to attrSet4's only entry,
     * which attrSet5Index4 points to.
     */
    public static int[] attrSet5 = {16842930, 16843256, 2130969056, 2130969057, 2130969997};

    public static int[] attrSet6 = {16842930, 16843256, 2130969056, 2130969057};

    public static int[] attrSet7 = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242,
            16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968628, 2130968630, 2130968979,
            2130968982, 2130969041, 2130969043, 2130969157, 2130969197, 2130969203, 2130969234, 2130969266, 2130969286,
            2130969575, 2130969603, 2130969683, 2130969701, 2130969725, 2130969789, 2130969931, 2130970016};

    /**
     * attrSet8 and attrSet9 hold identical values in the same order.
     */
    public static int[] attrSet8 = {16842994, 16843049, 16843050, 2130968629};

    public static int[] attrSet9 = {16842994, 16843049, 16843050, 2130968629};

    public static int[] attrSet10 = {16843239, 2130969228, 2130969576};

    public static int[] attrSet11 = {16843039, 16843040, 2130969481, 2130969487};

    /**
     * Seventeen entries; ten of them are also exposed one by one in ThemeAttrIds.
     */
    public static int[] attrSet12 = {2130968773, 2130968989, 2130969029, 2130969034, 2130969622, 2130969623, 2130969624,
            2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969681, 2130969796,
            2130969797};

    public static int[] attrSet13 = {16842994, 16843062, 2130968621, 2130969494, 2130969680, 2130969713, 2130969992};

    /**
     * attrSet14 and attrSet15 are identical, and both begin with the three values that open
     * attrSet2.
     */
    public static int[] attrSet14 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968993, 2130969790, 2130969791,
            2130969800, 2130969801};

    public static int[] attrSet15 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968993, 2130969790, 2130969791,
            2130969800, 2130969801};
}
