/*
 * Reports whether the active network is metered by delegating to
 * ConnectivityManager.isActiveNetworkMetered().
 */
package net.lorbevik;

import android.net.ConnectivityManager;

public final class NetworkUtils {
  @Deprecated
  public static boolean isMeteredNetwork(ConnectivityManager connectivityManager) {
    return connectivityManager.isActiveNetworkMetered();
  }
}
