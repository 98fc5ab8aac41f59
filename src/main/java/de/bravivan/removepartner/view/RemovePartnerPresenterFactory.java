/*
 * Adapts a RemovePartnerViewModelFactory to the RemovePartnerDialogViewModel.Effect interface so
 * it can be injected as that type. provide() wraps one adapter in an InstanceFactory, whose get()
 * returns that same adapter each time. createViewModel() passes the SavedStateHandle straight to
 * the wrapped source.
 */
package de.bravivan.removepartner.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import removepartner.di.RemovePartnerViewModelFactory;

public final class RemovePartnerPresenterFactory implements RemovePartnerDialogViewModel.Effect {
  private final RemovePartnerViewModelFactory viewModelSource;

  RemovePartnerPresenterFactory(RemovePartnerViewModelFactory viewModelSource) {
    this.viewModelSource = viewModelSource;
  }

  @Override
  public RemovePartnerDialogViewModelImpl createViewModel(SavedStateHandle stateHandle) {
    return viewModelSource.createViewModel(stateHandle);
  }

  public static Provider<RemovePartnerDialogViewModel.Effect> provide(
      RemovePartnerViewModelFactory viewModelSource) {
    return InstanceFactory.create(new RemovePartnerPresenterFactory(viewModelSource));
  }
}
