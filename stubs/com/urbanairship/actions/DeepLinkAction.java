// Stands in for com.urbanairship.actions.DeepLinkAction of the Urban Airship SDK (not served by the registry).
package com.urbanairship.actions;

import android.content.Intent;
import android.net.Uri;

import com.urbanairship.UAirship;

/** Opens the deep link of its string value with an ACTION_VIEW intent. */
public class DeepLinkAction extends Action {
  public static final String DEFAULT_REGISTRY_NAME = "deep_link_action";
  public static final String DEFAULT_REGISTRY_SHORT_NAME = "^d";

  @Override
  public boolean acceptsArguments(ActionArguments arguments) {
    return arguments.getValue().getString() != null;
  }

  @Override
  public ActionResult perform(ActionArguments arguments) {
    Uri uri = Uri.parse(arguments.getValue().getString());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setPackage(UAirship.getApplicationContext().getPackageName());
    UAirship.getApplicationContext().startActivity(intent);
    return ActionResult.newResult(arguments.getValue());
  }
}
