/*
 * Lets Dagger build an AdjustDmaConsentTracker from an AdjustInstance and an
 * AdjustThirdPartySharing, both taken from providers on each get and passed straight to the
 * tracker's constructor without any module.
 */
package tracking.adjust3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.AdjustThirdPartySharing;

public final class AdjustWrapperFactory implements Factory<AdjustDmaConsentTracker> {
  private final Provider<AdjustInstance> instanceProvider;

  private final Provider<AdjustThirdPartySharing> sharingProvider;

  public AdjustWrapperFactory(Provider<AdjustInstance> instanceProvider,
      Provider<AdjustThirdPartySharing> sharingProvider) {
    this.instanceProvider = instanceProvider;
    this.sharingProvider = sharingProvider;
  }

  @Override
  public AdjustDmaConsentTracker get() {
    // Nothing is cached, so every get creates a new tracker and requests both dependencies again.
    return provideInstance(instanceProvider.get(), sharingProvider.get());
  }

  public static AdjustWrapperFactory create(Provider<AdjustInstance> instanceProvider,
      Provider<AdjustThirdPartySharing> sharingProvider) {
    return new AdjustWrapperFactory(instanceProvider, sharingProvider);
  }

  public static AdjustDmaConsentTracker provideInstance(AdjustInstance instance,
      AdjustThirdPartySharing sharing) {
    // The argument order must match the constructor: the AdjustInstance first, the
    // AdjustThirdPartySharing second.
    return new AdjustDmaConsentTracker(instance, sharing);
  }
}
