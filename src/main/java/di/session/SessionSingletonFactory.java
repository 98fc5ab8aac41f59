/*
 * Stateless factory, shared through a holder instance built on first use, whose get() creates a
 * new PartnerProfileSimilarityValueMapper with no arguments each time.
 */
package di.session;

import dagger.internal.Factory;

public final class SessionSingletonFactory implements Factory<PartnerProfileSimilarityValueMapper> {

    private final static class SingletonHolder {
        static final SessionSingletonFactory instance = new SessionSingletonFactory();
    }

    public static SessionSingletonFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static PartnerProfileSimilarityValueMapper createInstance() {
        return new PartnerProfileSimilarityValueMapper();
    }

    @Override
    public PartnerProfileSimilarityValueMapper get() {
        // Nothing is cached: each call yields a distinct mapper, even though the factory itself is
        // a singleton.
        return createInstance();
    }
}
