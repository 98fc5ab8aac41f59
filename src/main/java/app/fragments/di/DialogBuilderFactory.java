/*
 * Creates PickerEventHandler instances that mix two runtime arguments with one injected
 * dependency. The Context and DialogFragment come from the caller of builder. The
 * ProfileQuestionPickerIntentFactory comes from the stored provider at the moment builder runs.
 */
package app.fragments.di;

import dagger.internal.Provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import notification3.ProfileQuestionPickerIntentFactory;

public final class DialogBuilderFactory {
  private final Provider<ProfileQuestionPickerIntentFactory> activityProvider;

  public DialogBuilderFactory(Provider<ProfileQuestionPickerIntentFactory> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static DialogBuilderFactory create(
      Provider<ProfileQuestionPickerIntentFactory> activityProvider) {
    return new DialogBuilderFactory(activityProvider);
  }

  public static PickerEventHandler provideBuilder(
      Context context,
      DialogFragment dialogStack,
      ProfileQuestionPickerIntentFactory profileQuestionPickerIntentFactory) {
    return new PickerEventHandler(context, dialogStack, profileQuestionPickerIntentFactory);
  }

  /**
   * The provider is asked once per call, so each handler gets whatever instance the binding yields
   * at that time.
   */
  public PickerEventHandler builder(Context context, DialogFragment dialogStack) {
    return provideBuilder(context, dialogStack, activityProvider.get());
  }
}
