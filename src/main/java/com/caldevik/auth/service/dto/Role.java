package com.caldevik.auth.service.dto;

/**
 * The roles the server lists for a member at login; each turns a feature on (see
 * SessionPreferences.setRoles). The names of the first three are those the older session store
 * matched; the others follow the same naming.
 */
public enum Role {
    FREE_COMM("freeComm"),
    SUBSCRIBER("subscriber"),
    FREE_GUIDED_COMM("free_guided_comm"),
    EH_ACCESS("ehAccess"),
    WHAT_IF("whatIf"),
    VIEW_MATCH_PHOTO("viewMatchPhoto");

    /**
     * The server's name for the role, different from name(): WHAT_IF has "whatIf".
     */
    private final String name;

    Role(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
