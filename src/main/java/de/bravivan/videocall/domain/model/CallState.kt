/*
 * States a call can be in: being set up, set up, or one of three unsuccessful outcomes.
 */
package de.bravivan.videocall.domain.model

enum class CallState {
    ESTABLISHING,
    ESTABLISHED,
    ERROR,
    CANCELLED,
    CALLEE_NOT_AVAILABLE
}
