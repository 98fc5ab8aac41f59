/*
 * Supplies the okhttp3 Cache that OkHttpClientModule.createHttpCache builds from an Android
 * Context. get() reads the context provider once per call and passes the value through the static
 * provideConfig.
 */
package di.factories;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.Cache;

public final class ConfigFactory implements Factory<Cache> {
    private final Provider<Context> contextProvider;
    private final OkHttpClientModule module;

    public ConfigFactory(OkHttpClientModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override
    public Cache get() {
        return provideConfig(this.module, this.contextProvider.get());
    }

    public static ConfigFactory create(OkHttpClientModule module, Provider<Context> provider) {
        return new ConfigFactory(module, provider);
    }

    /**
     * A null Cache from the module raises an exception here instead of being handed out.
     */
    public static Cache provideConfig(OkHttpClientModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createHttpCache(context));
    }
}
