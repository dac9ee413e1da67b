/*
 * Measures how long the app has run since the first evaluation check and reports expiry after ten
 * minutes. The first call to checkEvaluation records the start time and shows a toast. Each call
 * then compares the current time with that start. Once expired, it also posts a task that throws
 * 1500 ms later.
 */
package com.valmetra.unity.livewallpaper;

import android.content.Context;
import android.os.Handler;

import com.valmetra.unity.androidintegration.DebugLog;

import java.util.Locale;

/**
 * Class, managing evaluation version - it terminates the app after certain amount of time
 */
public class EvaluationVersionManager {
    private final long EVALUATION_PERIOD_MINUTES = 10;
    private final long EVALUATION_PERIOD_SECONDS = EVALUATION_PERIOD_MINUTES * 60;
    /**
     * Ten minutes become 600 seconds, then 600000 milliseconds.
     */
    private final long EVALUATION_PERIOD_MILLISECONDS = EVALUATION_PERIOD_SECONDS * 1000;

    private long mStartTime;
    private boolean mIsFirstCheck = true;

    private static EvaluationVersionManager sInstance;

    private EvaluationVersionManager() {
    }

    public static EvaluationVersionManager getInstance() {
        throw new RuntimeException("BuildConfig.EVALUATION_MODE == false");
    }

    /**
     * Perform check for evaluation if the app must be terminated
     *
     * @param context Context
     * @return true if evaluation period is done
     */
    public boolean checkEvaluation(Context context) {
        boolean isExpired = false;
        // The period starts at the first checkEvaluation call, not at construction.
        if (mIsFirstCheck) {
            mStartTime = System.currentTimeMillis();
            DebugLog.showToast(
                    context,
                    String.format(Locale.US, "%1s evaluation version is used. Application will close in %2d minutes", BuildConfig.PROJECT_NAME, EVALUATION_PERIOD_MINUTES)
            );
            mIsFirstCheck = false;
        }

        long currentTime = System.currentTimeMillis();
        // Any call at or after expiry returns true and posts another throwing task.
        if (currentTime - mStartTime >= EVALUATION_PERIOD_MILLISECONDS) {
            DebugLog.showToast(
                    context,
                    String.format(Locale.US, "%1s evaluation period is over, terminating application ", BuildConfig.PROJECT_NAME)
            );
            isExpired = true;

            // The no-argument Handler binds to the calling thread's Looper, so the caller's thread
            // needs one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    throw new RuntimeException("Evaluation period over");
                }
            }, 1500);
        }

        return isExpired;
    }
}
