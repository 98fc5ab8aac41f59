/*
 * Reports whether post-purchase handling ended in success or error, with no payload.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

interface PostPurchaseCallback {

    fun onPostPurchaseSuccess()

    fun onPostPurchaseError()

}
