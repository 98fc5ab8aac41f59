/*
 * Three states for the no-click layout, with UNKNOWN beside enabled and disabled.
 */
package com.caldevik.matchprofile.event;

public enum NoClickLayoutState {

    ENABLED,
    DISABLED,
    UNKNOWN

}
