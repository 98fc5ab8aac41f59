/*
 * Builds a TextCopier for Dagger from a Context, a ClipboardManager and a ToastFactory. Each of
 * the three is pulled from its provider on every get() and handed to
 * ClipboardModule.provideClipboardHelper. create() wires the providers once, and the static
 * provide method holds the single construction path.
 */
package clipboard3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.ClipboardManager;
import android.content.Context;

import app.toast.ToastFactory;
import clipboard2.TextCopier;

public final class ClipboardHelperFactory implements Factory<TextCopier> {
  private final ClipboardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<ToastFactory> feedbackProvider;

  public ClipboardHelperFactory(ClipboardModule module, Provider<Context> contextProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ToastFactory> feedbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public TextCopier get() {
    // Java evaluates the three provider calls left to right, so dependencies resolve in the order
    // context, clipboard manager, feedback.
    return provideClipboardHelper(module, contextProvider.get(), clipboardManagerProvider.get(), feedbackProvider.get());
  }

  public static ClipboardHelperFactory create(ClipboardModule module,
      Provider<Context> contextProvider, Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ToastFactory> feedbackProvider) {
    return new ClipboardHelperFactory(module, contextProvider, clipboardManagerProvider, feedbackProvider);
  }

  public static TextCopier provideClipboardHelper(ClipboardModule module, Context context,
      ClipboardManager clipboardManager, ToastFactory feedback) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null TextCopier.
    return Preconditions.checkNotNullFromProvides(module.provideClipboardHelper(context, clipboardManager, feedback));
  }
}
