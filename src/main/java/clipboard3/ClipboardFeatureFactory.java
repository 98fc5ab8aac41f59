/*
 * Supplies a SchemeResolver to Dagger by calling provideToastFactory on the held
 * ToastFactoryModule. Both get() and the static provide method follow that one path, and a null
 * result is rejected with a NullPointerException.
 */
package clipboard3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.android.util.SchemeResolver;

public final class ClipboardFeatureFactory implements Factory<SchemeResolver> {
  private final ToastFactoryModule module;

  public ClipboardFeatureFactory(ToastFactoryModule module) {
    this.module = module;
  }

  @Override
  public SchemeResolver get() {
    return provideClipboardFeature(module);
  }

  public static ClipboardFeatureFactory create(ToastFactoryModule module) {
    return new ClipboardFeatureFactory(module);
  }

  public static SchemeResolver provideClipboardFeature(ToastFactoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideToastFactory());
  }
}
