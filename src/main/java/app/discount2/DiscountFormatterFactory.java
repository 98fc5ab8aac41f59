/*
 * Creates MessageItemMapper objects for Dagger from a Translator. create wraps the Translator
 * provider in a factory, get resolves that provider on every call, and provide builds the mapper,
 * so each get returns a new mapper.
 */
package app.discount2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class DiscountFormatterFactory implements Factory<MessageItemMapper> {
    private final Provider<Translator> translatorProvider;

    public DiscountFormatterFactory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    public static DiscountFormatterFactory create(Provider<Translator> translatorProvider) {
        return new DiscountFormatterFactory(translatorProvider);
    }

    public static MessageItemMapper provide(Translator translator) {
        return new MessageItemMapper(translator);
    }

    @Override
    public MessageItemMapper get() {
        return provide(translatorProvider.get());
    }
}
