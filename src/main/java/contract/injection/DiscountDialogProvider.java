/*
 * Dagger factory for DiscountDialogModelFactory. It holds providers for a unit formatter, a locale
 * provider, the input-to-model mapper and a translator. On each get it resolves all four and
 * passes them to the module companion's provideDiscountDialogPresenter. The mapper and formatter
 * types are the ones DiscountDialogFlowProvider and TranslatedStringsProvider produce.
 */
package contract.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel;
import de.bravivan.contract.translation.domain.Translator;
import discountdialog.DiscountDialogModelMapper;
import discountdialog.UnitFormatter;
import discountdialog.flow.DiscountDialogModelFactory;
import app.screen.LocaleProvider;

public final class DiscountDialogProvider implements Factory<DiscountDialogModelFactory> {
  /**
   * viewStateProvider yields the UnitFormatter and repositoryProvider yields the LocaleProvider,
   * so the field names do not follow the types.
   */
  private final Provider<UnitFormatter> viewStateProvider;

  private final Provider<LocaleProvider> repositoryProvider;

  private final Provider<Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel>> discountDialogFlowProvider;

  private final Provider<Translator> translatorProvider;

  public DiscountDialogProvider(Provider<UnitFormatter> viewStateProvider,
      Provider<LocaleProvider> repositoryProvider,
      Provider<Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel>> discountDialogFlowProvider,
      Provider<Translator> translatorProvider) {
    this.viewStateProvider = viewStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.discountDialogFlowProvider = discountDialogFlowProvider;
    this.translatorProvider = translatorProvider;
  }

  public static DiscountDialogProvider create(Provider<UnitFormatter> viewStateProvider,
      Provider<LocaleProvider> repositoryProvider,
      Provider<Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel>> discountDialogFlowProvider,
      Provider<Translator> translatorProvider) {
    return new DiscountDialogProvider(viewStateProvider, repositoryProvider, discountDialogFlowProvider, translatorProvider);
  }

  /**
   * Arguments reach the companion in this order: formatter, locale provider, mapper, translator.
   * If the companion returns null, checkNotNull raises a NullPointerException.
   */
  public static DiscountDialogModelFactory provideDiscountDialog(UnitFormatter strings,
      LocaleProvider defaultLocaleProvider,
      Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel> discountDialogFlow,
      Translator translator) {
    return Preconditions.checkNotNull(DiscountDialogModule.Companion.provideDiscountDialogPresenter(strings, defaultLocaleProvider, discountDialogFlow, translator));
  }

  @Override
  public DiscountDialogModelFactory get() {
    // Each get resolves the four providers in field order and calls provideDiscountDialog again;
    // no result is cached here.
    return provideDiscountDialog(viewStateProvider.get(), repositoryProvider.get(), discountDialogFlowProvider.get(), translatorProvider.get());
  }
}
