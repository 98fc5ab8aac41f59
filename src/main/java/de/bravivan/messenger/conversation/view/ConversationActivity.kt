/*
 * Hosts a ConversationFragment for the contact passed in the intent extras, and records a result
 * carrying that contact's chiffre when a contact is present.
 */
package de.bravivan.messenger.conversation.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.caldevik.R
import de.bravivan.messenger.model.BaseContact
import de.bravivan.messenger.model.Contact

class ConversationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to Contact? turns a missing extra into null, but an extra of another
        // serializable type would throw ClassCastException.
        val contact: BaseContact? = intent.extras?.getSerializable("CONVERSATION_ACTIVITY_CONTACT") as Contact?
        if (contact != null) {
            val intent = Intent()
            intent.putExtra("USER_CHIFFRE", contact.chiffre)
            // setResult only stores the code and data; the caller receives them when this activity
            // finishes.
            setResult(-666, intent)
        }
        setContentView(R.layout.activity_conversation)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Added only on the first onCreate, not on recreation, with fromPushNotification always false
        // here.
        transaction.add(
            R.id.fragment_container,
            ConversationFragment::class.java,
            bundleOf(
                "contact" to contact,
                "fromPushNotification" to false
            )
        )
        transaction.commit()
    }
}
