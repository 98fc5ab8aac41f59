/*
 * Builds a HashGenerator from a MessageDigest and a ControlFlows value, each taken from its own
 * provider. create wraps the two providers, and every get call asks both providers again before
 * passing the results to newInstance.
 */
package app.hash;

import app.flow.ControlFlows;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.security.MessageDigest;

public final class DigestProvider implements Factory<HashGenerator> {
  private final Provider<MessageDigest> digestProvider;

  private final Provider<ControlFlows> inputProvider;

  public DigestProvider(Provider<MessageDigest> digestProvider,
      Provider<ControlFlows> inputProvider) {
    this.digestProvider = digestProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public HashGenerator get() {
    // This class keeps no digest of its own, so whether repeated get calls share one MessageDigest
    // depends only on the supplied provider.
    return newInstance(digestProvider.get(), inputProvider.get());
  }

  public static DigestProvider create(Provider<MessageDigest> digestProvider,
      Provider<ControlFlows> inputProvider) {
    return new DigestProvider(digestProvider, inputProvider);
  }

  public static HashGenerator newInstance(MessageDigest digest, ControlFlows input) {
    return new HashGenerator(digest, input);
  }
}
