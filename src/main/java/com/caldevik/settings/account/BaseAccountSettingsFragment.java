package com.caldevik.settings.account;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.caldevik.core.widget.HeartLoader;
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView;
import com.caldevik.settings.account.util.OnSettingsListener;

/**
 * Base of the account and match settings screens. The host activity implements
 * {@link OnSettingsListener} and owns the toolbar save item; each screen finds its loader, error
 * screen and saving overlay in its own layout and keeps them here.
 */
public class BaseAccountSettingsFragment extends Fragment {

    protected OnSettingsListener settingsListener;

    @Nullable
    protected HeartLoader heartLoader;

    @Nullable
    protected ErrorDataScreenView errorDataScreenView;

    /**
     * Covers the screen while a save is running, so nothing can be edited meanwhile.
     */
    @Nullable
    protected View savingOverlay;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without OnSettingsListener fails at attach, not on the first callback.
        if (context instanceof OnSettingsListener) {
            settingsListener = (OnSettingsListener) context;
        } else {
            throw new IllegalStateException(context + " must implement OnSettingsListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // These views belong to a layout that is gone by now. Until a screen sets them again, the
        // show and hide methods below do nothing.
        heartLoader = null;
        errorDataScreenView = null;
        savingOverlay = null;
    }

    /**
     * The fragment's view, for code that runs only while the view exists.
     *
     * @throws IllegalStateException when called before onCreateView or after onDestroyView
     */
    public final View requireView() {
        // Null before onCreateView and after onDestroyView.
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public OnSettingsListener getSettingsListener() {
        return settingsListener;
    }

    @Nullable
    public HeartLoader getHeartLoader() {
        return heartLoader;
    }

    public void setHeartLoader(@Nullable HeartLoader heartLoader) {
        this.heartLoader = heartLoader;
    }

    @Nullable
    public ErrorDataScreenView getErrorDataScreenView() {
        return errorDataScreenView;
    }

    public void setErrorDataScreenView(@Nullable ErrorDataScreenView errorDataScreenView) {
        this.errorDataScreenView = errorDataScreenView;
    }

    @Nullable
    public View getSavingOverlay() {
        return savingOverlay;
    }

    public void setSavingOverlay(@Nullable View savingOverlay) {
        this.savingOverlay = savingOverlay;
    }

    public void showLoader() {
        // Loader and error screen are never shown together.
        if (heartLoader != null) {
            heartLoader.setVisibility(View.VISIBLE);
        }
        if (errorDataScreenView != null) {
            errorDataScreenView.setVisibility(View.GONE);
        }
    }

    public void hideLoader() {
        if (heartLoader != null) {
            heartLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the error screen in place of the loader; screens that offer a retry set it up first.
     */
    public void showError() {
        hideLoader();
        if (errorDataScreenView != null) {
            errorDataScreenView.setVisibility(View.VISIBLE);
        }
    }

    public void showSavingOverlay() {
        if (savingOverlay != null) {
            // The listener is set only while the overlay shows and is cleared on hide.
            savingOverlay.setOnTouchListener(SavingOverlayTouchBlocker.INSTANCE);
            savingOverlay.setVisibility(View.VISIBLE);
        }
        // The host disables the save item for as long as the save runs.
        if (settingsListener != null) {
            settingsListener.showSavingOverlay();
        }
    }

    public void hideSavingOverlay() {
        if (savingOverlay != null) {
            savingOverlay.setOnTouchListener(null);
            savingOverlay.setVisibility(View.GONE);
        }
        if (settingsListener != null) {
            // The host ends the toolbar loader. Re-enabling the save item is left to setSaveState.
            settingsListener.hideSavingOverlay();
        }
    }

    /**
     * The name of the setting with unsaved edits, or null when there is nothing to save; the host
     * asks before leaving the screen.
     */
    @Nullable
    public String hasChanges() {
        // Screens with editable fields override this. The default lets back leave at once.
        return null;
    }
}
