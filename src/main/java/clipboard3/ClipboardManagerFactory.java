/*
 * Supplies a ClipboardManager by passing the provider's current Context to
 * ClipboardModule.provideClipboardManager on each get(). create() and the static method share that
 * path.
 */
package clipboard3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final ClipboardModule module;

  private final Provider<Context> contextProvider;

  public ClipboardManagerFactory(ClipboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static ClipboardManagerFactory create(ClipboardModule module,
      Provider<Context> contextProvider) {
    return new ClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(ClipboardModule module, Context context) {
    // No null check wraps this call, so a null returned by the module reaches the caller
    // unchanged.
    return module.provideClipboardManager(context);
  }
}
