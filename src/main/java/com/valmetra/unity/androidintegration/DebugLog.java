package com.valmetra.unity.androidintegration;

import android.content.Context;
import android.widget.Toast;

public final class DebugLog {
	/** Shows the text as a long Toast */
	public static void showToast(final Context context, final String text) {
		// Toast.show() needs a thread with a Looper, normally the main thread.
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
