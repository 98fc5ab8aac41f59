/*
 * Dagger factory that obtains a javax.crypto.Cipher from an AndroidKeyStoreFactory held directly
 * rather than behind a Provider. Every get() therefore asks the same module instance, which runs
 * createCipher again each time.
 */
package app.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.Cipher;

public final class CipherFactory implements Factory<Cipher> {
  private final AndroidKeyStoreFactory module;

  public CipherFactory(AndroidKeyStoreFactory module) {
    this.module = module;
  }

  public static CipherFactory create(AndroidKeyStoreFactory module) {
    return new CipherFactory(module);
  }

  public static Cipher provideCipher(AndroidKeyStoreFactory module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.createCipher());
  }

  @Override
  public Cipher get() {
    return provideCipher(module);
  }
}
