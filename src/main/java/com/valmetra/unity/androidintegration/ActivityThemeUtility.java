package com.valmetra.unity.androidintegration;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.valmetra.unity.livewallpaper.R;

/** Utility class for setting and obtaining the theme resources used by Activity */
public final class ActivityThemeUtility {
	/**
	 * Theme_NoDisplay is chosen when the activity shows nothing at all; otherwise a translucent
	 * theme is applied.
	 */
	public static void setInvisibleTheme(final Activity activity, final boolean useNoDisplayTheme) {
		activity.setTheme(useNoDisplayTheme ? android.R.style.Theme_NoDisplay : R.style.uLiveWallpaper_Translucent);
	}

	/** Returns Activity theme resource id, or 0 if it can't be found */
	public static int getThemeResId(Activity activity) {
		// An activity that the package manager cannot resolve yields 0 rather than an exception.
		try {
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return 0;
	}
}
