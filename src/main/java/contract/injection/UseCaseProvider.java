/*
 * Dagger factory that passes a DiscountDialogModelFactoryProviderImpl through the module
 * companion's provideFactoryProvider and exposes the result as a
 * DiscountDialogModelStrategyProvider.
 */
package contract.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import discountdialog.DiscountDialogModelFactoryProviderImpl;
import discountdialog.flow.DiscountDialogModelStrategyProvider;

public final class UseCaseProvider implements Factory<DiscountDialogModelStrategyProvider> {
  private final Provider<DiscountDialogModelFactoryProviderImpl> dataProvider;

  public UseCaseProvider(Provider<DiscountDialogModelFactoryProviderImpl> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static UseCaseProvider create(
      Provider<DiscountDialogModelFactoryProviderImpl> dataProvider) {
    return new UseCaseProvider(dataProvider);
  }

  /**
   * Takes the concrete implementation and returns the companion's result under the strategy
   * provider type; checkNotNull rejects a null return.
   */
  public static DiscountDialogModelStrategyProvider provideUseCase(
      DiscountDialogModelFactoryProviderImpl factoryProviderImpl) {
    return Preconditions.checkNotNull(DiscountDialogModule.Companion.provideFactoryProvider(factoryProviderImpl));
  }

  @Override
  public DiscountDialogModelStrategyProvider get() {
    // Each get pulls a value from dataProvider before delegating to provideUseCase.
    return provideUseCase(dataProvider.get());
  }
}
