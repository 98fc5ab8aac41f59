/*
 * Names the intent actions that ConfigDataIntentService understands. Each constant carries the
 * action string placed on the Intent, and fromAction maps a received string back to its constant.
 */
package com.caldevik.config.service;

public enum ConfigServiceAction {
    PROPERTY("com.caldevik.config.service.PROPERTY"),
    FEATURE("com.caldevik.config.service.FEATURE"),
    UNKNOWN;

    private final String action;

    ConfigServiceAction() {
        // UNKNOWN gets an empty action string, so an intent whose action is "" also resolves to
        // UNKNOWN.
        this("");
    }

    ConfigServiceAction(final String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    /**
     * Checks the values in declaration order and returns the first exact match. A null or
     * unmatched action returns UNKNOWN, because equals(null) is false for every constant.
     */
    public static ConfigServiceAction fromAction(final String action) {
        ConfigServiceAction configServiceAction = UNKNOWN;
        final ConfigServiceAction[] configServiceActions = ConfigServiceAction.values();
        for (ConfigServiceAction value : configServiceActions) {
            if (value.action.equals(action)) {
                configServiceAction = value;
                break;
            }
        }
        return configServiceAction;
    }
}
