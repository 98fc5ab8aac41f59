/*
 * Defines log levels, each paired with an Intent action string and a display name; fromAction maps
 * an action string back to its level.
 */
package com.caldevik.core.logging.service;

public enum LogLevelType {

    /**
     * LoggingModel parcels levels by ordinal, so reordering these constants changes how parceled
     * levels decode.
     */
    INFO("com.caldevik.logging.service.INFO", "INFO"),
    DEBUG("com.caldevik.logging.service.DEBUG", "DEBUG"),
    WARN("com.caldevik.logging.service.WARN", "WARN"),
    ERROR("com.caldevik.logging.service.ERROR", "ERROR"),
    UNKNOWN("com.caldevik.logging.service.UNKNOWN", "UNKNOWN");

    private final String action;
    private final String logName;

    LogLevelType(String action, String logName) {
        this.action = action;
        this.logName = logName;
    }

    public String getAction() {
        return action;
    }

    public String getLogName() {
        return logName;
    }

    public static LogLevelType fromAction(String action) {
        // Starts at UNKNOWN, so a null or unmatched action falls back to it; matching ignores
        // case.
        LogLevelType result = UNKNOWN;
        for (LogLevelType logLevelType : values()) {
            if (logLevelType.getAction().equalsIgnoreCase(action)) {
                result = logLevelType;
                break;
            }
        }
        return result;
    }
}
