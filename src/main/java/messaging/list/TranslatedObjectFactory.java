package messaging.list;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.translation.domain.Translator;

import messaging.messagegroup.MessageGroupViewHolderFactory;

/**
 * The field dataSource holds the MessageGroupViewHolderFactory provider; the result is a
 * PhotoTeaserInserter.
 */
public final class TranslatedObjectFactory implements e_2<PhotoTeaserInserter> {
    private final j_2<MessageGroupViewHolderFactory> dataSource;
    private final j_2<Translator> translator;

    public TranslatedObjectFactory(j_2<MessageGroupViewHolderFactory> dataSource, j_2<Translator> translator) {
        this.dataSource = dataSource;
        this.translator = translator;
    }

    public static TranslatedObjectFactory create(j_2<MessageGroupViewHolderFactory> dataSource, j_2<Translator> translator) {
        return new TranslatedObjectFactory(dataSource, translator);
    }

    public static PhotoTeaserInserter newInstance(MessageGroupViewHolderFactory messageGroupViewHolderFactory, Translator translator) {
        return new PhotoTeaserInserter(messageGroupViewHolderFactory, translator);
    }

    @Override
    public PhotoTeaserInserter get() {
        // Both providers are resolved on each call, so every inserter gets the current
        // dependencies.
        return newInstance(this.dataSource.get(), this.translator.get());
    }
}
