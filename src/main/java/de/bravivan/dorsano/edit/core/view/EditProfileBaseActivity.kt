package de.bravivan.dorsano.edit.core.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.resources.ids9.StringIds
import base.BaseActivity
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.domain.model.ProfileElementValue
import javax.inject.Inject
import kotlinx.coroutines.launch
import de.bravivan.dorsano.core.domain.model.ProfileElement as DomainProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId as DomainProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType as DomainProfileElementType

/**
 * The base of the editor screens for one profile element (freetext, single and multi choice,
 * education). It inflates the subclass layout, reads the element being edited ("ser_profile_element")
 * and its definition ("ser_profile_element_value") from the intent, and saves the edited element.
 * Subclasses inject themselves after super.onCreate, so the injected fields are only read on save.
 */
abstract class EditProfileBaseActivity : BaseActivity() {

    @Inject
    lateinit var saveProfileElementUseCase: SaveProfileElementUseCase

    @Inject
    lateinit var editProfileTracker: EditProfileTracker

    @Inject
    override lateinit var translator: Translator

    /** The element as it was when the screen opened; saves compare against it. */
    protected lateinit var profileElement: ProfileElement

    /** What the element allows: identifier, topic, options, limits. */
    protected lateinit var elementDefinition: ProfileElementValue

    /** The inflated root of [layoutResId]. */
    lateinit var contentView: View
        /**
         * Set once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        private set

    /** Java subclasses override this as getLayoutResId(). */
    protected abstract val layoutResId: Int

    /**
     * Subclasses must call super first; profileElement, elementDefinition and contentView exist
     * only after it returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The definition extra is required. Without it, the cast throws a NullPointerException
        // before anything is inflated.
        elementDefinition = intent.getSerializableExtra(EXTRA_ELEMENT_VALUE) as ProfileElementValue
        // A screen opened for an element that has no value yet starts from an empty element.
        profileElement = intent.getSerializableExtra(EXTRA_ELEMENT) as ProfileElement?
            ?: ProfileElement(elementDefinition.identifier, elementDefinition.type)
        // Inflated without a parent, so the layout params of the root are ignored. Subclasses look
        // up their views through contentView.
        contentView = layoutInflater.inflate(layoutResId, null)
        setContentView(contentView)
    }

    /**
     * Saves [element] unless it equals the element the screen opened with; then the screen just
     * closes. Subclasses adjust the element here and call super.
     */
    protected open fun saveElement(element: ProfileElement, origin: EditProfileElementTrackingOrigin?) {
        // With no change, no request is made and no result is set, so the caller receives
        // RESULT_CANCELED.
        if (hasSameValues(element, profileElement)) {
            finish()
        } else {
            submitElement(element, origin)
        }
    }

    /**
     * Sends [element] to the backend. On success the edit is tracked for [origin], the saved
     * element goes back as the result and the screen closes; on failure the screen stays open
     * with an error message.
     */
    protected fun submitElement(element: ProfileElement, origin: EditProfileElementTrackingOrigin?) {
        // Tied to the activity's lifecycle; a save still running when the activity is destroyed is
        // cancelled.
        lifecycleScope.launch {
            when (val result = saveProfileElementUseCase(element.toDomain())) {
                is Result.Success -> {
                    // Tracking happens only for a known origin and only after the save succeeded.
                    origin?.let { editProfileTracker.trackElementEdited(it) }
                    // The caller reads the saved element back under the same key it used to open
                    // the screen.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ELEMENT, element))
                    finish()
                }
                is Result.Error -> {
                    // A missing or blank error message falls back to the generic translated saving
                    // error.
                    val message = result.error?.message?.takeIf { it.isNotBlank() }
                        ?: translator.getTranslation(StringIds.profile_edit_error_data_saving_generic)
                    Toast.makeText(this@EditProfileBaseActivity, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /** Editors build a fresh element without type or status, so only the values are compared. */
    private fun hasSameValues(edited: ProfileElement, original: ProfileElement): Boolean =
        edited.id == original.id &&
            edited.text == original.text &&
            edited.valueFreetext == original.valueFreetext &&
            edited.valueSingleChoice == original.valueSingleChoice &&
            edited.valueMultiChoice == original.valueMultiChoice &&
            edited.valueNumber == original.valueNumber

    /**
     * Enums are matched by constant name, and a name absent from the domain enum throws
     * IllegalArgumentException. The definition's type fills an unset type, and a missing approval
     * status is sent as NO_ENTRY.
     */
    private fun ProfileElement.toDomain(): DomainProfileElement =
        DomainProfileElement(
            id = DomainProfileElementId.valueOf(id.name),
            type = DomainProfileElementType.valueOf((type ?: elementDefinition.type).name),
            text = text,
            valueFreetext = valueFreetext,
            valueSingleChoice = valueSingleChoice,
            valueMultiChoice = valueMultiChoice,
            valueNumber = valueNumber,
            approvalStatus = approvalStatus ?: ApprovalStatus.NO_ENTRY,
        )

    companion object {
        // Shared with the screens that open these editors and read their result.
        const val EXTRA_ELEMENT = "ser_profile_element"
        const val EXTRA_ELEMENT_VALUE = "ser_profile_element_value"
    }
}
