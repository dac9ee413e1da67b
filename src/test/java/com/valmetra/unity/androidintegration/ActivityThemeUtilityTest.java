/*
 * Robolectric tests of ActivityThemeUtility on a created plain Activity. setInvisibleTheme should
 * set the platform no-display theme when given true and the translucent app style when given
 * false. getThemeResId should return the theme stored in the package manager's ActivityInfo for
 * this component, and 0 once that entry is removed.
 */
package com.valmetra.unity.androidintegration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.valmetra.unity.livewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityThemeUtilityTest {
	private final Activity mActivity = Robolectric.buildActivity(Activity.class).create().get();

	@Test
	public void setInvisibleThemeChoosesNoDisplayOrTranslucent() {
		ActivityThemeUtility.setInvisibleTheme(mActivity, true);
		assertEquals(android.R.style.Theme_NoDisplay, mActivity.getThemeResId());
		ActivityThemeUtility.setInvisibleTheme(mActivity, false);
		assertEquals(R.style.uLiveWallpaper_Translucent, mActivity.getThemeResId());
	}

	@Test
	public void getThemeResIdReadsTheActivityInfo() {
		ActivityInfo info = new ActivityInfo();
		info.packageName = mActivity.getPackageName();
		info.name = Activity.class.getName();
		info.theme = R.style.uLiveWallpaper_Translucent;
		// Registers the info with the shadow package manager so that the lookup finds the
		// translucent theme.
		shadowOf(mActivity.getPackageManager()).addOrUpdateActivity(info);
		assertEquals(info.theme, ActivityThemeUtility.getThemeResId(mActivity));

		shadowOf(mActivity.getPackageManager()).removeActivity(mActivity.getComponentName());
		assertEquals(0, ActivityThemeUtility.getThemeResId(mActivity));
	}
}
