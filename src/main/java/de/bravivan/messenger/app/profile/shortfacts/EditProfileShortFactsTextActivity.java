/*
 * Reads the profile element value, the profile element and the editable profile object from the
 * launching intent's serialized extras. It then places a ShortFactsTextFragment built from all
 * three into the fragmentLayout container and shows the short-facts title.
 */
package de.bravivan.messenger.app.profile.shortfacts;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.caldevik.R;

import de.bravivan.messenger.app.profile.EditProfileTextBaseActivity;
import de.bravivan.messenger.app.profile.data.model.ProfileElement;
import de.bravivan.messenger.elementvalues.domain.ProfileElementValue;
import de.bravivan.messenger.model.DorsaNo;

public class EditProfileShortFactsTextActivity extends EditProfileTextBaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getRootLayout().setFocusableInTouchMode(true);
		
		// Both fields must be set before addShortFactsFragment runs, because that method reads
		// them to build the fragment.
		this.profileElementValue = (ProfileElementValue) getIntent().getSerializableExtra("ser_profile_element_value");
		this.profileElement = (ProfileElement) getIntent().getSerializableExtra("ser_profile_element");
		// A missing extra comes back as null, and the cast passes it through unchanged to the
		// fragment.
		addShortFactsFragment((DorsaNo) getIntent().getSerializableExtra("editable_profile_object"));
		setTitle(getString(R.string.tk_shortfacts_text_title));
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_edit_profile_shortfacts;
	}
	
	private void addShortFactsFragment(DorsaNo dorsaNoObject) {

		ShortFactsTextFragment fragment = ShortFactsTextFragment.newInstance(this.profileElementValue, this.profileElement, dorsaNoObject);

		// The transaction is opened on the support fragment manager and aimed at
		// R.id.fragmentLayout.
		FragmentTransaction fm = getSupportFragmentManager().beginTransaction(); 
		fm.t(R.id.fragmentLayout, fragment); 
		fm.k(); 
	}
	
	
}
