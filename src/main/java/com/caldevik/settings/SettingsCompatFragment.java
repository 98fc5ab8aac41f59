package com.caldevik.settings;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldevik.DaggerWrapper;
import com.caldevik.core.util.WebUtils;

import java.net.CookieHandler;
import java.net.HttpCookie;

import javax.inject.Inject;

/**
 * The member's settings on the web site, for the settings that have no native screen (or whose
 * native screen is turned off): the account settings, or the match settings when the target is
 * {@link #TARGET_MATCH_SETTINGS}. The page is opened with the session's cookies, so the member is
 * signed in there as in the app.
 */
public class SettingsCompatFragment extends Fragment {

    /**
     * The same key is used for the activity's intent extra and the fragment argument, so the
     * activity passes it straight through.
     */
    public static final String ARG_SETTINGS_TARGET = "settingsTarget";
    public static final String TARGET_MATCH_SETTINGS = "matchSettings";

    @Inject
    Resources resources;

    private WebView webView;

    public static SettingsCompatFragment newInstance(@Nullable String settingsTarget) {
        SettingsCompatFragment fragment = new SettingsCompatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SETTINGS_TARGET, settingsTarget);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerWrapper.app().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links of the settings pages stay in this view rather than opening a browser.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the saved web history is restored instead of loading the start page again,
        // and the cookies are not copied a second time.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
            return;
        }
        String domain = WebUtils.getDomain();
        // Copied before loadUrl so the very first request already carries the session.
        copySessionCookies(domain);
        webView.loadUrl(getSettingsUrl(domain));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view is gone after onDestroyView, and state can still be saved after that.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Nulled so goBack and onSaveInstanceState ignore a destroyed view.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    /**
     * Goes one page back in the web view; false when there is no page to go back to.
     */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private String getSettingsUrl(String domain) {
        String target = getArguments() != null ? getArguments().getString(ARG_SETTINGS_TARGET) : null;
        // Any other target, including null or a missing argument, opens the account page. For
        // example "matchSettings" gives domain + "/member/settings/match?app=1".
        String page = TARGET_MATCH_SETTINGS.equals(target) ? "match" : "account";
        return domain + "/member/settings/" + page + "?app=1";
    }

    /**
     * The app's HTTP calls keep their cookies in the JVM's cookie handler (set up by
     * SessionPreferences); the web view has a store of its own, so the cookies are copied over.
     */
    private static void copySessionCookies(String domain) {
        CookieManager webCookies = CookieManager.getInstance();
        // Without this the web view would drop both the copied cookies and those the pages set.
        webCookies.setAcceptCookie(true);
        CookieHandler handler = CookieHandler.getDefault();
        // Only a java.net.CookieManager exposes a store to read. With any other handler, or none,
        // nothing is copied and the page opens signed out.
        if (handler instanceof java.net.CookieManager) {
            for (HttpCookie cookie : ((java.net.CookieManager) handler).getCookieStore().getCookies()) {
                // Only name, value and path are carried over; expiry and flags are not, so each
                // copy is a session cookie of the web view.
                webCookies.setCookie(domain, cookie.getName() + "=" + cookie.getValue()
                        + (cookie.getPath() != null ? "; path=" + cookie.getPath() : ""));
            }
        }
        // Writes the web view's cookie store to disk so the copies outlast a process restart.
        webCookies.flush();
    }
}
