package com.caldevik.module.comm.service.model

/**
 * Enumeration for message delivery types.
 *
 * @param deliveryType an int representing a message delivery type
 *
 * @constructor Creates an instance of [MessageDeliveryType] corresponding to the given delivery type.
 */
enum class MessageDeliveryType(val deliveryType: Int) {
  /**
   * deliveryType holds the integer code for each value, so existing numbers must stay unchanged.
   */
  RECEIVED(0),
  SENT(1)
}
