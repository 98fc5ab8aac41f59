/*
 * Holds the observable state of a dialog's layout for its fragment to bind: visibilities as View
 * constants and text or image resource ids, with 0 meaning none. Subclasses write the protected
 * MutableLiveData fields and override the empty click handlers. The title and message visibilities
 * are derived from their resource ids rather than set, and dismissal goes out as a one-off event.
 */
package de.bravivan.messenger.model;

import app.livedata.SingleLiveEvent;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

/**
 * DialogFragmentViewModel
 *
 * Base Class for ViewModels of the MessengerApp DialogFragments.
 * Provides Controls for typical ButtonLayouts of a dialog.
 */

abstract public class DialogFragmentViewModel extends ViewModel {

    /**
     * Zero marks an unset resource; every resource id field starts at it, and the two derived
     * visibilities treat it as hidden.
     */
    private static final int NO_RESOURCE_ID = 0;

    // Button Properties
    protected final MutableLiveData<Integer> positiveButtonVisibility = new MutableLiveData<>(View.GONE);
    /**
     * Like its neighbours this starts as View.GONE; a subclass shows the element by setting
     * View.VISIBLE.
     */
    protected final MutableLiveData<Integer> positiveButtonLoadingVisibility = new MutableLiveData<>(View.GONE);
    protected final MutableLiveData<Integer> negativeButtonVisibility = new MutableLiveData<>(View.GONE);
    protected final MutableLiveData<Integer> cancelButtonVisibility = new MutableLiveData<>(View.GONE);

    // General Texts, Images and XCloseButton Properties
    protected final MutableLiveData<Integer> titleImageResId= new MutableLiveData<>(NO_RESOURCE_ID);
    protected final MutableLiveData<Integer> titleTextResId = new MutableLiveData<>(NO_RESOURCE_ID);
    protected final MutableLiveData<Integer> positiveButtonTextResId = new MutableLiveData<>(NO_RESOURCE_ID);
    protected final MutableLiveData<Integer> negativeButtonTextResId = new MutableLiveData<>(NO_RESOURCE_ID);
    protected final MutableLiveData<Integer> cancelButtonTextResId = new MutableLiveData<>(NO_RESOURCE_ID);
    protected final MutableLiveData<Integer> messageTextResId = new MutableLiveData<>(NO_RESOURCE_ID);
    protected final MutableLiveData<Integer> xCloseButtonVisibility = new MutableLiveData<>(View.GONE);

    // DismissEvents
    private final SingleLiveEvent<DialogDismissalEvent> dismissEvents = new SingleLiveEvent<>();

    // Resource Text Visibility in Views
    private final LiveData<Integer> titleTextVisibility = Transformations.map(titleTextResId, this::mapTextResIdToVisibility);
    /**
     * Transformations.map recomputes when its source changes while observed: a nonzero id in
     * messageTextResId yields View.VISIBLE and 0 yields View.GONE; titleTextVisibility above works
     * the same way.
     */
    private final LiveData<Integer> messageTextVisibility = Transformations.map(messageTextResId, this::mapTextResIdToVisibility);

    protected DialogFragmentViewModel() {
    }

    /**
     * The int parameter means titleTextResId and messageTextResId must never hold null, since
     * their boxed Integer is unboxed when passed here.
     */
    private int mapTextResIdToVisibility(int textResId) {
        return textResId != NO_RESOURCE_ID ? View.VISIBLE : View.GONE;
    }

    // Emit Event for Dialog Dismissal
    protected void emitDismissEvent() {
        // Only subclasses can trigger this; each call sets a new DialogDismissalEvent, which
        // observers of getDismissEvents() receive.
        dismissEvents.setValue(new DialogDismissalEvent());
    }

    // Button Click Handler Methods
    public void onPositiveButtonClicked() {}
    /**
     * Empty defaults let a subclass override only the handlers for the buttons its dialog shows.
     */
    public void onNegativeButtonClicked() {}
    public void onCancelButtonClicked() {}
    public void onXCloseButtonClicked() {}

    // Property Getter
    public LiveData<Integer> getCancelButtonTextResId() {
        return cancelButtonTextResId;
    }

    public LiveData<Integer> getCancelButtonVisibility() {
        return cancelButtonVisibility;
    }

    /**
     * Returns the concrete SingleLiveEvent type, unlike the other getters, which hand out
     * read-only LiveData.
     */
    public SingleLiveEvent<DialogDismissalEvent> getDismissEvents() {
        return dismissEvents;
    }

    public LiveData<Integer> getMessageTextResId() {
        return messageTextResId;
    }

    public LiveData<Integer> getMessageTextVisibility() {
        // Derived, not stored: subclasses change it only through messageTextResId.
        return messageTextVisibility;
    }

    public LiveData<Integer> getNegativeButtonTextResId() {
        return negativeButtonTextResId;
    }

    public LiveData<Integer> getNegativeButtonVisibility() {
        return negativeButtonVisibility;
    }

    public LiveData<Integer> getPositiveButtonLoadingVisibility() {
        return positiveButtonLoadingVisibility;
    }

    public LiveData<Integer> getPositiveButtonTextResId() {
        return positiveButtonTextResId;
    }

    public LiveData<Integer> getPositiveButtonVisibility() {
        return positiveButtonVisibility;
    }

    public LiveData<Integer> getTitleImageResId() {
        return titleImageResId;
    }

    public LiveData<Integer> getTitleTextResId() {
        return titleTextResId;
    }

    public LiveData<Integer> getTitleTextVisibility() {
        return titleTextVisibility;
    }

    public LiveData<Integer> getXCloseButtonVisibility() {
        return xCloseButtonVisibility;
    }
}
