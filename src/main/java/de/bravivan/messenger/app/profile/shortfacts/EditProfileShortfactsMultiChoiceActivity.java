/*
 * Shows a ShortFactsTopicFragment in the topicFragmentLayout container, built from the topic
 * string the launching intent passes as an extra, under the short-facts title.
 */
package de.bravivan.messenger.app.profile.shortfacts;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.caldevik.R;

import de.bravivan.messenger.app.profile.EditProfileMultiChoiceActivity;

public class EditProfileShortfactsMultiChoiceActivity extends EditProfileMultiChoiceActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(getString(R.string.tk_shortfacts_text_title));
		
		// The topic stays "" only when the intent has no extras at all. If extras exist but lack
		// the key, Bundle.getString returns null and the fragment receives null.
		String shortfactsTopic = "";
		if (getIntent().getExtras() != null) {
			shortfactsTopic = getIntent().getExtras().getString("extra_shortfacts_topic");
		}
		
		addTopicFragment(shortfactsTopic);
	}
	
	private void addTopicFragment(String title) {

		ShortFactsTopicFragment fragment = ShortFactsTopicFragment.newInstance(title);

		FragmentTransaction fm = getSupportFragmentManager().beginTransaction(); 
		fm.t(R.id.topicFragmentLayout, fragment); 
		fm.k(); 
	}
	
}
