/*
 * Runs a rewarded video ad through the mediation SDK and reports its outcome to the game's
 * JavaScript layer. createAd must run before loadAd, and showAd needs an ad delivered by a
 * successful load; loadAd can also show the ad itself when the activity's isShowRewardAd flag is
 * set. While the ad is on screen, the interaction listener records in hasReward whether a reward
 * was granted. When the ad closes, rewardCloseCallback passes that flag to a JavaScript global on
 * the GL thread after a short delay.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 奖励视频广告管理
 */

public class RewardAdManage {

    private MMAdRewardVideo mAdRewardVideo;
    /**
     * Last load failure; a success callback with no ad is stored as error code -100.
     */
    private MMAdError mAdError;
    private MMRewardVideoAd mRewardVideoAd;
    private boolean isLoaded = false;
    private boolean isShowed = false;
    //获取到奖励
    private boolean hasReward = false;

    public static final String TAG = "---------RewardAdManage";

    public void createAd(AppActivity appActivity) {
        Log.d(TAG, "start create RewardAD");
        mAdRewardVideo = new MMAdRewardVideo(appActivity, AdData.REWARD_AD_ID);
        mAdRewardVideo.onCreate();
    }

    public void loadAd(final AppActivity activityContext) {
        // 设置广告参数
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // Reward settings sent with the request: a count of 5 of the named reward, tied to the
        // given user id.
        adConfig.rewardCount = 5;
        adConfig.rewardName = "金币";
        adConfig.userId = "test1234";
        adConfig.setRewardVideoActivity(activityContext);
        Log.d(TAG, "start load RewardAD");
        mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {

            @Override
            public void onRewardVideoAdLoadError(final MMAdError error) {
                Log.w(TAG, "load RewardAD failed " + error.errorMessage);
                mAdError = error;
            }

            @Override
            public void onRewardVideoAdLoaded(final MMRewardVideoAd ad) {
                // A null ad is a failure: isLoaded stays unchanged and no automatic show happens.
                if (ad == null) {
                    Log.w(TAG, "load RewardAD failed no ad");
                    mAdError = new MMAdError(-100);
                } else {
                    Log.w(TAG, "load RewardAD success");
                    mRewardVideoAd = ad;
                    isLoaded = true;
                    // When isShowRewardAd is set on the activity, the ad is shown as soon as it
                    // loads instead of waiting for a separate showAd call.
                    if(activityContext.isShowRewardAd){
                        showAd(activityContext);
                    }

                }
            }
        });

    }

    public void showAd(final AppActivity activityContext) {

        // The listener is attached before showAd so its callbacks cover this showing; it keeps
        // activityContext for the close callback.
        mRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                Log.w(TAG, "on RewardAd show");
                isShowed = true;
                // Cleared at each display so a reward from an earlier showing cannot carry over
                // into this one's close result.
                hasReward = false;
            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                Log.w(TAG, "on RewardAd reward");
                // Only this callback sets hasReward, so closing the video before the SDK grants
                // the reward reports false.
                hasReward = true;
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                Log.w(TAG, "Click RewardAd");
            }

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                Log.e(TAG, "on RewardAd error :" + error.toString());

            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                Log.w(TAG, "on RewardAd complete");

            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                Log.w(TAG, "on RewardAd close");
                // Sends whatever hasReward holds at close time: shown, rewarded, then closed gives
                // Global_onRewardAdClose(true), while shown then closed with no reward gives
                // false.
                rewardCloseCallback(activityContext, hasReward);

            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                Log.w(TAG, "on RewardAd skip");

            }
        });

        mRewardVideoAd.showAd(activityContext);

    }


    /**
     * Destroys the stored ad and clears isLoaded; the mRewardVideoAd reference and isShowed are
     * left as they are.
     */
    public void destroyAd() {

        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroy();
            isLoaded = false;
        }
    }

    /**
     * 激励视频广告关闭
     * @param activity 用来runOnGLThread
     * @param isAdFinished 是否履行完毕 用来给js层调用回调方法
     */
    public static void rewardCloseCallback(final AppActivity activity, final boolean isAdFinished) {

        // Each close creates its own Timer, with its own background thread, rather than sharing
        // one.
        final Timer timer = new Timer();
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // One task per timer, so the timer's thread ends once it has run.
                timer.cancel();
                // Called on the GL Thread
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String javascript;
                        // The && guard skips the call when Global_onRewardAdClose is defined but
                        // falsy; the boolean argument tells the script whether the reward was
                        // earned.
                        if (isAdFinished) {

                            Log.d(TAG, "reward finished callback run");
                            javascript = "Global_onRewardAdClose && Global_onRewardAdClose(true)";
                            Cocos2dxJavascriptJavaBridge.evalString(javascript);
                        } else {

                            Log.d(TAG, "reward closed callback run");
                            javascript = "Global_onRewardAdClose && Global_onRewardAdClose(false)";
                            Cocos2dxJavascriptJavaBridge.evalString(javascript);
                        }
                    }
                });
            }
        };

        // Delays the JavaScript callback by 120 ms after the close event, after which it is queued
        // onto the GL thread rather than run on the timer thread.
        timer.schedule(task, 120);
    }

    public boolean getIsLoaded() {
        return isLoaded;
    }

    public boolean getIsShowed() {
        return isShowed;
    }


}
