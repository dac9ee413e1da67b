/*
 * Drives SettingsActivity through Robolectric and reads the "Unity" log to see which messages it
 * sends. One test follows the lifecycle: opening sends the preferences-triggered message, clicking
 * the about preference shows its toast, and unchecking "animate" sends a preference-changed
 * message carrying the key. After pause, toggling sends nothing and the activity is finishing.
 */
package com.Calvaria.Squares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private static String lastUnityCall() {
		// Gives the message of the newest entry under the tag, and throws if nothing has been
		// logged yet.
		return ShadowLog.getLogsForTag("Unity").get(ShadowLog.getLogsForTag("Unity").size() - 1).msg;
	}

	@Test
	public void forwardsEventsWhileShown() {
		ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
		SettingsActivity activity = controller.get();
		assertEquals("UnitySendMessage(LiveWallpaperEvents, OnPreferencesActivityTriggered, )", lastUnityCall());

		activity.findPreference(activity.getString(R.string.pref_about_key)).performClick(activity.getPreferenceScreen());
		assertEquals(activity.getString(R.string.pref_about_toast), ShadowToast.getTextOfLatestToast());

		CheckBoxPreference animate = (CheckBoxPreference)activity.findPreference("animate");
		animate.setChecked(false);
		assertEquals("UnitySendMessage(LiveWallpaperEvents, OnPreferenceChanged, animate)", lastUnityCall());

		controller.pause();
		// The count taken after pause must not grow when the box is checked again.
		int calls = ShadowLog.getLogsForTag("Unity").size();
		animate.setChecked(true);
		assertEquals(calls, ShadowLog.getLogsForTag("Unity").size());
		assertTrue(activity.isFinishing());
	}
}
