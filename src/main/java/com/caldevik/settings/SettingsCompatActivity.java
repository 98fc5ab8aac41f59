package com.caldevik.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.caldevik.retrofit2.rxlifecycle.ObservableActivity;

/**
 * Hosts {@link SettingsCompatFragment}; the intent extra {@code settingsTarget} picks the settings
 * page ("matchSettings" for the match settings, else the account settings). Back first goes back
 * through the web pages, then closes the screen.
 */
public class SettingsCompatActivity extends ObservableActivity {

    private static final String FRAGMENT_TAG = "settingsCompat";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction needs the container to have an id.
        container.setId(View.generateViewId());
        setContentView(container);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // After recreation the fragment manager restores the tagged fragment itself; adding it
        // again would stack a second page.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            String target = getIntent().getStringExtra(SettingsCompatFragment.ARG_SETTINGS_TARGET);
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), SettingsCompatFragment.newInstance(target), FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen at once, unlike Back, which first walks back through the web
        // history.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        SettingsCompatFragment fragment =
                (SettingsCompatFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // With no fragment, or no page to go back to, Back closes the screen.
        if (fragment == null || !fragment.goBack()) {
            super.onBackPressed();
        }
    }
}
