/*
 * Supplies a DiscountDialogHandler. get resolves a DiscountDialogHandlerFactory, a
 * DiscountDialogActionSource and a DiscountRalnoRioValidFactory, and newInstance hands them with
 * the held DiscountDialogModule to createDiscountDialogResultFactory. The action source has the
 * type that MatchProfileStrategyResultFactory produces from the same module class. A null from the
 * module makes checkNotNullFromProvides throw a NullPointerException.
 */
package app.matchprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;
import discountdialog.flow.DiscountDialogActionSource;
import discountdialog.flow.DiscountDialogHandler;
import discountdialog.flow.DiscountDialogHandlerFactory;

public final class OnboardingStrategyResultFactory implements Factory<DiscountDialogHandler> {
  /**
   * The module object is stored directly and shared by all get calls; only the three inputs come
   * from providers.
   */
  private final DiscountDialogModule strategyFactory;

  private final Provider<DiscountDialogHandlerFactory> firstProvider;

  /**
   * Yields the DiscountDialogActionSource passed second to the module.
   */
  private final Provider<DiscountDialogActionSource> secondProvider;

  private final Provider<DiscountRalnoRioValidFactory> discountProvider;

  public OnboardingStrategyResultFactory(DiscountDialogModule strategyFactory,
      Provider<DiscountDialogHandlerFactory> firstProvider,
      Provider<DiscountDialogActionSource> secondProvider,
      Provider<DiscountRalnoRioValidFactory> discountProvider) {
    this.strategyFactory = strategyFactory;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.discountProvider = discountProvider;
  }

  @Override
  public DiscountDialogHandler get() {
    // Providers resolve left to right, so the handler factory is obtained first, and a failure
    // there skips the other two lookups.
    return newInstance(strategyFactory, firstProvider.get(), secondProvider.get(), discountProvider.get());
  }

  public static OnboardingStrategyResultFactory create(DiscountDialogModule strategyFactory,
      Provider<DiscountDialogHandlerFactory> firstProvider,
      Provider<DiscountDialogActionSource> secondProvider,
      Provider<DiscountRalnoRioValidFactory> discountProvider) {
    return new OnboardingStrategyResultFactory(strategyFactory, firstProvider, secondProvider, discountProvider);
  }

  public static DiscountDialogHandler newInstance(DiscountDialogModule strategyFactory,
      DiscountDialogHandlerFactory first, DiscountDialogActionSource second,
      DiscountRalnoRioValidFactory discount) {
    // A new handler is requested from the module on every get call; Preconditions.checkNotNullFromProvides is applied to the
    // result.
    return Preconditions.checkNotNullFromProvides(strategyFactory.createDiscountDialogResultFactory(first, second, discount));
  }
}
