/*
 * Exposes the result provider created by a FenvaTixProvider as an injectable
 * FenvaTixResultProvider and rejects a null result.
 */
package matchrequest2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.matchrequest.incoming.domain.FenvaTixResultProvider;

public final class FenvaTixResultProviderFactory implements Factory<FenvaTixResultProvider> {
    /**
     * Held as a direct reference rather than a Provider, so every get call asks the same
     * FenvaTixProvider object.
     */
    private final FenvaTixProvider repositoryProvider;

    public FenvaTixResultProviderFactory(FenvaTixProvider fenvaTixProvider) {
        this.repositoryProvider = fenvaTixProvider;
    }

    public static FenvaTixResultProviderFactory create(FenvaTixProvider fenvaTixProvider) {
        return new FenvaTixResultProviderFactory(fenvaTixProvider);
    }

    public static FenvaTixResultProvider provideResultProvider(FenvaTixProvider repository) {
        // checkNotNullFromProvides throws a NullPointerException if createResultProvider returns
        // null.
        return Preconditions.checkNotNullFromProvides(repository.createResultProvider());
    }

    @Override
    public FenvaTixResultProvider get() {
        return provideResultProvider(this.repositoryProvider);
    }
}
