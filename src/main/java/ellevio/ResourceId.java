/*
 * Exposes one id resource for the edit-profile user-intent spinner container as a static field.
 */
package ellevio;

public final class ResourceId {
    public static int id = R.id.edit_profile_user_intent_check_box_spinner_container;
}
