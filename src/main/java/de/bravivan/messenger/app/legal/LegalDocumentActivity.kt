/*
 * Shows one legal document. It builds a component on the app's user-scope component and injects
 * itself, reads the document type from the launching intent, titles the toolbar with that type's
 * translated name, and hosts the fragment the factory creates for that type. The toolbar's up
 * arrow acts as back.
 */
package de.bravivan.messenger.app.legal

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.caldevik.R
import de.bravivan.messenger.app.MessengerApp
import databinding.ActivityLegaldocumentBinding
import legaldocument.DaggerLegalDocumentComponent
import legaldocument.LegalDocumentComponent
import legaldocument.LegalDocumentFragmentFactory
import de.bravivan.contract.translation.domain.Translator
import javax.inject.Inject

class LegalDocumentActivity : AppCompatActivity() {
    @Inject
    lateinit var translator: Translator
    @Inject
    lateinit var legalDocumentFragmentFactory: LegalDocumentFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component: LegalDocumentComponent = DaggerLegalDocumentComponent.builder()
                .userScopeComponent((application as MessengerApp).userScopeComponent)
                .build()
        // Must run before translator and legalDocumentFragmentFactory are read below. Both are
        // lateinit and would throw if read before injection.
        component.inject(this)

        val binding: ActivityLegaldocumentBinding = DataBindingUtil.setContentView(this, R.layout.activity_legaldocument)
        // Callers must put a LegalDocumentType under EXTRA_LEGAL_DOCUMENT_TYPE. If the extra is
        // missing, this cast fails.
        val legalDocumentType = intent.getSerializableExtra(EXTRA_LEGAL_DOCUMENT_TYPE) as LegalDocumentType

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = translator.getTranslation(legalDocumentType.translationKey)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the earlier fragment, so adding one here as
        // well would place a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, legalDocumentFragmentFactory.create(legalDocumentType))
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super<AppCompatActivity>.onOptionsItemSelected(item)
    }

    companion object {

        internal const val EXTRA_LEGAL_DOCUMENT_TYPE = "extra_legal_document_type"
    }
}
