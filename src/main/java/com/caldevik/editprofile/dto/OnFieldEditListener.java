package com.caldevik.editprofile.dto;

import android.os.Parcelable;
import android.view.View;

import com.caldevik.editprofile.ProfileEditFieldFragment;

import java.util.HashMap;

/**
 * Listener that receives updates regarding field dataObject changes.
 */
public interface OnFieldEditListener extends Parcelable {

    /**
     * Called when the value of a field changes.
     * @param mainFieldFragment The fragment that fired this callback
     * @param fieldType The type of field of the fragment
     */
    void onValueChange(ProfileEditFieldFragment mainFieldFragment, int fieldType, int currentSelection, Object data);

    /**
     * Called with the fragment and the throwable when editing a field fails.
     */
    void onError(ProfileEditFieldFragment fragment, Throwable error);

    /**
     * Final form submission data.
     * @param dataObjects {@link BaseFieldDataObject} implemented objects.
     */
    void onSubmit(HashMap<Integer, BaseFieldDataObject> dataObjects, HashMap<Integer, View> fields);
}
