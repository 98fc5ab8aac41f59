/*
 * Supplies a DiscountDialogHandler for dependency injection by asking the held
 * DiscountDialogModule to build one from three injected collaborators. get() resolves each of the
 * three providers and hands the values to the static provideDiscountRalnoRio, which forwards them
 * to the module and rejects a null result. The module is held as a plain instance, not a Provider,
 * so every handler comes from the same module object.
 */
package app.conversation.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;

import discountdialog.flow.DiscountDialogActionSource;
import discountdialog.flow.DiscountDialogHandler;
import discountdialog.flow.DiscountDialogHandlerFactory;

public final class DiscountRalnoRioFactory implements Factory<DiscountDialogHandler> {
  /**
   * Despite its name this field holds the module instance itself, not a Provider; it is the
   * receiver of provideDiscountDialogResultFactory.
   */
  private final DiscountDialogModule validatorProvider;

  private final Provider<DiscountDialogHandlerFactory> handlerFactoryProvider;

  private final Provider<DiscountDialogActionSource> actionSourceProvider;

  private final Provider<DiscountRalnoRioValidFactory> validFactoryProvider;

  public DiscountRalnoRioFactory(DiscountDialogModule validatorProvider,
      Provider<DiscountDialogHandlerFactory> handlerFactoryProvider,
      Provider<DiscountDialogActionSource> actionSourceProvider,
      Provider<DiscountRalnoRioValidFactory> validFactoryProvider) {
    this.validatorProvider = validatorProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.actionSourceProvider = actionSourceProvider;
    this.validFactoryProvider = validFactoryProvider;
  }

  public static DiscountRalnoRioFactory create(DiscountDialogModule validatorProvider,
      Provider<DiscountDialogHandlerFactory> handlerFactoryProvider,
      Provider<DiscountDialogActionSource> actionSourceProvider,
      Provider<DiscountRalnoRioValidFactory> validFactoryProvider) {
    return new DiscountRalnoRioFactory(validatorProvider, handlerFactoryProvider, actionSourceProvider, validFactoryProvider);
  }

  public static DiscountDialogHandler provideDiscountRalnoRio(DiscountDialogModule validatorProvider,
      DiscountDialogHandlerFactory handlerFactory, DiscountDialogActionSource actionSource,
      DiscountRalnoRioValidFactory validFactory) {
    // Delegates to provideDiscountDialogResultFactory, and the result passes through Preconditions.checkNotNullFromProvides. The
    // handler factory, action source and valid factory must keep this order.
    return Preconditions.checkNotNullFromProvides(validatorProvider.provideDiscountDialogResultFactory(handlerFactory, actionSource, validFactory));
  }

  /**
   * Resolves all three providers on every call and caches nothing, so each call builds a new
   * handler unless the providers or the module return shared objects.
   */
  @Override
  public DiscountDialogHandler get() {
    return 	provideDiscountRalnoRio(validatorProvider, handlerFactoryProvider.get(), actionSourceProvider.get(), validFactoryProvider.get());
  }

}
