package com.valmetra.unity.livewallpaper;

import com.unity3d.player.UnityPlayer;

/** Entry point of the app's code to the Unity scene */
public final class LiveWallpaperUnityFacade {
	private static final EventsProxy sEventsProxy = new EventsProxy();

	public static EventsProxy getEventsProxy() {
		return sEventsProxy;
	}

	/** Passes app events to the scene's events receiver */
	public static final class EventsProxy {
		/**
		 * These names must match a GameObject and its methods in the scene, or the message reaches
		 * no receiver.
		 */
		private static final String GAME_OBJECT = "LiveWallpaperEvents";
		private static final String PREFERENCE_CHANGED = "OnPreferenceChanged";
		private static final String PREFERENCES_ACTIVITY_TRIGGERED = "OnPreferencesActivityTriggered";

		public void preferenceChanged(final String key) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT, PREFERENCE_CHANGED, key);
		}

		public void preferencesActivityTriggered() {
			// UnitySendMessage always takes a string, so an empty one stands for no argument.
			UnityPlayer.UnitySendMessage(GAME_OBJECT, PREFERENCES_ACTIVITY_TRIGGERED, "");
		}
	}
}
