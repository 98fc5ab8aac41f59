/*
 * Base activity that has a FraudDetectionManager injected in onCreate from a component supplied by
 * the application context, then calls setup on that manager with the application context on every
 * resume. Subclasses must call super.onCreate, or the lateinit field is still unset when onResume
 * uses it.
 */
package de.bravivan.ui.legacy.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import di.FraudDetectionComponentProvider

import fraud.detection.FraudDetectionManager

open class FraudDetectionActivity : AppCompatActivity() {

    lateinit var fraudDetectionManager: FraudDetectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the application context provides the component that injects this activity
        val application = application
        val applicationContext = application.applicationContext
        // Fails with a message naming both classes when the application context lacks the
        // provider, rather than at the cast below.
        if (applicationContext !is FraudDetectionComponentProvider) {
            throw IllegalStateException("${applicationContext.javaClass.simpleName} " +
                    "does not implement ${FraudDetectionComponentProvider::class.java.simpleName} " +
                    "required by ${application.javaClass.simpleName}")
        }
        (applicationContext as FraudDetectionComponentProvider).fraudDetectionComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        fraudDetectionManager.setup(applicationContext)
    }

}
