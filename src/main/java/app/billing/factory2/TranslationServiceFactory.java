/*
 * Builds a DialogFactory from a Translator and a DialogBuilderFactory by delegating to
 * AlertDialogModule's companion and null-checking the result with Dagger's Preconditions. Callers
 * must use the static method with both arguments, because get throws instead of building one.
 */
package app.billing.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.contract.translation.domain.Translator;

import app.injection.factories2.DialogBuilderFactory;

import dialog3.DialogFactory;

public final class TranslationServiceFactory implements Factory<DialogFactory> {

  public TranslationServiceFactory() {
  }

  public static DialogFactory provideTranslationService(Translator translator,
      DialogBuilderFactory dialogBuilderFactory) {
    return Preconditions.checkNotNullFromProvides(AlertDialogModule.Companion.provideAlertDialogFactory(translator, dialogBuilderFactory));
  }

  @Override
  public DialogFactory get() {
    // Any caller that reaches this through the Factory interface fails at runtime.
    throw new UnsupportedOperationException();
  }
}
