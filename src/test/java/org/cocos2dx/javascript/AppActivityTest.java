/*
 * Checks AppActivity's three ad paths under Robolectric, using simulated ads and a bridge that
 * only logs. Every test starts a fresh activity. The main looper runs posted work only when a test
 * idles it, so loads answer only after loadsArrive advances 200 ms, and the reward video ends only
 * when watchToEnd runs the pending tasks. Results are read from the latest dialog, from the banner
 * container and from log lines by tag.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * These are the exact lines the bridge stub logs for a reward video that was watched and for
     * one that was not, including evalString's prefix.
     */
    private static final String TRUE = "evalString Global_onRewardAdClose && Global_onRewardAdClose(true)";
    private static final String FALSE = "evalString Global_onRewardAdClose && Global_onRewardAdClose(false)";
    private ActivityController<AppActivity> controller;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static void loadsArrive() {
        // 200 ms matches the delay the simulated ad slots use before answering a load. A shorter
        // idle would leave every ad unloaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static Dialog shownAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        // If no dialog was ever shown, getLatestDialog is null, and this line throws
        // NullPointerException instead of failing the assertion.
        assertTrue(ad.isShowing());
        return ad;
    }

    private static void close(Dialog ad) {
        ad.findViewById(android.R.id.closeButton).performClick();
    }

    private static void watchToEnd() {
        // Runs every queued task, delayed ones included, so a pending 5000 ms video end fires and
        // the ad counts as watched.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What the JS bridge received, once rewardCloseCallback's timer has run. */
    private static List<String> bridge() throws InterruptedException {
        // The 500 ms passes in real time for the close callback's timer. The idle then runs
        // whatever that timer posted to the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns every bridge line logged so far in this test, so the second call in the first
        // test still includes the first TRUE.
        return logged("Cocos2dxJavascriptJavaBridge");
    }

    private FrameLayout bannerContainer() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Assumes the banner container is the first child of the content frame.
        return (FrameLayout) content.getChildAt(0);
    }

    @Test
    public void rewardTellsScriptsTrueWhenWatchedToItsEndThenFalseWhenClosedBefore() throws InterruptedException {
        loadsArrive();
        AppActivity.showRewardAd();
        Dialog ad = shownAd();
        watchToEnd();
        // The close comes after the video ended, so the reward was granted and the scripts receive
        // true.
        close(ad);
        assertFalse(ad.isShowing());
        assertEquals(Arrays.asList(TRUE), bridge());
        AppActivity.showRewardAd();
        // The close comes before the video ends, so the video end is cancelled. The watchToEnd
        // that follows then has nothing left to complete, and the scripts receive false.
        close(shownAd());
        watchToEnd();
        assertEquals(Arrays.asList(TRUE, FALSE), bridge());
    }

    @Test
    public void rewardAskedBeforeItLoadedShowsOnceItArrives() {
        AppActivity.showRewardAd();
        // Asked for before the load: nothing shows yet, and the request waits for the load.
        assertNull(ShadowDialog.getLatestDialog());
        loadsArrive();
        shownAd();
    }

    @Test
    public void interstitialShowsAndCloses() {
        loadsArrive();
        AppActivity.showInterstitialAd();
        Dialog ad = shownAd();
        close(ad);
        assertFalse(ad.isShowing());
        // The order is the load, then the show, then the close, all logged under
        // InterstitialAdManage's tag.
        assertEquals(Arrays.asList("load InterstitialAd success", "Show interstitialAd", "interstitialAd Close"),
                logged("---------InterstitialAdManage"));
    }

    @Test
    public void bannerShowsAtTheBottomAndGoesWithTheActivity() {
        loadsArrive();
        AppActivity.showBannerAd();
        FrameLayout container = bannerContainer();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());
        // Drives the activity through its lifecycle down to onDestroy, which removes the banner's
        // view.
        controller.pause().stop().destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerAndInterstitialShowNothingBeforeTheyLoad() {
        AppActivity.showBannerAd();
        AppActivity.showInterstitialAd();
        assertEquals(0, bannerContainer().getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
