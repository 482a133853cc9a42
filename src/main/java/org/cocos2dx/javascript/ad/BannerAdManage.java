/*
 * Wraps the mediation SDK's banner ad in three steps: createAd builds and starts the loader,
 * loadAd requests ads into the given container and keeps the first result, and showAd displays the
 * kept ad. Calls must come in that order, since each step uses a field set only by the step
 * before. Flags record loading, show attempts and actual display for callers that poll the
 * getters.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;
import android.widget.FrameLayout;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

public class BannerAdManage {

    /**
     * Set only in createAd, which must run before loadAd.
     */
    private MMAdBanner mAdBanner;
    /**
     * Set only by a load callback that delivered at least one ad, which showAd depends on.
     */
    private MMBannerAd mBannerAd;
    private boolean isLoaded = false;
    /**
     * Turns true on the first showAd call and nothing in the class resets it.
     */
    private boolean isTryShowed = false;
    private boolean isShowed = false;
    private final static String TAG= "---------BannerAdManage";

    public void createAd(final AppActivity activity, FrameLayout bannerContainer) {
        MLog.w(TAG, "create bannerAd");
        mAdBanner = new MMAdBanner(activity, AdData.BANNER_AD_ID);
        mAdBanner.onCreate();
    }

    public void loadAd(final AppActivity activity, FrameLayout bannerContainer) {
        // 设置广告参数
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(bannerContainer);
        adConfig.setBannerActivity(activity);
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(final MMAdError error) {


                Log.w(TAG, "load bannerAd failed "+ error.errorMessage);
            }

            @Override
            public void onBannerAdLoaded(final List<MMBannerAd> mmBannerAds) {
                // A null or empty list counts as a failure: isLoaded and any earlier mBannerAd are
                // left as they were.
                if(mmBannerAds==null||mmBannerAds.size()<=0){
                    Log.w(TAG, "load bannerAd failed no result");
                }else {

                    Log.w(TAG, "load bannerAd succeed");
                    // Only the first ad of the list is kept.
                    mBannerAd = mmBannerAds.get(0);
                    isLoaded = true;
                }
            }
        });


    }

    public void showAd(AppActivity activity) {
        MLog.w(TAG, "try show bannerAd");
        if (!isTryShowed) {
            isTryShowed = true;

        }


        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                isShowed = true;
                Log.w(TAG, "show bannerAd");
            }

            @Override
            public void onAdRenderFail(int errCode, String errMsg) {
                Log.w(TAG, "Load bannerAd failed " + errMsg);
            }

            @Override
            public void onAdClicked() {
                Log.w(TAG, "Click bannerAd");

            }

            @Override
            public void onAdDismissed() {
                Log.w(TAG, "Dissmis bannerAd");
            }
        });

    }


    /**
     * Destroys the banner and clears isLoaded, but keeps the mBannerAd reference and the isShowed
     * flag.
     */
    public void destoryAd() {

        if (mBannerAd != null) {
            MLog.d(TAG, "onDestroy");
            //销毁广告view
            mBannerAd.destroy();
            isLoaded = false;
        }
    }


    public boolean getIsLoaded() {
        return isLoaded;
    }

    public boolean getIsShowed() {
        return isShowed;
    }

    public boolean getIsTryShowed() {
        return isTryShowed;
    }

}
