/*
 * Turns integer item types from incoming data into enum constants.
 */
package com.caldevik.module.comm.service.model

enum class InboxItemType(val itemType: Int) {
    UNKNOWN(-1),
    MESSAGE(0),
    BANNER(1);

    companion object {
        fun fromType(itemType: Int): InboxItemType {
            // Scans values() in order and returns the first constant with that code; an unlisted
            // code such as 5 stays UNKNOWN.
            var type = InboxItemType.UNKNOWN
            for (eItemType in InboxItemType.values()) {
                if (eItemType.itemType == itemType) {
                    type = eItemType
                    break
                }
            }
            return type
        }
    }
}
