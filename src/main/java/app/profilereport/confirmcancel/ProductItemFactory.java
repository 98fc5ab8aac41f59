/*
 * Creates DefaultConfirmCancelReportViewModel through its no-argument constructor. createProduct()
 * and the static newInstance() both yield a fresh view model on each call, while getInstance()
 * returns one lazily held shared factory.
 */
package app.profilereport.confirmcancel;

public final class ProductItemFactory {
  public ProductItemFactory() { }

  public DefaultConfirmCancelReportViewModel createProduct() {
    return newInstance();
  }

  public static ProductItemFactory getInstance() {
    return INSTANCE.INSTANCE;
  }

  public static DefaultConfirmCancelReportViewModel newInstance() {
    return new DefaultConfirmCancelReportViewModel();
  }

  private static final class INSTANCE {
    static final ProductItemFactory INSTANCE = new ProductItemFactory();
  }
}
