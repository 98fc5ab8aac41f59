/*
 * Holds the texts, image resource id, layout and callback for a custom dialog, set through setters
 * after construction and read back through getters. The text getters pass each stored string
 * through NullSafeStrings.orEmpty, and getCallback falls back to a no-op callback, rather than
 * returning the fields directly.
 */
package de.bravivan.ui.legacy.customdialog.model;

import callbacks.DialogCallback;
import callbacks.SafeActionCallback;
import util.NullSafeStrings;

public class BaseDialogModel {
    private DialogCallback callback;
    private String cancelBtnText;
    private int imageResId;
    private String message;
    private String negativeBtnText;
    private String positiveBtnText;
    private String title;
    /**
     * Fixed at construction, and the only field without a setter.
     */
    private final int layout;

    public BaseDialogModel(int layout) {
        this.layout = layout;
    }

    /**
     * Builds a callback whose onSafeAction does nothing, used as the fallback in getCallback.
     */
    private SafeActionCallback getEmptyCallback() {
        return new SafeActionCallback() {

            @Override
            public void onSafeAction() {
            }
        };
    }

    public DialogCallback getCallback() {
        // getEmptyCallback() runs on every call, even when a callback is set, because Java
        // evaluates the argument before orDefault executes.
        return NullSafeStrings.orDefault(this.callback, getEmptyCallback());
    }

    public String getCancelBtnText() {
        return NullSafeStrings.orEmpty(this.cancelBtnText);
    }

    public int getImage() {
        // Stays 0 until setImage is called; unlike the string getters, no fallback is applied
        // here.
        return this.imageResId;
    }

    public int getLayout() {
        return this.layout;
    }

    public String getMessage() {
        return NullSafeStrings.orEmpty(this.message);
    }

    public String getNegativeBtnText() {
        return NullSafeStrings.orEmpty(this.negativeBtnText);
    }

    public String getPositiveBtnText() {
        return NullSafeStrings.orEmpty(this.positiveBtnText);
    }

    public String getTitle() {
        return NullSafeStrings.orEmpty(this.title);
    }

    public void setCallback(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setImage(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeBtnText(String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    public void setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
