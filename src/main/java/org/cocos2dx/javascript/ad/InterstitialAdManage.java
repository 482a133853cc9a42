/*
 * Manages one full-screen interstitial ad through the mediation SDK: createAd builds the loader,
 * loadAd requests an ad and stores it when one arrives, and showAd attaches an interaction
 * listener and then displays the ad. The loader, the loaded ad and the last load error are static,
 * so all instances share them, while isLoaded and isShowed belong to each instance. An instance
 * can therefore show an ad that another instance loaded while its own getIsLoaded still returns
 * false.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.cocos2dx.javascript.AppActivity;

public class InterstitialAdManage {

    private  static MMAdFullScreenInterstitial mmAdFullScreenInterstitial;
    private  static MMFullScreenInterstitialAd mmAd;
    private boolean isLoaded = false;
    private  boolean isShowed = false;
    /**
     * Holds the latest load failure; a success callback with no ad is recorded as error code -100.
     */
    private static MMAdError mmAdError;
    private static final String TAG = "---------InterstitialAdManage";
    public void createAd(AppActivity activity) {
        mmAdFullScreenInterstitial=new MMAdFullScreenInterstitial(activity, AdData.INTERSTITIAL_AD_ID);
        mmAdFullScreenInterstitial.onCreate();
    }

    public void loadAd(AppActivity activity ) {
        // 设置广告参数
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Image and view sizes are both 1080 wide by 1920 tall, a portrait full-screen frame.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.setInsertActivity(activity);
        mmAdFullScreenInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError  error){
                Log.w(TAG, "load InterstitialAd failed "+ error.errorMessage);
                mmAdError=error;
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // A success callback carrying null is treated as a failure, leaving mmAd and
                // isLoaded unchanged.
                if (ad == null) {
                    Log.w(TAG, "load InterstitialAd failed no Ad");
                    mmAdError=new MMAdError(-100);
                } else {
                    Log.w(TAG, "load InterstitialAd success");
                    mmAd = ad;
                    isLoaded = true;

                }
            }
        });

    }

    public void showAd(final AppActivity activity) {
        // The listener is attached before showAd is called so it is in place for every event of
        // this showing; mmAd must already hold a loaded ad.
        mmAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                isShowed = true;
                Log.w(TAG, "Show interstitialAd");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg) {
                Log.w(TAG, "Show interstitialAd failed " + errMsg);

            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                Log.w(TAG, "Click interstitialAd");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                Log.w(TAG, "interstitialAd video complete");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                Log.w(TAG, "interstitialAd Close");
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                Log.w(TAG, "Skip interstitialAd");
            }
        });
        mmAd.showAd(activity);

    }

    /**
     * Destroys the stored ad if there is one, but leaves isLoaded and the static mmAd reference
     * unchanged.
     */
    public void destroyAd() {
        if(mmAd!=null){
            mmAd.onDestroy();
        }

    }

    public boolean getIsLoaded() {
        return isLoaded;
    }

    public boolean getIsShowed() {
        return isShowed;
    }

}
