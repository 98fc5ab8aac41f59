// Stands in for android.accounts.SupportAccountAuthenticatorActivity, the AppCompat form of the platform's AccountAuthenticatorActivity (not in any served library).
package android.accounts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * An activity that an account authenticator starts to add or confirm an account. The result set
 * with setAccountAuthenticatorResult goes back to the AccountManager caller when the activity
 * finishes; finishing without one reports the request as cancelled.
 */
public class SupportAccountAuthenticatorActivity extends AppCompatActivity {
  private AccountAuthenticatorResponse accountAuthenticatorResponse = null;
  private Bundle resultBundle = null;

  /** The result to send back; null means the request was cancelled. */
  public final void setAccountAuthenticatorResult(Bundle result) {
    resultBundle = result;
  }

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    accountAuthenticatorResponse = getIntent() == null ? null
        : getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
    if (accountAuthenticatorResponse != null) {
      accountAuthenticatorResponse.onRequestContinued();
    }
  }

  @Override
  public void finish() {
    if (accountAuthenticatorResponse != null) {
      if (resultBundle != null) {
        accountAuthenticatorResponse.onResult(resultBundle);
      } else {
        accountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
      }
      accountAuthenticatorResponse = null;
    }
    super.finish();
  }
}
