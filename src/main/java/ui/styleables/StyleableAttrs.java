/*
 * Holds public tables of integer attribute identifiers along with runs of integer index constants,
 * all as non-final static fields with no behavior.
 */
package ui.styleables;

public final class StyleableAttrs {
  /**
   * In every array in this class, the values rise from first to last. Keep that order when
   * editing, since the index constants below name positions, not values.
   */
  public static int[] BlendMode = new int[] {
    16843173, 16843551, 16844359, 2130968632, 2130969270
  };

  public static int[] ShadowLayout = new int[] {
    2130968626, 2130968627, 2130968998, 2130968999, 2130969000, 2130969105, 2130969106, 2130969265, 2130969483, 2130969706, 2130969707, 2130969708
  };

  /**
   * These twelve constants run from 0 to 11 without gaps, which matches the twelve entries of
   * ShadowLayout, View and FrameworkAttrs alike. Inserting an entry before a position shifts every
   * later index.
   */
  public static int StyleableAttrs_al_shadowAlpha = 0;

  public static int StyleableAttrs_al_shadowColor = 1;

  public static int StyleableAttrs_slBackground = 2;

  public static int StyleableAttrs_slCornerRadius = 3;

  public static int StyleableAttrs_slDx = 4;

  public static int StyleableAttrs_slDy = 5;

  public static int StyleableAttrs_slPaddingHorizontal = 6;

  public static int StyleableAttrs_slPaddingVertical = 7;

  public static int StyleableAttrs_slPadding = 8;

  public static int StyleableAttrs_slShadowColor = 9;

  public static int StyleableAttrs_slShadowType = 10;

  public static int StyleableAttrs_slShadowWidth = 11;

  public static int[] View = new int[] {
    16842948, 16842987, 16842993, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969289, 2130969662, 2130969732, 2130969749
  };

  public static int[] IndexedCustomAttrs = new int[] {
    2130969290, 2130969345, 2130969346, 2130969347, 2130969358, 2130969359, 2130969360, 2130969361, 2130969363, 2130969367
  };

  /**
   * Each constant's suffix equals the IndexedCustomAttrs value at its index; for example, position
   * 0 holds 2130969290. Inserting a value into that array therefore requires renumbering these ten
   * constants.
   */
  public static int StyleableAttrs_attr2130969290 = 0;

  public static int StyleableAttrs_attr2130969345 = 1;

  public static int StyleableAttrs_attr2130969346 = 2;

  public static int StyleableAttrs_attr2130969347 = 3;

  public static int StyleableAttrs_attr2130969358 = 4;

  public static int StyleableAttrs_attr2130969359 = 5;

  public static int StyleableAttrs_attr2130969360 = 6;

  public static int StyleableAttrs_attr2130969361 = 7;

  public static int StyleableAttrs_attr2130969363 = 8;

  public static int StyleableAttrs_attr2130969367 = 9;

  public static int[] CustomAttrs = new int[] {
    2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150
  };

  public static int[] MaterialTextView = new int[] {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969141, 2130969151, 2130969152, 2130969153, 2130969982
  };

  public static int[] FrameworkAttrs = new int[] {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
  };

  /**
   * Its first value, 16843173, is also the first entry of BlendMode.
   */
  public static int[] FrameworkAttrPair = new int[] {
    16843173, 16844052
  };

}
