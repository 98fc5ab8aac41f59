/*
 * Supplies SeldeTiaRepository objects to Dagger: create captures a SeldeTiaApi provider, and get
 * resolves that provider and routes the result through newInstance.
 */
package app.partner.seldetia;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi;

/**
 * Dagger factory. Each get builds a new SeldeTiaRepository over the ProfileUnlockApi's
 * counterpart, the provided SeldeTiaApi.
 */
public final class SeldeTiaApiFactory implements Factory<SeldeTiaRepository> {
    private final Provider<SeldeTiaApi> api;

    public SeldeTiaApiFactory(Provider<SeldeTiaApi> api) {
        this.api = api;
    }

    public static SeldeTiaApiFactory create(Provider<SeldeTiaApi> api) {
        return new SeldeTiaApiFactory(api);
    }

    public static SeldeTiaRepository newInstance(SeldeTiaApi api) {
        return new SeldeTiaRepository(api);
    }

    @Override
    public SeldeTiaRepository get() {
        // The API is fetched on each call, so the provider's own scoping decides whether
        // repositories share one API object.
        return newInstance(api.get());
    }
}
