/*
 * Sealed set of three singleton events, letting `when` match them exhaustively.
 */
package de.bravivan.icebreaker.send.view.model

sealed class AnimationEvent {
    data object FirstImageSelected : AnimationEvent()
    data object SecondImageSelected : AnimationEvent()
    data object DisplayNextImagePair : AnimationEvent()
}
