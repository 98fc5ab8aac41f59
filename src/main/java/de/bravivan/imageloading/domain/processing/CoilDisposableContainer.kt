/*
 * Tracks Coil requests by tag so they can be cancelled; cancelling disposes the request but keeps
 * its entry, while finishing removes the entry without disposing.
 */
package de.bravivan.imageloading.domain.processing

import coil.request.Disposable
import java.util.HashMap

class CoilDisposableContainer {
    private var requestMap = HashMap<String, Disposable>()

    fun addDisposable(tag: String, disposable: Disposable) {
        requestMap[tag] = disposable
    }

    fun cancelRequest(tag: String?) {
        requestMap[tag]?.dispose()
    }

    fun finishRequest(tag: String?) {
        requestMap.remove(tag)
    }
}
