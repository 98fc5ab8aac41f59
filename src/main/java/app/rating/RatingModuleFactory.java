package app.rating;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the review manager by asking RatingModule to build it from the application context on
 * each get().
 */
public final class RatingModuleFactory implements Factory<g7.c_2> {
    private final Provider<RatingModule> module;
    private final Provider<Context> context;

    public RatingModuleFactory(Provider<RatingModule> module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static g7.c_2 provideAppRating(RatingModule module, Context context) {
        // The manager is created from the given context; Preconditions.checkNotNullFromProvides is applied to the result before it
        // is handed out.
        return Preconditions.checkNotNullFromProvides(module.provideReviewManager(context));
    }

    @Override
    public g7.c_2 get() {
        return provideAppRating(module.get(), context.get());
    }
}
