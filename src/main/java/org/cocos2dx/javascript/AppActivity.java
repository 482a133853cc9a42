/*
 * Hosts the game and its three ads: onCreate adds a full-width container pinned to the bottom of
 * the screen, then creates each ad manager and starts its load. The static show methods reach that
 * activity through the shared static app field, move to the UI thread, and check the manager's
 * loaded state there. If the ad is loaded, it is shown. If not, the banner and interstitial only
 * log, while the reward video leaves a flag for its manager. onDestroy releases all three ads
 * before the activity's own teardown.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.ad.BannerAdManage;
import org.cocos2dx.javascript.ad.InterstitialAdManage;
import org.cocos2dx.javascript.ad.RewardAdManage;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It creates and loads the three ads at start; the game's scripts show them
 * through the static methods below (jsb.reflection.callStaticMethod).
 */
public class AppActivity extends Cocos2dxActivity {

    private static final String TAG = "---------AppActivity";
    /**
     * The activity created most recently. The static show methods read it, so they need onCreate
     * to have run, and each later onCreate replaces it.
     */
    private static AppActivity app;
    /**
     * Set when the scripts ask for the reward video before it has loaded; RewardAdManage then
     * shows it as soon as the load arrives.
     */
    public boolean isShowRewardAd = false;
    private BannerAdManage bannerAdManage;
    private InterstitialAdManage interstitialAdManage;
    private RewardAdManage rewardAdManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        FrameLayout bannerContainer = new FrameLayout(this);
        // The container is added on top of the existing content. A WRAP_CONTENT height with
        // Gravity.BOTTOM keeps the banner at the bottom edge at full width, which AppActivityTest
        // checks.
        addContentView(bannerContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Every load answers asynchronously, so a show call that arrives first finds its ad not
        // loaded, as bannerAndInterstitialShowNothingBeforeTheyLoad shows.
        bannerAdManage = new BannerAdManage();
        bannerAdManage.createAd(this, bannerContainer);
        bannerAdManage.loadAd(this, bannerContainer);
        interstitialAdManage = new InterstitialAdManage();
        interstitialAdManage.createAd(this);
        interstitialAdManage.loadAd(this);
        rewardAdManage = new RewardAdManage();
        rewardAdManage.createAd(this);
        rewardAdManage.loadAd(this);
    }

    public static void showRewardAd() {
        // The check and the show are posted to the UI thread because the caller may be on another
        // thread. The loaded state is read when the post runs, not when the script calls.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (app.rewardAdManage.getIsLoaded()) {
                    app.rewardAdManage.showAd(app);
                } else {
                    Log.w(TAG, "RewardAd not loaded yet, show it once loaded");
                    app.isShowRewardAd = true;
                }
            }
        });
    }

    public static void showInterstitialAd() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (app.interstitialAdManage.getIsLoaded()) {
                    app.interstitialAdManage.showAd(app);
                } else {
                    // Unlike the reward video, a request made before the load is dropped here. The
                    // scripts must call again later.
                    Log.w(TAG, "InterstitialAd not loaded");
                }
            }
        });
    }

    public static void showBannerAd() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (app.bannerAdManage.getIsLoaded()) {
                    app.bannerAdManage.showAd(app);
                } else {
                    Log.w(TAG, "bannerAd not loaded");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // In AppActivityTest, the banner's view leaves its container at this point, once the
        // activity is destroyed.
        bannerAdManage.destoryAd();
        interstitialAdManage.destroyAd();
        rewardAdManage.destroyAd();
        super.onDestroy();
    }
}
