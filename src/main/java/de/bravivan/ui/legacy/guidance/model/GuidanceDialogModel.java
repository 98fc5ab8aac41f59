/*
 * Extends the base dialog model with a header image resource id and two tracking events, one for
 * the cancel button and one for the positive button. It has only plain getters and setters and
 * keeps no logic of its own.
 */
package de.bravivan.ui.legacy.guidance.model;

import de.bravivan.contract.tracking.core.model.TrackingEvent;
import de.bravivan.ui.legacy.customdialog.model.BaseDialogModel;

public class GuidanceDialogModel extends BaseDialogModel {

    /**
     * Both tracking events stay null until set, and their getters return them as stored, without
     * the fallback the base getters use.
     */
    private TrackingEvent cancelButtonTrackingEvent;
    /**
     * Kept apart from the base image id, and defaults to 0.
     */
    private int headerImageResourceId;
    private TrackingEvent positiveButtonTrackingEvent;

    public GuidanceDialogModel(int layout) {
        super(layout);
    }

    public TrackingEvent getCancelButtonTrackingEvent() {
        return this.cancelButtonTrackingEvent;
    }

    public int getHeaderImageResourceId() {
        return this.headerImageResourceId;
    }

    public TrackingEvent getPositiveButtonTrackingEvent() {
        return this.positiveButtonTrackingEvent;
    }

    public void setCancelButtonTrackingEvent(TrackingEvent trackingEvent) {
        this.cancelButtonTrackingEvent = trackingEvent;
    }

    public void setHeaderImageResourceId(int headerImageResourceId) {
        this.headerImageResourceId = headerImageResourceId;
    }

    public void setPositiveButtonTrackingEvent(TrackingEvent trackingEvent) {
        this.positiveButtonTrackingEvent = trackingEvent;
    }
}
