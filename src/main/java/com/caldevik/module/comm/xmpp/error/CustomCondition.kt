/*
 * Maps condition strings from error replies to enum entries, each with a numeric code;
 * fromCondition is the entry point from a raw string and falls back to UNKNOWN. Codes are not
 * unique (two entries carry 500 and two carry 400), so only the condition string identifies an
 * entry.
 */
package com.caldevik.module.comm.xmpp.error

/**
 * Represents terminal messages error conditions
 */

enum class CustomCondition(val condition : String, val code: Int){
    AUTH_NOT_AUTHORIZED("not-authorized", 401),
    CANCEL_SERVICE_UNAVAILABLE("service-unavailable", 503),
    CANCEL_ITEM_NOT_FOUND("item-not-found", 404),
    CANCEL_CONFLICT("conflict", 410),
    CANCEL_FORBIDDEN("forbidden", 403),
    WAIT_RESOURCE_CONSTRAINT("resource-constraint", 500),
    WAIT_INTERNAL_SERVER_ERROR("internal-server-error", 500),
    WAIT_REMOTE_SERVER_TIMEOUT("remote-server-timeout", 504),
    MODIFY_BAD_REQUEST("bad-request", 400),
    MODIFY_UNEXPECTED_REQUEST("unexpected-request", 400),
    MODIFY_REDIRECT("redirect", 302),
    UNKNOWN("", 0);

    companion object {
        const val CONDITION_EVENT_TAG = "conditionEventTag"

        /**
         * Scans entries in declaration order, ignoring case, and returns the first match;
         * "Item-Not-Found" gives CANCEL_ITEM_NOT_FOUND, and an unlisted string gives UNKNOWN.
         */
        fun fromCondition(condition: String): CustomCondition{
            var customCondition = UNKNOWN
            for(customEnum in values()) {
                if(customEnum.condition.equals(condition, true)) {
                    customCondition = customEnum
                    break
                }
            }
            return customCondition
        }
    }

}
