/*
 * Builds the dialogs for editing search settings, each tied to one enum type. Single-value
 * settings go through the single-choice factory and list-valued ones through the multi-choice
 * factory. Each gets the enum's full entries, the current selection, a label lookup through the
 * enum's stringRes and a callback that receives the new value. Two plain message dialogs come from
 * the shared confirm-dialog factory with no title. The class holds only its three factories: the
 * current value arrives with each call and changes leave only through the callback.
 */
package app.translation.di

import android.app.Dialog
import android.content.Context
import app.injection.factories2.DlsDialogFactory
import app.resources.ids3.StringIds
import de.bravivan.searchsettings.core.domain.model.ChildDesire
import de.bravivan.searchsettings.core.domain.model.Children
import de.bravivan.searchsettings.core.domain.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.searchsettings.core.domain.model.Income
import de.bravivan.searchsettings.core.domain.model.Religion
import de.bravivan.searchsettings.core.domain.model.Smoker

class BaseSearchSettingsDialogFactory(
    private val dlsDialogFactory: DlsDialogFactory,
    private val multiChoiceDialogFactory: MultiChoiceDialogFactory,
    private val singleChoiceDialogFactory: SingleChoiceDialogFactory
) {

    /**
     * Passes every ChildDesire entry, in declaration order, as the options, with selected as the
     * current choice; onDataChanged receives the picked entry.
     */
    fun createChildDesireDialog(context: Context, selected: ChildDesire, onDataChanged: (ChildDesire) -> Unit): Dialog {
        return singleChoiceDialogFactory.create(
            context = context,
            titleRes = StringIds.childDesireDialogTitle,
            values = ChildDesire.entries,
            selected = selected,
            labelProvider = ChildDesire::stringRes,
            onDataChanged = onDataChanged
        )
    }

    /**
     * Same single-choice shape as the child-desire dialog, built over the Children entries and
     * their labels.
     */
    fun createChildrenDialog(context: Context, selected: Children, onDataChanged: (Children) -> Unit): Dialog {
        return singleChoiceDialogFactory.create(
            context = context,
            titleRes = StringIds.childrenDialogTitle,
            values = Children.entries,
            selected = selected,
            labelProvider = Children::stringRes,
            onDataChanged = onDataChanged
        )
    }

    /**
     * The options are all EducationSetting entries, and the chosen entry is passed back through
     * onDataChanged.
     */
    fun createEducationDialog(context: Context, selected: EducationSetting, onDataChanged: (EducationSetting) -> Unit): Dialog {
        return singleChoiceDialogFactory.create(
            context = context,
            titleRes = StringIds.educationDialogTitle,
            values = EducationSetting.entries,
            selected = selected,
            labelProvider = EducationSetting::stringRes,
            onDataChanged = onDataChanged
        )
    }

    /**
     * Multi-choice, so selected is a list and onDataChanged receives the whole new list;
     * Ethnicity.ANY is both one of the options and the value passed as allItem.
     */
    fun createEthnicityDialog(context: Context, selected: List<Ethnicity>, onDataChanged: (List<Ethnicity>) -> Unit): Dialog {
        return multiChoiceDialogFactory.create(
            context = context,
            titleRes = StringIds.ethnicityDialogTitle,
            values = Ethnicity.entries,
            selected = selected,
            labelProvider = Ethnicity::stringRes,
            allItem = Ethnicity.ANY,
            onDataChanged = onDataChanged
        )
    }

    /**
     * Income holds a single value, unlike the list-valued ethnicity and religion settings.
     */
    fun createIncomeDialog(context: Context, selected: Income, onDataChanged: (Income) -> Unit): Dialog {
        return singleChoiceDialogFactory.create(
            context = context,
            titleRes = StringIds.incomeDialogTitle,
            values = Income.entries,
            selected = selected,
            labelProvider = Income::stringRes,
            onDataChanged = onDataChanged
        )
    }

    /**
     * Religion follows the ethnicity dialog: a list selection, with Religion.ANY both among the
     * options and passed as allItem.
     */
    fun createReligionDialog(context: Context, selected: List<Religion>, onDataChanged: (List<Religion>) -> Unit): Dialog {
        return multiChoiceDialogFactory.create(
            context = context,
            titleRes = StringIds.religionDialogTitle,
            values = Religion.entries,
            selected = selected,
            labelProvider = Religion::stringRes,
            allItem = Religion.ANY,
            onDataChanged = onDataChanged
        )
    }

    /**
     * Both the button and cancelling call onDismiss, so the caller gets the same callback whether
     * the user confirms or backs out.
     */
    fun createInfoDialog(context: Context, onDismiss: () -> Unit): Dialog {
        return dlsDialogFactory.createConfirmDialog(
            context = context,
            titleRes = null,
            bodyRes = StringIds.infoDialogMessage,
            positiveRes = StringIds.infoDialogButton,
            onPositiveClick = onDismiss,
            onCancel = onDismiss
        )
    }

    /**
     * The positive button runs onPositive, while the negative button and cancelling both run
     * onClose, so backing out counts the same as declining.
     */
    fun createConfirmationDialog(context: Context, onPositive: () -> Unit, onClose: () -> Unit): Dialog {
        return dlsDialogFactory.createConfirmDialog(
            context = context,
            titleRes = null,
            bodyRes = StringIds.confirmationDialogMessage,
            positiveRes = StringIds.confirmationDialogPositiveButton,
            onPositiveClick = onPositive,
            negativeRes = StringIds.confirmationDialogNegativeButton,
            onNegativeClick = onClose,
            onCancel = onClose
        )
    }

    /**
     * The arguments are passed by position, so they depend on the multi-choice factory's parameter
     * order. allItem is left out, so unlike ethnicity and religion no entry is passed as the
     * all-entry.
     */
    fun createSmokerDialog(
        context: Context,
        data: List<Smoker>,
        onDataChanged: (List<Smoker>) -> Unit
    ): Dialog = multiChoiceDialogFactory.create(context, StringIds.smokerDialogTitle, Smoker.entries, data, Smoker::stringRes, onDataChanged = onDataChanged)

}
