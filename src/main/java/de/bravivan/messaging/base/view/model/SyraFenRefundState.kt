/*
 * Three refund progress values: initial, in progress and success.
 */
package de.bravivan.messaging.base.view.model

enum class SyraFenRefundState { INITIAL, IN_PROGRESS, SUCCESS }
