/*
 * Dagger factory that obtains a javax.crypto.KeyGenerator by calling createKeyGenerator on one
 * AndroidKeyStoreFactory, held directly instead of through a Provider. Nothing is cached, so each
 * get() repeats the call on that same module.
 */
package app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.KeyGenerator;

public final class KeyGeneratorFactory implements Factory<KeyGenerator> {
  private final AndroidKeyStoreFactory module;

  public KeyGeneratorFactory(AndroidKeyStoreFactory module) {
    this.module = module;
  }

  public static KeyGeneratorFactory create(AndroidKeyStoreFactory module) {
    return new KeyGeneratorFactory(module);
  }

  public static KeyGenerator provideKeyGenerator(AndroidKeyStoreFactory module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.createKeyGenerator());
  }

  @Override
  public KeyGenerator get() {
    return provideKeyGenerator(module);
  }
}
