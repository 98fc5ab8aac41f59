/*
 * Dagger factory for CipherNameToEncryptionModeMapper. get resolves the CrashManager provider on
 * every call and passes the result to newInstance, so each call yields a new mapper. newInstance
 * can also be called directly with an existing CrashManager, skipping the provider.
 */
package de.bravivan.messenger.videocall.domain;

import dagger.internal.Factory;

import javax.inject.Provider;
import crash.CrashManager;

public final class CipherNameToEncryptionModeMapper_Factory implements Factory<CipherNameToEncryptionModeMapper> {
  private final Provider<CrashManager> crashManagerProvider;

  public CipherNameToEncryptionModeMapper_Factory(Provider<CrashManager> crashManagerProvider) {
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public CipherNameToEncryptionModeMapper get() {
    return newInstance(crashManagerProvider.get());
  }

  public static CipherNameToEncryptionModeMapper_Factory create(
      Provider<CrashManager> crashManagerProvider) {
    return new CipherNameToEncryptionModeMapper_Factory(crashManagerProvider);
  }

  public static CipherNameToEncryptionModeMapper newInstance(CrashManager crashManager) {
    return new CipherNameToEncryptionModeMapper(crashManager);
  }
}
