package resourceids;

/**
 * Ids of the data-binding variables and bindable properties, as the data-binding compiler
 * numbers them: _all first, then the names in alphabetical order.
 */
public class BR {
  /**
   * _all is 0 and stands for every property at once, and the other names follow from 1 in
   * alphabetical order.
   */
  public static final int _all = 0;

  public static final int counterShort = 1;

  public static final int counterWithBadge = 2;

  public static final int counterWithLongTexts = 3;

  public static final int counterWithLongTimerTexts = 4;

  public static final int counterWithTimerTexts = 5;

  public static final int discount = 6;

  public static final int firstViewModel = 7;

  public static final int imagePlaceholder = 8;

  public static final int imageSize = 9;

  public static final int imageUrl = 10;

  public static final int paywallTracker = 11;

  public static final int premiumBannerViewModel = 12;

  public static final int progress = 13;

  public static final int rejectionViewModel = 14;

  public static final int secondViewModel = 15;

  public static final int textResource = 16;

  public static final int timeViewModel = 17;

  public static final int viewModel = 18;

  public static final int visibility = 19;

  /**
   * These are compile-time constants that get inlined into callers, so renumbering them needs a
   * rebuild of every user.
   */
  public static final int vm = 20;

}
