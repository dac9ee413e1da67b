// Stand-in for the Unity engine's player, which is not rebuilt here: it renders nothing and
// only logs each call and its arguments under the tag "Unity".
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

public class UnityPlayer {
	private static void log(final String call) {
		Log.i("Unity", call);
	}

	public UnityPlayer(final Context context) {
		log("UnityPlayer(" + context + ")");
	}

	public static void UnitySendMessage(final String gameObject, final String method, final String message) {
		log("UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
	}

	public boolean displayChanged(final int index, final Surface surface) {
		log("displayChanged(" + index + ", " + surface + ")");
		return true;
	}

	public void resume() {
		log("resume()");
	}

	public void pause() {
		log("pause()");
	}

	public void quit() {
		log("quit()");
	}
}
