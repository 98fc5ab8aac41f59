/*
 * Inbox filters; ALL carries a null string, and each of the others carries a lowercase name.
 */
package com.caldevik.module.comm.service.model

enum class InboxFilterType(val typeString: String?) {

    ALL(null),
    UNREAD("unread"),
    SENT("sent"),
    RECEIVED("received")

}
