/*
 * Declares five dot states as plain constants with no attached data or behavior.
 */
package com.caldevik.module.widgets.dotindicator

enum class DotState {
    ACTIVE,
    INACTIVE,
    MEDIUM,
    SMALL,
    UNKNOWN
}
