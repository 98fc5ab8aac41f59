/*
 * Hosts the legal document screen. onCreate injects dependencies from the application's component
 * and reads the document type and an optional alternative URL from the launching intent. It then
 * titles the toolbar with the translated type name and shows the fragment built by the factory.
 * The toolbar's up arrow is routed to the back dispatcher.
 */
package de.bravivan.legaldocument

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import contract.LegalDocumentType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.legaldocument.databinding.ActivityLegalDocumentBinding
import di.LegalDocumentComponentProvider
import javax.inject.Inject
import legaldocument.LegalDocumentFragmentFactory
import mapper.LegalDocumentTypeMapper
import uicomponents.SnackbarHelper

class LegalDocumentActivity : AppCompatActivity() {

    @Inject
    lateinit var legalDocumentFragmentFactory: LegalDocumentFragmentFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var legalDocumentTypeMapper: LegalDocumentTypeMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((application as? LegalDocumentComponentProvider)
            ?: throw IllegalStateException(
                "${application::class.java.simpleName} does not implement ${LegalDocumentComponentProvider::class.java.simpleName} required by ${this::class.java.simpleName}"
            )
                ).provideComponent().inject(this)

        // Injection must finish before this point because the lateinit fields are read below; an
        // application that does not implement the provider fails with IllegalStateException.
        val binding = DataBindingUtil.setContentView<ActivityLegalDocumentBinding>(this, R.layout.activity_legal_document)

        // The cast throws if the extra is missing or not a LegalDocumentType, since the result is
        // cast to a non-null type.
        val legalDocumentType = (intent.getSerializableExtra("extra_legal_document_type") as LegalDocumentType)

        // May be null; it becomes an empty string before it reaches the factory.
        val legalDocumentAlternativeUrl = intent.getStringExtra("extra_legal_document_alternative_url")

        binding.appbarLayout.toolbarSecondLevel.apply {
            SnackbarHelper.setupToolbar(
                this@LegalDocumentActivity,
                this,
                title = translator.getTranslation(legalDocumentTypeMapper.map(legalDocumentType = legalDocumentType)),
                showBackButton = true
            )
        }

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and a second replace would discard it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    legalDocumentFragmentFactory.create(
                        legalDocumentAlternativeUrl.orEmpty(),
                        legalDocumentType
                    )
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts as a back press, and returning true consumes the event.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object
}
