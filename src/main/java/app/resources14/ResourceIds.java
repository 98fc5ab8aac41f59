package app.resources14;

import de.bravivan.app.R;

public final class ResourceIds {
  /**
   * Android resource ids; these fields are mutable statics, so any writer changes them for all
   * readers.
   */
  public static int resourceId1 = 2132017255;

  public static int resourceId2 = 2132017256;

  public static int resourceId3 = 2132017764;

  public static int resourceId4 = 2132017974;

  public static int resourceId5 = 2132017998;

  public static int resourceId6 = 2132017999;

  public static int resourceId7 = 2132018007;

  public static int resourceId8 = 2132018344;

  public static int resourceId9 = 2132018345;

  /** The string resource header_banner_headline. */
  public static int HEADER_BANNER_HEADLINE = R.string.header_banner_headline;

  /** The string resource header_banner_text. */
  public static int HEADER_BANNER_TEXT = R.string.header_banner_text;

  /** The string resource api_ok. */
  public static int api_ok = R.string.api_ok;

  /** The string resource discount_format_decimal. */
  public static int discountFormatDecimal = R.string.discount_format_decimal;

  /** The string resource discount_format_postfix. */
  public static int discountFormatPostfix = R.string.discount_format_postfix;

  /** The string resource discount_format_whole_number. */
  public static int discountFormatWholeNumber = R.string.discount_format_whole_number;

  /** The string resource strings_cancel. */
  public static int strings_cancel = R.string.strings_cancel;

  /** The string resource syra_fen_info_separator. */
  public static int syraFenInfoSeparator = R.string.syra_fen_info_separator;

  /** The string resource syra_fen_product_info. */
  public static int syraFenProductInfo = R.string.syra_fen_product_info;

  /** The id resource unit_decimal_number. */
  public static int unitDecimalNumber = R.string.unit_decimal_number;

  /** The string resource unit_suffix. */
  public static int unitSuffix = R.string.unit_suffix;

  /** The id resource unit_whole_number. */
  public static int unitWholeNumber = R.string.unit_whole_number;
}
