package de.bravivan.dorsano.edit.core.view;

import approval.ApprovalStatusBinder;
import formatter.CounterTextFormatter;
import links.LinkHandler;
import singlechoice.SingleChoiceViewModelFactory;

/**
 * Sets the injected fields of the multi- and single-choice editors directly; the editable profile
 * component calls these before the activities read them in onCreate.
 */
public final class EditProfileChoiceActivityMembersInjector {
  /**
   * Fields of the multi-choice editor. Each setter writes the field directly, so the field must
   * stay visible to this class.
   */
  public static void injectCounterFormatter(EditProfileMultiChoiceActivity instance,
      CounterTextFormatter counterFormatter) {
    instance.counterFormatter = counterFormatter;
  }

  public static void injectApprovalStatusBinder(EditProfileMultiChoiceActivity instance,
      ApprovalStatusBinder approvalStatusBinder) {
    instance.approvalStatusBinder = approvalStatusBinder;
  }

  /**
   * Fields of the single-choice editor, set the same way.
   */
  public static void injectLinkHandler(EditProfileSingleChoiceActivity instance,
      LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }

  public static void injectViewModelFactory(EditProfileSingleChoiceActivity instance,
      SingleChoiceViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
