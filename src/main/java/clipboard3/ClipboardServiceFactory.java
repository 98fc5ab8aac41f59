/*
 * Supplies a LocaleProvider by calling provideContextHelper on the held ContextModule. The Context
 * comes from its provider each time get() runs, and the static method is the one construction
 * path.
 */
package clipboard3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import app.screen.LocaleProvider;

public final class ClipboardServiceFactory implements Factory<LocaleProvider> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ClipboardServiceFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProvider get() {
    return provideClipboardService(module, contextProvider.get());
  }

  public static ClipboardServiceFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ClipboardServiceFactory(module, contextProvider);
  }

  public static LocaleProvider provideClipboardService(ContextModule module, Context context) {
    // A null from provideContextHelper makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.provideContextHelper(context));
  }
}
