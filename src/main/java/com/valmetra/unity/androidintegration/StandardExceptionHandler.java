/*
 * Singleton that logs the stack trace of any uncaught exception to standard error and then passes
 * it on to the handler that was installed before it.
 */
package com.valmetra.unity.androidintegration;

import android.util.Log;

public class StandardExceptionHandler implements Thread.UncaughtExceptionHandler {
	private static StandardExceptionHandler sInstance = new StandardExceptionHandler();

	private boolean mIsAttached;

	private final Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

	public static StandardExceptionHandler getInstance() {
		return sInstance;
	}

	private StandardExceptionHandler() {
		// Captured when the singleton is created, before attach installs it, so this holds the
		// earlier handler rather than itself.
		mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public void attach() {
		// The flag makes repeated attach calls do nothing.
		if (!mIsAttached) {
			Thread.setDefaultUncaughtExceptionHandler(this);
			mIsAttached = true;
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		System.err.print(Log.getStackTraceString(ex));

		mDefaultUncaughtExceptionHandler.uncaughtException(thread, ex);
	}

}
