/*
 * Builds the default request headers from session preferences. The User-Agent string is generated
 * on the first call and stored in session preferences, and later calls reuse the stored value.
 * Changes to locale, model or version name after that don't appear in it while the value stays
 * stored.
 */
package com.caldevik.retrofit2.header;

import android.os.Build;

import com.caldevik.core.dagger.CoreDagger;

import java.util.Locale;

import okhttp3.Headers;

public enum HeaderBuilder {
  INSTANCE;
  /**
   * Placeholders in order are version name, model, Android release, default locale and device id;
   * e.g. V, M, R, en_US and D give "caldeVik-Android/V (M; Android OS R;en_US; id D)".
   */
  private static final String USER_AGENT = "caldeVik-Android/%s (%s; Android OS %s;%s; id %s)";

  public Headers.Builder getHeaders() {
    String userAgentString = CoreDagger.core().sessionPreferences().getUserAgentString();
    if (userAgentString == null) {
      userAgentString = generateUserAgentString();
      CoreDagger.core().sessionPreferences().setUserAgentString(userAgentString);
    }
    // Returns the Builder, not built Headers, so callers can still add entries. OkHttp's add
    // rejects null values, so a missing device id, version name or GDID in session preferences
    // makes this throw.
    Headers.Builder headersBuilder = new Headers.Builder()
        .add(HeaderKey.USER_AGENT, userAgentString)
        .add(HeaderKey.X_CALDEVIK_DEVICE_ID, CoreDagger.core().sessionPreferences().getDeviceId())
        .add(HeaderKey.X_CALDEVIK_DEVICE_OS, HeaderKey.ANDROID)
        .add(HeaderKey.X_CALDEVIK_DEVICE_OS_VERSION, String.valueOf(Build.VERSION.SDK_INT))
        .add(HeaderKey.X_CALDEVIK_DEVICE_TYPE, String.valueOf(CoreDagger.core().sessionPreferences().getDeviceType()))
        .add(HeaderKey.X_CALDEVIK_CLIENT, HeaderKey.CALDEVIK)
        .add(HeaderKey.X_CALDEVIK_CLIENT_VERSION, CoreDagger.core().sessionPreferences().getVersionName())
        .add(HeaderKey.X_CALDEVIK_PLATFORM, HeaderKey.ANDROID.toLowerCase())
        .add(HeaderKey.HEADER_ACCEPT, HeaderKey.ACCEPT_TYPE_JSON)
        .add(HeaderKey.X_CALDEVIK_GDID, CoreDagger.core().sessionPreferences().getGDID());
    return headersBuilder;
  }

  public static String generateUserAgentString() {
    return String.format(USER_AGENT, CoreDagger.core().sessionPreferences().getVersionName(),
        Build.MODEL, Build.VERSION.RELEASE, Locale.getDefault().toString(),
        CoreDagger.core().sessionPreferences().getDeviceId());
  }
}
