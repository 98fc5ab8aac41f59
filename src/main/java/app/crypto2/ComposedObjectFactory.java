/*
 * Supplies Dagger with an HmacSigner built from a Base64Encoder and a MacProvider. get() asks both
 * providers for a value and passes them to newInstance in that order, so the encoder always
 * precedes the MAC source in the constructor call.
 */
package app.crypto2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.crypto.MacProvider;

public final class ComposedObjectFactory implements Factory<HmacSigner> {
    private final Provider<Base64Encoder> firstProvider;
    private final Provider<MacProvider> secondProvider;

    public ComposedObjectFactory(Provider<Base64Encoder> firstProvider, Provider<MacProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ComposedObjectFactory create(Provider<Base64Encoder> firstProvider, Provider<MacProvider> secondProvider) {
        return new ComposedObjectFactory(firstProvider, secondProvider);
    }

    public static HmacSigner newInstance(Base64Encoder base64Encoder, MacProvider macProvider) {
        return new HmacSigner(base64Encoder, macProvider);
    }

    @Override
    public HmacSigner get() {
        // A new HmacSigner is constructed on every call; no instance is cached here.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
