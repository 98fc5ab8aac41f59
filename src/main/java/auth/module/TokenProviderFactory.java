/*
 * Dagger factory with no dependencies: each get returns what
 * ApiModule.INSTANCE.provideTokenProvider yields, typed as SortOptionsDialogDirectionFactory.
 */
package auth.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sortoptions.SortOptionsDialogDirectionFactory;

public final class TokenProviderFactory implements Factory<SortOptionsDialogDirectionFactory> {

    public static SortOptionsDialogDirectionFactory provideTokenProvider() {
        // The module result goes through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTokenProvider());
    }

    /**
     * Holds no state, so one factory can serve any number of get calls.
     */
    @Override
    public SortOptionsDialogDirectionFactory get() {
        return provideTokenProvider();
    }
}
