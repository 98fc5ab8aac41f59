/*
 * Callback given integer-keyed maps of answer objects and views on submit.
 */
package com.caldevik.editprofile.dto;

import android.view.View;

import java.util.HashMap;

public interface Submittable {

    void onSubmit(HashMap<Integer, BaseFieldDataObject> answer, HashMap<Integer, View> enableSubmitView);
}
