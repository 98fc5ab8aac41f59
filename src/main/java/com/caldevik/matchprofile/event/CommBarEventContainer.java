/*
 * Immutable bundle of a click reason, the View involved and an optional Upsell, carried together
 * as one payload.
 */
package com.caldevik.matchprofile.event;

import android.view.View;

import com.caldevik.home.matches.dto.profile.Upsell;

import javax.annotation.Nullable;

public class CommBarEventContainer {

    /**
     * Public key for callers that tag new-communication events; nothing in this class reads it.
     */
    public static final String NEW_COMM_EVENT_TAG = "newCommEventTag";

    private final CommBarClickReason commBarClickReason;
    private final View view;
    private final Upsell upsell;

    public CommBarEventContainer(final CommBarClickReason commBarClickReason, final View view) {
        // Delegates with a null Upsell, so getUpsell returns null for objects built this way.
        this(commBarClickReason, view, null);
    }

    public CommBarEventContainer(final CommBarClickReason commBarClickReason, final View view, @Nullable final Upsell upsell) {
        this.commBarClickReason = commBarClickReason;
        this.view = view;
        this.upsell = upsell;
    }

    public CommBarClickReason getCommBarClickReason() {
        return commBarClickReason;
    }

    public View getView() {
        return view;
    }

    @Nullable
    public Upsell getUpsell() {
        return upsell;
    }
}
