/*
 * Supplies a DiscountDialogHandler by delegating to
 * DiscountDialogModule.provideDiscountDialogService. The module is held directly and reused on
 * every get(). The handler factory, the action source and the validity factory come from providers
 * that are queried afresh on each call. create and the constructor only store these references,
 * and nothing is built until get() runs.
 */
package app.lanrelin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;

import discountdialog.flow.DiscountDialogActionSource;
import discountdialog.flow.DiscountDialogHandler;
import discountdialog.flow.DiscountDialogHandlerFactory;

public final class DiscountRalnoRioProviderFactory implements Factory<DiscountDialogHandler> {
  private final DiscountDialogModule discountModule;

  private final Provider<DiscountDialogHandlerFactory> ralnoRioProvider;

  /**
   * Despite its name, this provider yields the DiscountDialogActionSource, which is the second
   * value handed to the module.
   */
  private final Provider<DiscountDialogActionSource> offerProvider;

  private final Provider<DiscountRalnoRioValidFactory> discountFactoryProvider;

  public DiscountRalnoRioProviderFactory(DiscountDialogModule discountModule,
      Provider<DiscountDialogHandlerFactory> ralnoRioProvider,
      Provider<DiscountDialogActionSource> offerProvider,
      Provider<DiscountRalnoRioValidFactory> discountFactoryProvider) {
    this.discountModule = discountModule;
    this.ralnoRioProvider = ralnoRioProvider;
    this.offerProvider = offerProvider;
    this.discountFactoryProvider = discountFactoryProvider;
  }

  public static DiscountRalnoRioProviderFactory create(DiscountDialogModule discountModule,
      Provider<DiscountDialogHandlerFactory> ralnoRioProvider,
      Provider<DiscountDialogActionSource> offerProvider,
      Provider<DiscountRalnoRioValidFactory> discountFactoryProvider) {
    return new DiscountRalnoRioProviderFactory(discountModule, ralnoRioProvider, offerProvider, discountFactoryProvider);
  }

  public static DiscountDialogHandler provideDiscount(DiscountDialogModule discountDialogModule,
      DiscountDialogHandlerFactory discountDialogHandlerFactory, DiscountDialogActionSource discountDialogActionSource,
      DiscountRalnoRioValidFactory discountRalnoRioValidFactory) {
    // The module receives the handler factory, the action source and the validity factory in that
    // order. Its result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(discountDialogModule.provideDiscountDialogService(discountDialogHandlerFactory, discountDialogActionSource, discountRalnoRioValidFactory));
  }

  @Override
  public DiscountDialogHandler get() {
    // Each provider is asked once per call, in field order, and nothing is cached here. Whether
    // handlers share dependencies therefore depends on those providers. A null from the module
    // raises a NullPointerException inside provideDiscount.
    return provideDiscount(discountModule, ralnoRioProvider.get(), offerProvider.get(), discountFactoryProvider.get());
  }
}
