package com.melvarel.sdk;

/**
 * The answer of an SMWebViewNavigationOverride for a URL about to load in the SDK's web view.
 */
public enum SMWebViewNavigationOption {
    /** The web view loads the URL. */
    ResumeNavigation,
    /** The URL is not loaded and the web view screen closes. */
    StopNavigation,
    /** The URL is opened as a deep link (ACTION_VIEW) and the web view screen closes. */
    StopNavigationAndExecuteDeeplink
}
