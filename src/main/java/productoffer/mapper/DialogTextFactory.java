/*
 * Resolves two providers on each get(), a Logger and a DiscountTextInfoResponse-to-DialogText
 * mapper, and passes them in that order to newInstance, which builds a new
 * HybridSyraFenDiscountMapper every time.
 */
package productoffer.mapper;

import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText;
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse;
import app.mapping.Mapper;
import crash.reporting.Logger;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a HybridSyraFenDiscountMapper from a logger and the DiscountTextInfoResponse to
 * DialogText mapper.
 */
public final class DialogTextFactory implements Factory<HybridSyraFenDiscountMapper> {
  /**
   * Despite its name, this provider supplies the Logger that newInstance receives as crashManager.
   */
  private final Provider<Logger> sourceProvider;

  private final Provider<Mapper<DiscountTextInfoResponse, DialogText>> dialogTextProvider;

  public DialogTextFactory(Provider<Logger> sourceProvider,
      Provider<Mapper<DiscountTextInfoResponse, DialogText>> dialogTextProvider) {
    this.sourceProvider = sourceProvider;
    this.dialogTextProvider = dialogTextProvider;
  }

  @Override
  public HybridSyraFenDiscountMapper get() {
    // Providers are resolved in argument order, Logger first; if either get() throws, the
    // exception propagates and no mapper is built.
    return newInstance(sourceProvider.get(), dialogTextProvider.get());
  }

  public static DialogTextFactory create(Provider<Logger> sourceProvider,
      Provider<Mapper<DiscountTextInfoResponse, DialogText>> dialogTextProvider) {
    return new DialogTextFactory(sourceProvider, dialogTextProvider);
  }

  public static HybridSyraFenDiscountMapper newInstance(Logger crashManager,
      Mapper<DiscountTextInfoResponse, DialogText> discountTextMapper) {
    return new HybridSyraFenDiscountMapper(crashManager, discountTextMapper);
  }
}
