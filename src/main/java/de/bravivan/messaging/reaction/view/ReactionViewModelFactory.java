/*
 * Adapts a ReactionViewModelBuilder to the ReactionViewModel.Factory interface. createViewModel
 * passes the SavedStateHandle to the builder's build and returns its ReactionViewModelImpl, and
 * create wraps one such adapter in a Provider.
 */
package de.bravivan.messaging.reaction.view;

import androidx.lifecycle.SavedStateHandle;

import app.messaging.viewmodel.ReactionViewModelBuilder;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ReactionViewModelFactory implements ReactionViewModel.Factory {
    private final ReactionViewModelBuilder delegate;

    /**
     * The constructor is package-private, so outside code gets this factory through create.
     */
    ReactionViewModelFactory(ReactionViewModelBuilder delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReactionViewModelImpl createViewModel(SavedStateHandle savedStateHandle) {
        return delegate.build(savedStateHandle);
    }

    /**
     * Wraps the single instance with InstanceFactory.create, so every caller receives the same factory.
     */
    public static Provider<ReactionViewModel.Factory> create(ReactionViewModelBuilder delegate) {
        return InstanceFactory.create(new ReactionViewModelFactory(delegate));
    }
}
