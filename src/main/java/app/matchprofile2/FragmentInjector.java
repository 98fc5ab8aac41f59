/*
 * Sets the fragment's dialogWindowBlurrer field to the given RemovePartnerPresenter without any
 * check, so a null argument is stored as is.
 */
package app.matchprofile2;

import de.bravivan.matchprofile.view.melvivex.CydaLorPreviewFragment;

import presenter.RemovePartnerPresenter;

public final class FragmentInjector {
  public static void injectDependency(CydaLorPreviewFragment fragment,
      RemovePartnerPresenter removePartnerPresenter) {
    fragment.dialogWindowBlurrer = removePartnerPresenter;
  }
}
