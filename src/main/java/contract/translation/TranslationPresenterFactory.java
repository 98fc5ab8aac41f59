package contract.translation;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.translation.domain.Translator;
import locale.provider.DefaultLocaleProvider;

/**
 * Builds a ProductPriceTextFormatter from four providers. Their order here must match the
 * constructor: formatter, translator, locale provider, calculator.
 */
public final class TranslationPresenterFactory implements e_2<ProductPriceTextFormatter> {
    private final j_2<PriceFormatter> firstProvider;
    private final j_2<Translator> translatorProvider;
    private final j_2<DefaultLocaleProvider> thirdProvider;
    private final j_2<PriceCalculator> fourthProvider;

    public TranslationPresenterFactory(j_2<PriceFormatter> firstProvider, j_2<Translator> translatorProvider, j_2<DefaultLocaleProvider> thirdProvider, j_2<PriceCalculator> fourthProvider) {
        this.firstProvider = firstProvider;
        this.translatorProvider = translatorProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static TranslationPresenterFactory create(j_2<PriceFormatter> provider, j_2<Translator> provider2, j_2<DefaultLocaleProvider> provider3, j_2<PriceCalculator> provider4) {
        return new TranslationPresenterFactory(provider, provider2, provider3, provider4);
    }

    public static ProductPriceTextFormatter newInstance(PriceFormatter priceFormatter, Translator translator, DefaultLocaleProvider defaultLocaleProvider, PriceCalculator priceCalculator) {
        return new ProductPriceTextFormatter(priceFormatter, translator, defaultLocaleProvider, priceCalculator);
    }

    @Override
    public ProductPriceTextFormatter get() {
        // All four providers are resolved on each call, so the result holds whatever instances
        // those bindings return at that time.
        return newInstance(firstProvider.get(), translatorProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
