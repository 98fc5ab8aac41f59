/*
 * Builds a ProductPriceTextFormatter from four collaborators: a PriceFormatter, a Translator, a
 * DefaultLocaleProvider and a PriceCalculator. create stores one provider for each, and each get()
 * reads all four and passes them to newInstance, which calls the constructor in that same order.
 */
package contract.translation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import locale.provider.DefaultLocaleProvider;

public final class TranslationPresenterFactory implements Factory<ProductPriceTextFormatter> {
    private final Provider<PriceFormatter> firstProvider;
    private final Provider<Translator> translatorProvider;
    private final Provider<DefaultLocaleProvider> thirdProvider;
    private final Provider<PriceCalculator> fourthProvider;

    public TranslationPresenterFactory(Provider<PriceFormatter> firstProvider, Provider<Translator> translatorProvider, Provider<DefaultLocaleProvider> thirdProvider, Provider<PriceCalculator> fourthProvider) {
        this.firstProvider = firstProvider;
        this.translatorProvider = translatorProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static TranslationPresenterFactory create(Provider<PriceFormatter> provider, Provider<Translator> provider2, Provider<DefaultLocaleProvider> provider3, Provider<PriceCalculator> provider4) {
        return new TranslationPresenterFactory(provider, provider2, provider3, provider4);
    }

    public static ProductPriceTextFormatter newInstance(PriceFormatter priceFormatter, Translator translator, DefaultLocaleProvider defaultLocaleProvider, PriceCalculator priceCalculator) {
        return new ProductPriceTextFormatter(priceFormatter, translator, defaultLocaleProvider, priceCalculator);
    }

    @Override
    public ProductPriceTextFormatter get() {
        // Arguments are positional and three fields have generic names, but all four types differ,
        // so swapping two of them here fails to compile rather than passing the wrong object; each
        // call also builds a new formatter.
        return newInstance(firstProvider.get(), translatorProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
