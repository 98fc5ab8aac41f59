package de.bravivan.videocall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import videocallbinding.OutgoingCallOverlayFragmentBinding

/**
 * Shown over the call screen while the outgoing call is being set up (outgoing_call_overlay_fragment).
 */
class OverlayFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself. The container only supplies layout params here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OutgoingCallOverlayFragmentBinding.inflate(inflater, container, false).root

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle.
         */
        fun newInstance() = OverlayFragment()
    }
}
