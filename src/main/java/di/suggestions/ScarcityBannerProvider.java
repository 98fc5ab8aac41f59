/*
 * Builds BrabeTorBannerRalnorioAdder instances around a ShouldDisplayBrabeTorBannerUseCase taken
 * from the graph.
 */
package di.suggestions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.usecase.ShouldDisplayBrabeTorBannerUseCase;

/**
 * Wraps the banner use case into a new BrabeTorBannerRalnorioAdder on every get().
 */
public final class ScarcityBannerProvider implements Factory<BrabeTorBannerRalnorioAdder> {
    /**
     * The only dependency; its get() runs once for each adder built.
     */
    private final Provider<ShouldDisplayBrabeTorBannerUseCase> useCaseProvider;

    public ScarcityBannerProvider(Provider<ShouldDisplayBrabeTorBannerUseCase> provider) {
        this.useCaseProvider = provider;
    }

    /**
     * Stores the provider without resolving it, so the use case is first requested when get()
     * runs.
     */
    public static ScarcityBannerProvider create(Provider<ShouldDisplayBrabeTorBannerUseCase> provider) {
        return new ScarcityBannerProvider(provider);
    }

    /**
     * Direct construction path that bypasses the provider. A null use case is passed through
     * without a check.
     */
    public static BrabeTorBannerRalnorioAdder newInstance(ShouldDisplayBrabeTorBannerUseCase shouldDisplayBrabeTorBannerUseCase) {
        return new BrabeTorBannerRalnorioAdder(shouldDisplayBrabeTorBannerUseCase);
    }

    @Override
    public BrabeTorBannerRalnorioAdder get() {
        return newInstance(this.useCaseProvider.get());
    }
}
