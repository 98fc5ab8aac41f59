package app.resources12;

import de.bravivan.app.R;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    /**
     * These fields are neither final nor constant, so they are read at runtime and can be
     * reassigned. Each value must match an id in the packaged resource table, or lookups fail or
     * hit the wrong drawable.
     */
    public static int drawable01 = 2131230936;
    public static int drawable02 = 2131230960;
    public static int drawable03 = 2131230977;
    public static int drawable04 = 2131231006;
    public static int drawable05 = 2131231010;
    public static int drawable06 = 2131231019;
    public static int drawable07 = 2131231028;
    public static int drawable08 = 2131231068;
    public static int drawable09 = 2131231087;
    public static int drawable10 = 2131231098;
    public static int drawable11 = 2131231311;
    public static int drawable12 = 2131231318;
    public static int drawable13 = 2131231329;
    public static int drawable14 = 2131231338;
    public static int drawable15 = 2131231352;
    public static int drawable16 = 2131231356;
    public static int drawable17 = 2131231357;
    public static int drawable18 = 2131231369;
    public static int drawable19 = 2131231377;
    public static int drawable20 = 2131231425;

    /** The drawable resource account. */
    public static int account = R.drawable.account;

    /** The drawable resource community_guidelines. */
    public static int communityGuidelines = R.drawable.community_guidelines;

    /** The drawable resource contract_cancellation_icon. */
    public static int contractCancellationIcon = R.drawable.contract_cancellation_icon;

    /** The drawable resource delete_account_icon. */
    public static int deleteAccountIcon = R.drawable.delete_account_icon;

    /** The drawable resource guidance_activity_icon. */
    public static int guidanceActivityIcon = R.drawable.guidance_activity_icon;

    /** The drawable resource help. */
    public static int help = R.drawable.help;

    /** The drawable resource imprint. */
    public static int imprint = R.drawable.imprint;

    /** The drawable resource manage_subscription_icon. */
    public static int manageSubscriptionIcon = R.drawable.manage_subscription_icon;

    /** The drawable resource marketing_icon. */
    public static int marketingIcon = R.drawable.marketing_icon;

    /** The drawable resource material_exit. */
    public static int material_exit = R.drawable.material_exit;

    /** The drawable resource membership. */
    public static int membership = R.drawable.membership;

    /** The drawable resource message_received_icon. */
    public static int messageReceivedIcon = R.drawable.message_received_icon;

    /** The drawable resource more. */
    public static int more = R.drawable.more;

    /** The drawable resource my_essex_icon. */
    public static int myEssexIcon = R.drawable.my_essex_icon;

    /** The drawable resource my_gender_icon. */
    public static int myGenderIcon = R.drawable.my_gender_icon;

    /** The drawable resource new_visitor_icon. */
    public static int newVisitorIcon = R.drawable.new_visitor_icon;

    /** The drawable resource notifications. */
    public static int notifications = R.drawable.notifications;

    /** The drawable resource partner_suggestion_icon. */
    public static int partnerSuggestionIcon = R.drawable.partner_suggestion_icon;

    /** The drawable resource password_icon. */
    public static int passwordIcon = R.drawable.password_icon;

    /** The drawable resource profile_id_icon. */
    public static int profileIdIcon = R.drawable.profile_id_icon;
}
