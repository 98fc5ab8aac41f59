/*
 * Builds a preview screen where tapping a button component plays a simulated asynchronous action
 * on it. onCreateView inflates the layout binding and wires each button through one of two helpers
 * or an inline listener. Each click launches a coroutine in the fragment's lifecycleScope that
 * turns loading on, waits, then turns loading off. Plain and alert-style buttons only show
 * loading, for 5000 ms. Toggle buttons also flip isActivated after 250 ms, and the four success
 * buttons flip their successful state after 250 ms.
 */
package de.bravivan.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import mv.FragmentButtonComponentPreviewBinding

import buttons.AlertIconButtonBase

import successbutton.SuccessButtonBase

import toggles.ToggleLoadingButton

class ButtonComponentPreviewFragment : Fragment() {

    /**
     * Shared by every non-toggle button in the layout. Each click starts its own coroutine, and
     * nothing blocks a second click while one is running. Two quick clicks give two overlapping
     * 5000 ms runs, and the first one to finish clears loading while the second is still waiting.
     */
    private fun addLoadingPreviewClickListener(button: AlertIconButtonBase) {
        button.setOnClickListener {
            // The delay suspends the coroutine, not the main thread, so the UI stays responsive.
            // If the scope is cancelled during the wait, the setLoading(false) line never runs.
            lifecycleScope.launch {
                button.setLoading(true)

                //Simulate loading
                delay(5000)

                button.setLoading(false)
            }
        }
    }

    /**
     * Same pattern as the helper above, but with a 250 ms wait and a state change at the end.
     * Because every click flips the state, two rapid clicks leave it unchanged once both
     * coroutines finish.
     */
    private fun setupPreviewListener(button: ToggleLoadingButton) {
        button.setOnClickListener {
            lifecycleScope.launch {
                button.setLoading(true)

                //Simulate loading
                delay(250)
                button.setLoading(false)
                // Flips the activated state only after loading has been cleared, so the state
                // change appears as the result of the simulated work.
                button.isActivated = button.isActivated.not()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is a local value and is not kept in a field. The listeners below reach it
        // only through their lambdas, which keep it alive as long as the views hold those
        // listeners. attachToParent is false because the fragment framework attaches the returned
        // root itself.
        val binding = FragmentButtonComponentPreviewBinding.inflate(inflater, container, false)

        //primary buttons
        addLoadingPreviewClickListener(binding.buttonPrimarySkin1Normal)
        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin1Normal)
        addLoadingPreviewClickListener(binding.buttonPrimarySkin1Small)
        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin1Small)

        addLoadingPreviewClickListener(binding.buttonPrimarySkin2Normal)
        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin2Normal)
        addLoadingPreviewClickListener(binding.buttonPrimarySkin2Small)
        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin2Small)

        addLoadingPreviewClickListener(binding.buttonPrimarySkin3Normal)
        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin3Normal)
        addLoadingPreviewClickListener(binding.buttonPrimarySkin3Small)
        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin3Small)

        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin4Normal)
        addLoadingPreviewClickListener(binding.buttonPrimarySkin4Small)
        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin4Small)
        addLoadingPreviewClickListener(binding.buttonPrimarySkin4Mini)
        addLoadingPreviewClickListener(binding.iconButtonPrimarySkin4Mini)

        //basic buttons
        addLoadingPreviewClickListener(binding.buttonBasicNormal)
        addLoadingPreviewClickListener(binding.iconButtonBasicNormal)
        addLoadingPreviewClickListener(binding.buttonBasicSmall)
        addLoadingPreviewClickListener(binding.iconButtonBasicSmall)

        //outline buttons
        addLoadingPreviewClickListener(binding.buttonOutlineSkin1Normal)
        addLoadingPreviewClickListener(binding.iconButtonOutlineSkin1Normal)
        addLoadingPreviewClickListener(binding.buttonOutlineSkin1Small)
        addLoadingPreviewClickListener(binding.iconButtonOutlineSkin1Small)

        addLoadingPreviewClickListener(binding.buttonOutlineSkin2Normal)
        addLoadingPreviewClickListener(binding.iconButtonOutlineSkin2Normal)
        addLoadingPreviewClickListener(binding.buttonOutlineSkin2Small)
        addLoadingPreviewClickListener(binding.iconButtonOutlineSkin2Small)

        //plain buttons
        addLoadingPreviewClickListener(binding.buttonPlainSkin1Loading)

        //toggle buttons
        setupPreviewListener(binding.buttonToggleSkin1Normal)
        setupPreviewListener(binding.buttonToggleSkin1Small)
        setupPreviewListener(binding.buttonToggleSkin1Mini)
        setupPreviewListener(binding.buttonToggleSkin2Normal)
        setupPreviewListener(binding.buttonToggleSkin2Small)
        setupPreviewListener(binding.buttonToggleSkin2Mini)
        setupPreviewListener(binding.buttonToggleSkin3Normal)
        setupPreviewListener(binding.buttonToggleSkin3Small)
        setupPreviewListener(binding.buttonToggleSkin3Mini)

        // Success buttons get inline listeners rather than a helper, because they flip
        // isSuccessful instead of isActivated. The four blocks are identical except for the button
        // they use.
        binding.firstSuccessButton.setOnClickListener {
            lifecycleScope.launch {
                binding.firstSuccessButton.setLoading(true)
                //Simulate loading
                delay(250)
                binding.firstSuccessButton.setLoading(false)
                // Reads the current state after loading ends and writes back its inverse. For
                // example, false becomes true on the first click and true becomes false on the
                // second.
                binding.firstSuccessButton.setSuccessful(binding.firstSuccessButton.isSuccessful.not())
            }
        }

        binding.secondSuccessButton.setOnClickListener {
            lifecycleScope.launch {
                binding.secondSuccessButton.setLoading(true)
                //Simulate loading
                delay(250)
                binding.secondSuccessButton.setLoading(false)
                binding.secondSuccessButton.setSuccessful(binding.secondSuccessButton.isSuccessful.not())
            }
        }

        binding.thirdSuccessButton.setOnClickListener {
            lifecycleScope.launch {
                binding.thirdSuccessButton.setLoading(true)
                //Simulate loading
                delay(250)
                binding.thirdSuccessButton.setLoading(false)
                binding.thirdSuccessButton.setSuccessful(binding.thirdSuccessButton.isSuccessful.not())
            }
        }

        binding.fourthSuccessButton.setOnClickListener {
            lifecycleScope.launch {
                binding.fourthSuccessButton.setLoading(true)
                //Simulate loading
                delay(250)
                binding.fourthSuccessButton.setLoading(false)
                binding.fourthSuccessButton.setSuccessful(binding.fourthSuccessButton.isSuccessful.not())
            }
        }

        //alert buttons
        addLoadingPreviewClickListener(binding.iconButtonAlertAttentionNormal)
        addLoadingPreviewClickListener(binding.iconButtonAlertAttentionSmall)
        addLoadingPreviewClickListener(binding.iconButtonAlertErrorNormal)
        addLoadingPreviewClickListener(binding.iconButtonAlertErrorSmall)
        addLoadingPreviewClickListener(binding.iconButtonAlertInfoNormal)
        addLoadingPreviewClickListener(binding.iconButtonAlertInfoSmall)

        //special buttons
        addLoadingPreviewClickListener(binding.buttonFacebook)
        addLoadingPreviewClickListener(binding.buttonPremiumNormal)

        // Returns the inflated root so the fragment shows it. All listeners are already attached
        // at this point.
        return binding.root
    }

}
