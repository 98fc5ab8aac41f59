package com.caldevik.editprofile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.widget.HeartLoader;
import com.caldevik.editprofile.widget.PreviewButton;
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * The member's own profile as matches see it ({@link ProfilePreviewFragment}), from which a field
 * is opened for editing ({@link ProfileEditFieldFragment}, put on the back stack so Back returns to
 * the preview). The heart loader covers the screen while data loads; a network error replaces the
 * profile with an error message until it is retried. The preview/edit/save button at the bottom
 * follows the modes that the screens post (shown to save an edited field, which it saves).
 */
public class ProfilePreviewActivity extends ObservableActivity implements ProfilePreviewFragment.OnErrorListener {

    /** Tag of the bus events that switch the preview/edit/save button. */
    public static final String EVENT_BUS_TAG = "ProfilePreviewActivity.eventBus";

    private static final String PREVIEW_FRAGMENT_TAG = "profilePreview";
    private static final String EDIT_FRAGMENT_TAG = "profileEditField";

    private FrameLayout fragmentContainer;
    private HeartLoader heartLoader;
    private TextView errorView;
    private PreviewButton previewButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Children stack in the order added: fragments, then error text, then button. The heart
        // loader goes on top so it covers everything while loading.
        FrameLayout root = new FrameLayout(this);
        fragmentContainer = new FrameLayout(this);
        // Fragment transactions need a container with an id. A generated one cannot clash with ids
        // in the fragments' layouts.
        fragmentContainer.setId(View.generateViewId());
        root.addView(fragmentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        errorView = new TextView(this);
        errorView.setText(R.string.generic_error_message);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(View.GONE);
        root.addView(errorView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        previewButton = new PreviewButton(this);
        previewButton.setVisibility(View.GONE);
        // The button only saves, and does nothing when no edit field is open.
        previewButton.getPreviewToggle().setOnClickListener(v -> saveEditField());
        root.addView(previewButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        heartLoader = new HeartLoader(this);
        heartLoader.setVisibility(View.GONE);
        root.addView(heartLoader, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(root);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // After recreation the fragment manager restores the preview itself. Adding it again would
        // stack a second copy.
        if (getSupportFragmentManager().findFragmentByTag(PREVIEW_FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(fragmentContainer.getId(), new ProfilePreviewFragment(), PREVIEW_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bus events arrive only between onStart and onStop.
        EventBus.INSTANCE.getBus().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.INSTANCE.getBus().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back, so from an edit field it returns to the preview first.
        onBackPressed();
        return true;
    }

    /**
     * Opens the field described by {@code args} for editing over the preview.
     */
    public void switchToEditField(Bundle args) {
        ProfileEditFieldFragment editFieldFragment = new ProfileEditFieldFragment();
        editFieldFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(fragmentContainer.getId(), editFieldFragment, EDIT_FRAGMENT_TAG)
                .addToBackStack(EDIT_FRAGMENT_TAG)
                .commit();
    }

    public boolean isHeartLoaderVisible() {
        // False before onCreate has built the loader.
        return heartLoader != null && heartLoader.isVisible();
    }

    @Subscribe
    public void onLoaderState(HeartLoader.LoaderState loaderState) {
        // Any state other than LOADING hides the loader.
        heartLoader.setVisibility(loaderState == HeartLoader.LoaderState.LOADING ? View.VISIBLE : View.GONE);
    }

    public PreviewButton getPreviewButton() {
        return previewButton;
    }

    /**
     * The preview/edit/save button of the profile follows the mode the screens post, whichever of
     * them shows; GONE hides it.
     */
    @Subscribe(tags = {@Tag(EVENT_BUS_TAG)})
    public void onPreviewMode(PreviewButton.PreviewMode previewMode) {
        previewButton.setCurrentPreviewMode(previewMode);
        // Only GONE changes the button's visibility here; other modes leave it as it is.
        if (previewMode == PreviewButton.PreviewMode.GONE) {
            previewButton.setVisibility(View.GONE);
        }
    }

    private void saveEditField() {
        Fragment editField = getSupportFragmentManager().findFragmentByTag(EDIT_FRAGMENT_TAG);
        // Also false when no edit field is open, because instanceof is false for null.
        if (editField instanceof ProfileEditFieldFragment) {
            ((ProfileEditFieldFragment) editField).saveInformation();
        }
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }
}
