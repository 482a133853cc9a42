/*
 * Runs the whole ad flow once, as a demonstration with no assertions. It starts the activity and
 * lets the loads arrive, then shows the banner. It opens and closes the interstitial. Finally it
 * watches the reward video to its end and closes it. The log printed to stdout is the result.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs AppActivity under Robolectric, the log on stdout, and does what the game's
 * scripts and a player do. README: mvn -B -q test -Dtest=AppActivityExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {

    @Test
    public void run() throws InterruptedException {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // One second covers the 200 ms that every simulated load waits before answering.
        mainLooper.idleFor(Duration.ofSeconds(1));

        AppActivity.showBannerAd();
        AppActivity.showInterstitialAd();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        AppActivity.showRewardAd();
        Dialog rewardAd = ShadowDialog.getLatestDialog();
        // Ten seconds of looper time passes the reward video's 5000 ms, so it completes and
        // rewards before it is closed.
        mainLooper.idleFor(Duration.ofSeconds(10));
        rewardAd.findViewById(android.R.id.closeButton).performClick();
        // The close callback to the scripts waits on real time, so the thread sleeps before the
        // looper runs what that callback posted.
        Thread.sleep(500);
        mainLooper.idle();
    }
}
