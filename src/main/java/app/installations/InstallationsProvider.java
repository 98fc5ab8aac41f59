package app.installations;

import B6.l_2;

/**
 * Interface to give access to the installation id and to
 * {@link com.google.firebase.installations.g_2}, with optional refreshing.
 */
public interface InstallationsProvider {

    /**
     * @return the installation id
     */
    l_2<String> getId();

    /**
     *
     * @param forceRefresh if a refresh should happen
     *
     * @return an installation token
     */
    l_2<com.google.firebase.installations.g_2> getInstallationToken(boolean forceRefresh);
}
