package com.melvarel.sdk;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A button of a push or in-app message, read from the message JSON with Gson: its id (the button
 * whose id is "#" sends no click event), the label shown, the action it runs with its value (a
 * phone number, URL, package name ...) and the extra data sent with the click event.
 */
public class SMNotificationButton implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These defaults hold when the JSON leaves out a field. An explicit null in the JSON still
     * gives null, which equals and hashCode allow for.
     */
    public String id = "";

    public String label = "";

    public String value = "";

    /**
     * A button without an action in the JSON runs as simple.
     */
    public SMLinkAction action = SMLinkAction.simple;

    public Hashtable<String, String> data = null;

    public SMNotificationButton() {
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public SMLinkAction getAction() {
        return action;
    }

    public Hashtable<String, String> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SMNotificationButton that = (SMNotificationButton) o;
        return (id != null ? id.equals(that.id) : that.id == null)
                && (label != null ? label.equals(that.label) : that.label == null)
                && (value != null ? value.equals(that.value) : that.value == null)
                && action == that.action
                && (data != null ? data.equals(that.data) : that.data == null);
    }

    @Override
    public int hashCode() {
        // data is left out of the hash, which stays consistent with equals: two buttons that
        // differ only in data share a hash but are not equal.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }
}
