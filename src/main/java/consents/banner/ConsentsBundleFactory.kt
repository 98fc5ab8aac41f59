/*
 * Implements ConsentsArgsFactory by packing the source, the optional signup data and the skip flag
 * into ConsentsFragmentArgs and converting them to an Android Bundle; signupData may be null.
 */
package consents.banner

import android.os.Bundle
import consents.ConsentsArgsFactory
import consents.inject.ConsentsFragmentArgs
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

class ConsentsBundleFactory : ConsentsArgsFactory {
    
    override fun createArgs(
        source: ConsentsSource,
        signupData: SignUpData?,
        showSkip: Boolean
    ): Bundle = ConsentsFragmentArgs(source, signupData, showSkip).toBundle()
}
