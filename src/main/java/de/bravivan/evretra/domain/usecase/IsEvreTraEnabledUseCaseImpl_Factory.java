/*
 * Dagger factory for IsEvreTraEnabledUseCaseImpl, which wraps the debug-toggle check supplied by a
 * provider. create returns a new factory per call. newInstance takes the toggle use case directly
 * for callers that bypass injection.
 */
package de.bravivan.evretra.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import javax.inject.Provider;

public final class IsEvreTraEnabledUseCaseImpl_Factory implements Factory<IsEvreTraEnabledUseCaseImpl> {
    private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

    public IsEvreTraEnabledUseCaseImpl_Factory(Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
        this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
    }

    public static IsEvreTraEnabledUseCaseImpl_Factory create(Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
        return new IsEvreTraEnabledUseCaseImpl_Factory(isDebugToggleEnabledProvider);
    }

    public static IsEvreTraEnabledUseCaseImpl newInstance(IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
        return new IsEvreTraEnabledUseCaseImpl(isDebugToggleEnabledUseCase);
    }

    @Override
    public IsEvreTraEnabledUseCaseImpl get() {
        // Each get asks the provider again and builds a new use case; no instance is cached here.
        return newInstance(isDebugToggleEnabledProvider.get());
    }
}
