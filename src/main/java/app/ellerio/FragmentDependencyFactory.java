/*
 * Supplies a LegalDocumentEventHandler for Dagger by passing a navigator and a dialog fragment to
 * DialogPresenterModule.INSTANCE.provideLoginCredentialsInfoPresenter. It holds the two objects
 * themselves rather than providers, so every get() passes the same navigator and fragment.
 */
package app.ellerio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.fragment.app.DialogFragment;

import feature.legaldocument.LegalDocumentNavigator;
import legal.LegalDocumentEventHandler;

public final class FragmentDependencyFactory implements Factory<LegalDocumentEventHandler> {
  private final DialogFragment fragment;

  private final LegalDocumentNavigator navigator;

  public FragmentDependencyFactory(LegalDocumentNavigator navigator, DialogFragment fragment) {
    this.navigator = navigator;
    this.fragment = fragment;
  }

  @Override
  public LegalDocumentEventHandler get() {
    return provide(navigator, fragment);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before returning; callers receive that value, not the
   * raw module output.
   */
  public static LegalDocumentEventHandler provide(LegalDocumentNavigator navigator, DialogFragment fragment) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DialogPresenterModule.INSTANCE.provideLoginCredentialsInfoPresenter(navigator, fragment));
  }
}
