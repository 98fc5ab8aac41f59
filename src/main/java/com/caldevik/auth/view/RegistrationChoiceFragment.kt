/*
 * Hosts the registration choice screen in a fragment. `newInstance` passes the Firebase auth, the
 * Facebook callback and callback manager, and the page callback through the constructor. It copies
 * the launching intent's extras into the fragment arguments. Each time the view is created, the
 * fragment logs out of Facebook, builds a `RegistrationChoiceView` and hands it all of these
 * values.
 */
package com.caldevik.auth.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.auth.RegistrationActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FirebaseAuth

/**
 * The collaborators go in through the constructor, not the arguments bundle; the annotation
 * silences the lint check against fragments with non-default constructors.
 */
@SuppressLint("ValidFragment")
class RegistrationChoiceFragment(private val firebaseAuth: FirebaseAuth? = null,
                                 private val fbLoginCallback: FacebookCallback<LoginResult>? = null,
                                 private val fbCallbackManager: CallbackManager? = null,
                                 val callback: RegistrationActivity.RegistrationPageCallback? = null) : Fragment() {

    companion object {

        /**
         * Return an instance of the Registration_Choice Fragment.
         */
        fun newInstance(auth: FirebaseAuth,
                        fbLoginCallback: FacebookCallback<LoginResult>,
                        callbackManager: CallbackManager?,
                        callback: RegistrationActivity.RegistrationPageCallback,
                        intent: Intent) =
                RegistrationChoiceFragment(auth, fbLoginCallback, callbackManager, callback).also {
                    val extras = intent.extras
                    // Without extras the arguments stay unset, so the view gets a null bundle and
                    // shows no error message.
                    if (extras != null) {
                        it.arguments = extras
                    }
                }
    }

    override fun onCreateView( inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Logging out first makes the Facebook button start without any earlier session each time
        // the view is built.
        LoginManager.getInstance().logOut()

        // `context!!` throws if the fragment is not attached when the view is created.
        return RegistrationChoiceView(context!!).also {
            it.setRegistrationData(firebaseAuth, fbLoginCallback, fbCallbackManager, callback, arguments)
        }
    }
}
