/*
 * Reports a visitor load's result: the loaded Visitor, or an error response code with its
 * throwable.
 */
package de.bravivan.messenger.visitors.data.model

import de.bravivan.messenger.model.Visitor

interface OnVisitorLoadedCallback {

    fun onVisitorLoadedSuccess(visitor: Visitor)
    fun onVisitorLoadedError(errorResponseCode: Int, throwable: Throwable)
}
