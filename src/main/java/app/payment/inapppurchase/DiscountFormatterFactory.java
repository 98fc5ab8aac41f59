/*
 * Yields a DiscountFormatter for Dagger by passing a Translator, taken fresh from the stored
 * provider on each get, to CalsaLor.provideDiscountFormatter.
 */
package app.payment.inapppurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.payment.contract.domain.DiscountFormatter;

/**
 * Dagger factory for DiscountFormatter, built by CalsaLor from the Translator.
 */
public final class DiscountFormatterFactory implements Factory<DiscountFormatter> {
    private final Provider<Translator> translatorProvider;

    public DiscountFormatterFactory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    public static DiscountFormatterFactory create(Provider<Translator> translatorProvider) {
        return new DiscountFormatterFactory(translatorProvider);
    }

    public static DiscountFormatter provide(Translator translator) {
        // checkNotNullFromProvides throws a NullPointerException when the CalsaLor method returns
        // null, so provide and get only ever return a non-null formatter.
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideDiscountFormatter(translator));
    }

    @Override
    public DiscountFormatter get() {
        return provide(translatorProvider.get());
    }
}
