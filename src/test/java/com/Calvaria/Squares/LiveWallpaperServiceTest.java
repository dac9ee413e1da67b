/*
 * Robolectric tests of LiveWallpaperService that read the default shared preferences and the calls
 * logged under the tag "Unity". They check that creating the service sets "animate" to true when
 * it is unset, keeps a stored false, and passes one engine's visibility and surface callbacks on
 * to the player in order.
 */
package com.Calvaria.Squares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private static SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void createWritesPreferenceDefaults() {
		Robolectric.setupService(LiveWallpaperService.class);
		assertTrue(preferences().getBoolean("animate", false));
	}

	@Test
	public void createKeepsUserValues() {
		// commit writes at once, so the false is stored before the service starts and must outlast
		// its defaults.
		preferences().edit().putBoolean("animate", false).commit();
		Robolectric.setupService(LiveWallpaperService.class);
		assertFalse(preferences().getBoolean("animate", true));
	}

	@Test
	public void engineDrivesThePlayer() {
		WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
		engine.onVisibilityChanged(true);
		engine.onVisibilityChanged(false);
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		List<String> calls = ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
		// subList(1, 5) skips the first logged call and expects four: attach and resume on show,
		// pause on hide, detach for the engine's own holder.
		assertEquals(List.of("displayChanged(0, " + engine.getSurfaceHolder().getSurface() + ")", "resume()", "pause()", "displayChanged(0, null)"), calls.subList(1, 5));
	}
}
