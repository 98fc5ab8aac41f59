/*
 * Bundles the translator and the dialog builder factory that dialog code takes as dependencies.
 */
package app.dialog

import app.injection.factories2.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator

class DialogDependencies(
    private val translator: Translator,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
)
