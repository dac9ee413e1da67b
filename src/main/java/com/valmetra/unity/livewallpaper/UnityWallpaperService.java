/*
 * Keeps one UnityPlayer for the service's lifetime: it is built in onCreate after the standard
 * exception handler is attached, and quit in onDestroy before the base teardown. Each engine hands
 * its own surface to the player and resumes it when shown, pauses it when hidden, and detaches the
 * surface when that holder is destroyed.
 */
package com.valmetra.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.unity3d.player.UnityPlayer;
import com.valmetra.unity.androidintegration.StandardExceptionHandler;

/** Runs the Unity player as the wallpaper; every wallpaper instance shares the one player */
public class UnityWallpaperService extends WallpaperService {
	private UnityPlayer mUnityPlayer;
	// The holder whose surface the player draws on
	private SurfaceHolder mSurfaceHolder;

	@Override
	public void onCreate() {
		super.onCreate();
		StandardExceptionHandler.getInstance().attach();
		mUnityPlayer = new UnityPlayer(this);
	}

	@Override
	public Engine onCreateEngine() {
		return new UnityWallpaperEngine();
	}

	@Override
	public void onDestroy() {
		mUnityPlayer.quit();
		super.onDestroy();
	}

	private class UnityWallpaperEngine extends Engine {
		@Override
		public void onVisibilityChanged(final boolean visible) {
			if (visible) {
				mSurfaceHolder = getSurfaceHolder();
				mUnityPlayer.displayChanged(0, mSurfaceHolder.getSurface());
				mUnityPlayer.resume();
			} else {
				mUnityPlayer.pause();
			}
		}

		@Override
		public void onSurfaceDestroyed(final SurfaceHolder holder) {
			// Only the holder last attached clears the player's surface, so another engine's
			// surface going away leaves the one on show in place.
			if (holder == mSurfaceHolder) {
				mUnityPlayer.displayChanged(0, null);
				mSurfaceHolder = null;
			}
			super.onSurfaceDestroyed(holder);
		}
	}
}
