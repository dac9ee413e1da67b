/*
 * Shows the preference screen built from the preferences XML resource, with a button-like "about"
 * entry that pops a long toast. While the activity is in front, it reports every changed
 * preference key to the Unity events proxy and reports each time the screen is shown. Leaving the
 * screen unregisters the listener and finishes the activity, so each visit starts a fresh
 * instance.
 */
package com.Calvaria.Squares;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.valmetra.unity.livewallpaper.LiveWallpaperUnityFacade;

public class SettingsActivity extends PreferenceActivity {
	private SharedPreferences mDefaultPreferences;
	/**
	 * Kept in a final field so that onPause unregisters the same listener object that onResume
	 * registered.
	 */
	private final SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
			// Notify
			LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged(key);
		}
	};

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Load the preferences from an XML resource
		addPreferencesFromResource(R.xml.preferences);

		// React on button preference clicks
		Preference button = findPreference(getString(R.string.pref_about_key));
		// The about key must match a preference in the XML resource, otherwise findPreference
		// returns null and this call throws.
		button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Toast.makeText(SettingsActivity.this, getString(R.string.pref_about_toast), Toast.LENGTH_LONG).show();

				// Returning true marks the click as handled.
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Notify that settings activity is shown
		LiveWallpaperUnityFacade.getEventsProxy().preferencesActivityTriggered();

		// Register for a OnSharedPreferenceChange event
		mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// These default shared preferences are where the preference screen saves its values, so
		// each edit on the screen reaches the listener.
		mDefaultPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
	}

	@Override
	protected void onPause() {
		// Because onPause always finishes the activity, the screen never stays in the back stack.
		super.onPause();

		// Unregister the OnSharedPreferenceChange event
		mDefaultPreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);

		// Finish the Activity
		finish();
	}
}
