/*
 * Holds the current Agora app id atomically, so any thread can read or replace it; it starts
 * empty.
 */
package de.bravivan.messenger.videocall.domain

import java.util.concurrent.atomic.AtomicReference

class AgoraAppIdStore {
    private val agoraApplicationId = AtomicReference("")

    fun get(): String = agoraApplicationId.get()

    fun put(newAgoraApplicationId: String) {
        agoraApplicationId.set(newAgoraApplicationId)
    }
}
