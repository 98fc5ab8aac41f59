/*
 * Exposes the pager and banner view ids from R as static fields.
 */
package app.ui;

public final class ViewIds {
  public static int pagerViewId = R.id.viewpager;
  public static int bannerViewId = R.id.bannerview;
}
