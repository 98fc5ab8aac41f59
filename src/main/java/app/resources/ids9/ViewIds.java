/*
 * Holds int values in public static fields with no methods. Twenty-eight numbered fields get
 * literal values in a static block, then named fields read R.id and, for optInDialog, R.string.
 * Class initialization follows source order, so the block completes before any R lookup runs.
 */
package app.resources.ids9;

import de.bravivan.app.R;

public final class ViewIds {
  /**
   * Reassignable by any code; readers see whatever was last written, with no synchronization
   * between threads.
   */
  public static int viewRes1;

  public static int viewRes2;

  public static int viewRes3;

  public static int viewRes4;

  public static int viewRes5;

  public static int viewRes6;

  public static int viewRes7;

  public static int viewRes8;

  public static int viewRes9;

  public static int viewRes10;

  public static int viewRes11;

  public static int viewRes12;

  public static int viewRes13;

  public static int viewRes14;

  public static int viewRes15;

  public static int viewRes16;

  public static int viewRes17;

  public static int viewRes18;

  public static int viewRes19;

  public static int viewRes20;

  public static int viewRes21;

  public static int viewRes22;

  public static int viewRes23;

  public static int viewRes24;

  public static int viewRes25;

  public static int viewRes26;

  public static int viewRes27;

  public static int viewRes28;

  static {
    // Not in ascending order: viewRes1 = 2131362529 and viewRes2 = 2131362566 are larger than
    // viewRes3 through viewRes24, which climb from 2131361856 to 2131361992, and viewRes25 onward
    // climbs again from 2131362175 to 2131362478.
    viewRes1 = 2131362529;
    viewRes2 = 2131362566;
    // Consecutive values come in runs, such as 2131361856, 2131361857 and 2131361858 for viewRes3
    // to viewRes5; no two fields in this block share a value.
    viewRes3 = 2131361856;
    viewRes4 = 2131361857;
    viewRes5 = 2131361858;
    viewRes6 = 2131361868;
    viewRes7 = 2131361869;
    viewRes8 = 2131361870;
    viewRes9 = 2131361871;
    viewRes10 = 2131361872;
    viewRes11 = 2131361911;
    viewRes12 = 2131361912;
    viewRes13 = 2131361913;
    viewRes14 = 2131361914;
    viewRes15 = 2131361943;
    viewRes16 = 2131361944;
    viewRes17 = 2131361946;
    viewRes18 = 2131361948;
    viewRes19 = 2131361949;
    viewRes20 = 2131361950;
    viewRes21 = 2131361951;
    viewRes22 = 2131361952;
    viewRes23 = 2131361965;
    viewRes24 = 2131361992;
    viewRes25 = 2131362175;
    viewRes26 = 2131362348;
    viewRes27 = 2131362349;
    viewRes28 = 2131362478;
  }

  /** The id resource action_valvo_no_editor_fragment_to_valvo_no_picker_fragment. */
  public static int actionValvoNoEditorFragmentToValvoNoPickerFragment = R.id.action_valvo_no_editor_fragment_to_valvo_no_picker_fragment;

  /** The id resource action_profile_question_picker_fragment_to_edit_profile_question_fragment. */
  public static int action_profileQuestionPickerFragment_to_editProfileQuestionFragment = R.id.action_profile_question_picker_fragment_to_edit_profile_question_fragment;

  /** The destination the highlight picker's close returns to: the own profile (own_profile_destination). */
  public static int closeDestination = R.id.own_profile_destination;

  /** The id resource dorsa_no_graph. */
  public static int dorsaNoGraph = R.id.dorsa_no_graph;

  /** The event name resource event_opt_in_dialog. */
  public static int optInDialog = R.string.event_opt_in_dialog;

  /** The highlight picker's destination (valvoNoPickerFragment in dorsa_no_graph). */
  public static int pickerDestination = R.id.valvoNoPickerFragment;

  /** The id resource suggestion_action. */
  public static int suggestionAction = R.id.suggestion_action;

  /** The id resource view_res. */
  public static int viewRes = R.id.view_res;
}
