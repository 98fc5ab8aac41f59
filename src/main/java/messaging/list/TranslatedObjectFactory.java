/*
 * Supplies Dagger with a PhotoTeaserInserter built from a MessageGroupViewHolderFactory and a
 * Translator. get() resolves both providers and forwards them to newInstance, keeping the view
 * holder factory first and the translator second, as the constructor expects.
 */
package messaging.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

import messaging.messagegroup.MessageGroupViewHolderFactory;

public final class TranslatedObjectFactory implements Factory<PhotoTeaserInserter> {
    /**
     * Provides the MessageGroupViewHolderFactory for the inserter's first constructor argument.
     */
    private final Provider<MessageGroupViewHolderFactory> dataSource;
    private final Provider<Translator> translator;

    public TranslatedObjectFactory(Provider<MessageGroupViewHolderFactory> dataSource, Provider<Translator> translator) {
        this.dataSource = dataSource;
        this.translator = translator;
    }

    public static TranslatedObjectFactory create(Provider<MessageGroupViewHolderFactory> dataSource, Provider<Translator> translator) {
        return new TranslatedObjectFactory(dataSource, translator);
    }

    public static PhotoTeaserInserter newInstance(MessageGroupViewHolderFactory messageGroupViewHolderFactory, Translator translator) {
        return new PhotoTeaserInserter(messageGroupViewHolderFactory, translator);
    }

    @Override
    public PhotoTeaserInserter get() {
        // Each call builds a new inserter.
        return newInstance(this.dataSource.get(), this.translator.get());
    }
}
