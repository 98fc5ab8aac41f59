/*
 * Builds PromotionEntryPointUrlFactory from a promotion code provider and an Android Context. Each
 * get resolves both providers and hands them to newInstance, which constructs a new URL factory.
 */
package authentication.errordialog;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.content.Context;
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider;

public final class PromotionFactory implements Factory<PromotionEntryPointUrlFactory> {

    /**
     * This field is a Dagger Provider that wraps the PromotionCodeProvider; the code provider
     * itself is obtained only inside get.
     */
    private final Provider<PromotionCodeProvider> promotionCodeProvider;
    private final Provider<Context> contextProvider;

    public PromotionFactory(Provider<PromotionCodeProvider> promotionCodeProvider, Provider<Context> contextProvider) {
        this.promotionCodeProvider = promotionCodeProvider;
        this.contextProvider = contextProvider;
    }

    public static PromotionFactory create(Provider<PromotionCodeProvider> promotionCodeProvider, Provider<Context> contextProvider) {
        return new PromotionFactory(promotionCodeProvider, contextProvider);
    }

    public static PromotionEntryPointUrlFactory newInstance(PromotionCodeProvider promotionCodeProvider, Context context) {
        return new PromotionEntryPointUrlFactory(promotionCodeProvider, context);
    }

    @Override
    public PromotionEntryPointUrlFactory get() {
        // The Context is taken from the graph on each call and passed on unchanged.
        return newInstance(promotionCodeProvider.get(), contextProvider.get());
    }
}
