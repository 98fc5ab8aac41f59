/*
 * Supplies the HttpLoggingInterceptor created by OkHttpClientModule.createHttpLoggingInterceptor.
 * It needs no input beyond the module, and get() simply defers to the static provideDispatcher.
 */
package di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DispatcherFactory implements Factory<HttpLoggingInterceptor> {
    private final OkHttpClientModule module;

    public DispatcherFactory(OkHttpClientModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideDispatcher(this.module);
    }

    public static DispatcherFactory create(OkHttpClientModule module) {
        return new DispatcherFactory(module);
    }

    /**
     * A null interceptor from the module raises an exception here instead of being returned.
     */
    public static HttpLoggingInterceptor provideDispatcher(OkHttpClientModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createHttpLoggingInterceptor());
    }
}
