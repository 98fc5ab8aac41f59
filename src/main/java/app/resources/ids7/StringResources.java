/*
 * Exposes fourteen R.string ids as public static int fields, read when the class is initialized.
 * Each field yields whatever text its R.string entry on the right holds, so choose a field by that
 * resource name rather than by the field name.
 */
package app.resources.ids7;

public final class StringResources {
	public static int stringTitle = R.string.tcf_main_title;
	public static int stringSubtitle = R.string.tcf_secondary_backup_text;
	public static int stringCancel = R.string.tcf_common_cancel_button;
	public static int stringConfirm = R.string.tcf_common_ok_button;
	public static int stringError = R.string.tcf_common_global_problem;
	public static int stringRetry = R.string.tcf_common_retry_button;
	public static int stringEmpty = R.string.tcf_empty_placeholder;
	public static int stringLoading = R.string.tcf_wait_for_backup_text;
	public static int stringSave = R.string.tcf_main_please_wait_text;
	public static int stringDelete = R.string.tcf_secondary_restore_text;
	public static int stringEdit = R.string.tcf_target_status_paused_text;
	public static int stringClose = R.string.tcf_secondary_later_text;
	public static int stringHint = R.string.tcf_paywall_placement_picture_default_message;
	public static int stringFooter = R.string.tcf_error_view_default_text;
}
