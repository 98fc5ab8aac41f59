package resources;

import de.bravivan.app.R;

/**
 * Resource ids by type and name for the remove-partner dialog; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class Res {
    /**
     * The private constructor blocks instantiation. Only the nested string class carries ids.
     */
    private Res() {
    }

    /** String resources. */
    public static final class string {
        /**
         * The lowercase name mirrors R.string, so call sites read Res.string.title. The fields
         * drop the remove_partner_dialog_ prefix of their resource names.
         */
        private string() {
        }

        /** The string resource remove_partner_dialog_title. */
        public static int title = R.string.remove_partner_dialog_title;

        /** The string resource remove_partner_dialog_subtitle. */
        public static int subtitle = R.string.remove_partner_dialog_subtitle;

        /** The string resource remove_partner_dialog_cancel. */
        public static int cancel = R.string.remove_partner_dialog_cancel;

        /** The string resource remove_partner_dialog_confirm. */
        public static int confirm = R.string.remove_partner_dialog_confirm;

        /** The string resource remove_partner_dialog_report_info. */
        public static int report_info = R.string.remove_partner_dialog_report_info;

        /** The string resource remove_partner_dialog_report. */
        public static int report = R.string.remove_partner_dialog_report;
    }
}
