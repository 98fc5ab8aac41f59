/*
 * Immutable holder of four int ids for a dialog's title, body, positive button and negative
 * button, set once in a constructor and read through getters.
 */
package com.caldevik.core.widget.event;

public class DialogInfoMessage
{
    public static final int DEFAULT_NEGATIVE_BUTTON_ID = -1;
    private final int titleId;
    private final int bodyMessageId;
    private final int positiveButtonId;
    private final int negativeButtonId;

    public DialogInfoMessage(int titleId, int bodyMessageId, int positiveButtonId) {
        // Chains to the four-argument constructor with DEFAULT_NEGATIVE_BUTTON_ID, so a message
        // built this way reports -1 from getNegativeButtonId.
        this(titleId, bodyMessageId, positiveButtonId, DEFAULT_NEGATIVE_BUTTON_ID);
    }

    public DialogInfoMessage(int titleId, int bodyMessageId, int positiveButtonId, int negativeButtonId) {
        this.titleId = titleId;
        this.bodyMessageId = bodyMessageId;
        this.positiveButtonId = positiveButtonId;
        this.negativeButtonId = negativeButtonId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getBodyMessageId() {
        return bodyMessageId;
    }

    public int getPositiveButtonId() {
        return positiveButtonId;
    }

    public int getNegativeButtonId() {
        return negativeButtonId;
    }
}
