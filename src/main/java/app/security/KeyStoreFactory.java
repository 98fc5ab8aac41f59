/*
 * Dagger factory that returns the java.security.KeyStore produced by loadKeyStore on one
 * AndroidKeyStoreFactory held directly. Nothing is cached, so each get() calls loadKeyStore on
 * that same module again.
 */
package app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class KeyStoreFactory implements Factory<KeyStore> {
  private final AndroidKeyStoreFactory module;

  public KeyStoreFactory(AndroidKeyStoreFactory module) {
    this.module = module;
  }

  public static KeyStoreFactory create(AndroidKeyStoreFactory module) {
    return new KeyStoreFactory(module);
  }

  public static KeyStore provideKeyStore(AndroidKeyStoreFactory module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.loadKeyStore());
  }

  @Override
  public KeyStore get() {
    return provideKeyStore(module);
  }
}
