package app.security;

import dagger.internal.Factory;
import Ya.i_2;

import javax.crypto.KeyGenerator;

/**
 * Every get() asks the module for a new KeyGenerator instead of reusing one.
 */
public final class KeyGeneratorFactory implements Factory<KeyGenerator> {
  private final AndroidKeyStoreFactory module;

  public KeyGeneratorFactory(AndroidKeyStoreFactory module) {
    this.module = module;
  }

  public static KeyGeneratorFactory create(AndroidKeyStoreFactory module) {
    return new KeyGeneratorFactory(module);
  }

  public static KeyGenerator provideKeyGenerator(AndroidKeyStoreFactory module) {
    // The module's result passes through i_2.e before it is returned.
    return i_2.e(module.createKeyGenerator());
  }

  @Override
  public KeyGenerator get() {
    return provideKeyGenerator(module);
  }
}
