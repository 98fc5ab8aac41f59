/*
 * Hosts a legal document fragment inside a toolbar layout. In onCreate, the activity injects
 * itself from the application's LegalDocumentComponent, then reads the document type and a
 * fallback URL from the intent. The toolbar title comes from the explicit type or, failing that,
 * from a type derived from the URL. The fragment is added only on first creation, and
 * FragmentManager restores it after recreation.
 */
package de.bravivan.legaldocument.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.android.ext.setupToolbar
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.legaldocument.core.domain.mapper.UrlToLegalDocumentTypeMapper
import javax.inject.Inject
import app.databinding.BaseBinding
import app.legaldocument.LegalDocumentComponent
import app.gallery.factory.LegalDocumentFragmentFactory
import legaldocumentresources.BindingIds
import legaldocumentresources.ContainerIds
import app.legal.LegalDocumentMapper

class LegalDocumentActivity : AppCompatActivity() {

    companion object

    @Inject lateinit var urlToLegalDocumentTypeMapper: UrlToLegalDocumentTypeMapper

    @Inject lateinit var legalDocumentFragmentFactory: LegalDocumentFragmentFactory

    @Inject lateinit var translator: Translator

    @Inject lateinit var legalDocumentTypeMapper: LegalDocumentMapper

    // The document may not be available in app but delivered via url
    // => alternativeUrlAsFallback
    private fun showLegalDocument(legalDocumentType: LegalDocumentType?, alternativeUrlAsFallback: String) {
        val legalDocumentFragment = legalDocumentFragmentFactory.createFragment(
            legalDocumentType = legalDocumentType,
            alternativeUrlAsFallback = alternativeUrlAsFallback
        )
        // replace keeps at most one fragment in the container, even if something already occupies
        // it.
        supportFragmentManager.beginTransaction().replace(ContainerIds.legalDocument, legalDocumentFragment)
            .commit()
    }

    // The document may not be available in app but delivered via url
    // => alternativeUrlAsFallback
    private fun setupToolbar(legalDocumentType: LegalDocumentType?, alternativeUrlAsFallback: String, binding: BaseBinding) {
        // An explicit type always wins; the URL is mapped only when the type extra was missing,
        // for example null type with URL "" hands "" to the mapper.
        val mappedLegalDocumentType = legalDocumentType ?: urlToLegalDocumentTypeMapper.map(alternativeUrlAsFallback)
        // When neither source yields a type, the title falls back to an empty string rather than
        // null.
        val title = mappedLegalDocumentType?.let { type ->
            translator.getTranslation(legalDocumentTypeMapper.map(type))
        }.orEmpty()
        setupToolbar(binding.includedBinding.toolbarSecondLevel, title = title, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The application context must implement LegalDocumentComponent; otherwise checkNotNull
        // throws IllegalStateException naming the classes involved. Injection happens first
        // because setupToolbar uses the injected mappers and translator.
        with(checkNotNull(application.applicationContext as? LegalDocumentComponent) {
            "${application.applicationContext::class.java.simpleName} does not implement ${LegalDocumentComponent::class.java.simpleName} required by ${application::class.java.simpleName}"
        }) {
            presenterFactory.create().inject(this@LegalDocumentActivity)
        }
        val binding: BaseBinding = DataBindingUtil.setContentView(this, BindingIds.legalDocumentActivity)
        // The as? cast yields null when the extra is absent or of another type, instead of
        // throwing.
        val legalDocumentType = intent.getSerializableExtra("extra_legal_document_type") as? LegalDocumentType
        // A missing URL extra becomes an empty string, so the URL parameters are never null.
        val alternativeUrlAsFallback = intent.getStringExtra("extra_legal_document_alternative_url") ?: ""

        setupToolbar(legalDocumentType, alternativeUrlAsFallback, binding)

        // After recreation, the fragment manager restores the existing fragment, so creating it
        // again here would discard that restored instance.
        if (savedInstanceState == null) {
            showLegalDocument(legalDocumentType, alternativeUrlAsFallback)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button goes through the back dispatcher, so any registered back
                // callbacks run as for a normal back press.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
