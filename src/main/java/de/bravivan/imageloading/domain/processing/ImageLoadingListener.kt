/*
 * Callbacks for image load events; every method does nothing by default, so an implementer
 * overrides only the events it needs.
 */
package de.bravivan.imageloading.domain.processing

import app.util.CommonUtils

interface ImageLoadingListener {
    fun onStart() {
        CommonUtils.doNothing()
    }

    fun onSuccess() {
        CommonUtils.doNothing()
    }

    fun onCancel() {
        CommonUtils.doNothing()
    }

    fun onError(throwable: Throwable) {
        CommonUtils.doNothing()
    }
}
