package auth.module;

import dagger.internal.Factory;
import Ya.i_2;

import sortoptions.SortOptionsDialogDirectionFactory;

/**
 * Provider that asks ApiModule.INSTANCE afresh on every get call.
 */
public final class TokenProviderFactory implements Factory<SortOptionsDialogDirectionFactory> {

    public static SortOptionsDialogDirectionFactory provideTokenProvider() {
        // The module result goes through i_2.e before being returned.
        return i_2.e(ApiModule.INSTANCE.provideTokenProvider());
    }

    @Override
    public SortOptionsDialogDirectionFactory get() {
        return provideTokenProvider();
    }
}
