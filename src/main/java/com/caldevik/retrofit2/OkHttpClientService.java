package com.caldevik.retrofit2;

import com.caldevik.BuildConfig;
import android.os.Build;

import com.caldevik.auth.service.RolesInterceptor;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.retrofit2.interceptor.ChillwaveInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import timber.log.Timber;

/**
 * This is the core of the HTTP request system of the application. This holds the shared instances
 * of {@link OkHttpClient}. OkHttpClient should not be instantiated multiple times to reduce thread usage.
 */
public enum OkHttpClientService {

    /**
     * A single-element enum, so the clients below are built once on first access and shared.
     */
    INSTANCE; //Enum type sets this single as singleton

    final public OkHttpClient RAW_CLIENT = new OkHttpClient();

    final int TIMEOUT_IN_SECONDS = 60; //Time in seconds for read and write timeouts

    /**
     * Connect timeout in seconds, kept much shorter than the 60 second read and write timeouts.
     */
    final int CONNECT_TIMEOUT = 3;

    final OkAuthenticator authenticator = new OkAuthenticator();
    final ConnectionSpec COMPATIBLE_MODERN_TLS;
    final List<ConnectionSpec> CONNECTION_SPECS;

    final OkHttpClient INITIALIZED_CLIENT;
    final OkHttpClient SERVLET_CLIENT;

    /**
     *
     * In order to maintain cross-version compatibility we have to recreate the ConnectionSpecs based on MODERN_TLS
     *
     * In debug mode we add insecure cyphers back into the mix such as TLS_RSA_WITH_RC4_128_SHA
     */
    {
        // Copies the MODERN_TLS suites and appends extra ones; the list is rebuilt into a new spec
        // because ConnectionSpec is immutable.
        ArrayList CIPHER_SUITES = new ArrayList(ConnectionSpec.MODERN_TLS.cipherSuites());
        if (BuildConfig.BUILD_TYPE.matches("debug") || BuildConfig.BUILD_TYPE.matches("beta")) {
            CIPHER_SUITES.add(CipherSuite.TLS_RSA_WITH_RC4_128_SHA);
        }
        CIPHER_SUITES.add(CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384); //TODO start using HTTP_2!

        COMPATIBLE_MODERN_TLS = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .cipherSuites((CipherSuite[]) CIPHER_SUITES.toArray(new CipherSuite[CIPHER_SUITES.size()]))
                .build();

        // Specs are tried in order, so the modern spec comes first and cleartext is the last
        // fallback.
        CONNECTION_SPECS = new ArrayList(Arrays.asList(
                COMPATIBLE_MODERN_TLS,
                ConnectionSpec.COMPATIBLE_TLS,
                ConnectionSpec.CLEARTEXT));
    }

    {
        // This block must follow the spec block, since getOkHttpClientBuilder reads
        // CONNECTION_SPECS and instance initializers run in source order.
        INITIALIZED_CLIENT = getOkHttpClientBuilderWithAuthenticator().build();
        SERVLET_CLIENT = getOkHttpClientBuilder().build();
    }

    /**
     * @return an authenticated instance of {@link OkHttpClient}
     */
    public OkHttpClient getOkHttpClient() {
        return INITIALIZED_CLIENT;
    }

    /**
     * @return an instance of {@link OkHttpClient} used for api calls that do not require authentication
     */
    public OkHttpClient getNoAuthClient() {
        return SERVLET_CLIENT;
    }

    /**
     * @return a new {@link okhttp3.OkHttpClient.Builder} that derives from the current client
     */
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        // Deriving from RAW_CLIENT shares its connection pool and dispatcher threads across every
        // client built here.
        OkHttpClient.Builder okHttpClientBuilder = RAW_CLIENT.newBuilder();
        HttpLoggingInterceptor httpLoggingInterceptor = null;

        //In Debug or Beta mode we add network and application logging for http requests
        if (BuildConfig.BUILD_TYPE.matches("debug") || BuildConfig.BUILD_TYPE.matches("beta")) {
            // The custom connection specs are applied only in debug and beta builds; release
            // builds keep OkHttp's defaults.
            okHttpClientBuilder = okHttpClientBuilder.connectionSpecs(Util.toImmutableList(CONNECTION_SPECS));

            httpLoggingInterceptor = new HttpLoggingInterceptor();

            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Makes calls use the system's default proxy, if one is configured
            disableProxyBypass(okHttpClientBuilder);
        }

        // The preference is read once per builder, so toggling it only affects clients built
        // afterwards.
        if (CoreDagger.core().preferences().getBoolean(".chillwave", false)) {
            okHttpClientBuilder.addInterceptor(new ChillwaveInterceptor());
        }

        okHttpClientBuilder = okHttpClientBuilder
                .cookieJar(
                        CoreDagger.core().cookieService().getCookieJar());

        // The logging interceptor is added after ChillwaveInterceptor, so it logs what that
        // interceptor produces.
        if (httpLoggingInterceptor != null) {
            okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }

        okHttpClientBuilder.addInterceptor(new RolesInterceptor());

        // On API 16 up to but not including API 22, TLS 1.2 has to be wrapped in explicitly; any
        // failure here is logged and the platform default socket factory stays in use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);
                okHttpClientBuilder.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));
            } catch (Throwable e) {
                Timber.e(e);
            }
        }

        //TODO auto-adjust the timeout if it's a file upload
        return okHttpClientBuilder
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(new StethoInterceptor());
    }

    /**
     * @return a new {@link okhttp3.OkHttpClient.Builder} that derives from the
     * current client that is authenticated
     */
    public OkHttpClient.Builder getOkHttpClientBuilderWithAuthenticator() {
        // Only this variant installs the authenticator, so the no-auth client never attempts a
        // token refresh on 401.
        return getOkHttpClientBuilder().authenticator(authenticator);
    }

    /**
     * Sets the builder's proxy to the default proxy chosen for the http.proxyHost and
     * http.proxyPort system properties, if those are set.
     */
    @Deprecated
    private void disableProxyBypass(OkHttpClient.Builder okHttpClientBuilder) {
        try {
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            // Both properties must be set and non-empty; otherwise the builder is left without an
            // explicit proxy.
            if (!(proxyHost == null ||
                    proxyHost.isEmpty() ||
                    proxyPort == null ||
                    proxyPort.isEmpty())) {
                String proxyStr = "https://"
                        .concat(proxyHost)
                        .concat(":")
                        .concat(proxyPort);
                List<Proxy> proxyList = ProxySelector.getDefault().select(URI.create(proxyStr));
                // Only the first proxy the selector returns is used, and a direct connection is
                // ignored.
                if (proxyList.size() > 0 && proxyList.get(0) != Proxy.NO_PROXY) {
                    Timber.d("ProxySelector found a default proxy:"
                            .concat(proxyList.get(0).toString()));
                    okHttpClientBuilder.proxy(proxyList.get(0));
                }
            }
        } catch (Exception err) {
            // Any exception here is logged and the builder keeps its previous proxy setting.
            Timber.d("Error when setting up proxy to OKHttpClientBuilder: "
                    .concat(err.getMessage()));
        }
    }

    /**
     * This returns a Retrofit2 service that performs its http requests through the given client
     */
    public static <T> T getBaseObservableRetrofit2Adapter(OkHttpClient okHttpClient, Class<T> retrofitService) {
        // Protobuf is registered before Gson, so it is tried first and Gson handles any other
        // type.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CoreDagger.core().baseUrl().get())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(ProtoConverterFactory.create()) //Protobuf objects
                .addConverterFactory(GsonConverterFactory.create()) //Everything else, using Google GSON
                .build();

        return retrofit.create(retrofitService);
    }

}
