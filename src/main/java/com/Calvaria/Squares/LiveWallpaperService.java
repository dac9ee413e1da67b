package com.Calvaria.Squares;

import android.preference.PreferenceManager;

import com.valmetra.unity.livewallpaper.UnityWallpaperService;

public class LiveWallpaperService extends UnityWallpaperService {
	@Override
	public void onCreate() {
		// Put default values into the SharedPreferences manager,
		// otherwise the app will only see them when the Settings activity is opened
		PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);
		
		// Defaults are written before the base service starts, so preferences read during startup
		// already hold values; passing false leaves values the user has set untouched.
		super.onCreate();
	}
}
