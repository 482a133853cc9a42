// Stand-in for Xiaomi's mediation ad SDK (not served by any registry): a loaded reward video,
// shown as a green full-screen placeholder. The "video" plays VIDEO_MS on the main thread, then
// completes and rewards; "Close" before then skips it.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.AdDialog;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }

    private static final long VIDEO_MS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardVideoAdInteractionListener listener;
    private Dialog dialog;
    private boolean complete;

    private final Runnable videoEnd = new Runnable() {
        @Override
        public void run() {
            complete = true;
            listener.onAdVideoComplete(MMRewardVideoAd.this);
            listener.onAdReward(MMRewardVideoAd.this, new MMAdReward());
        }
    };

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        complete = false;
        dialog = AdDialog.show(activity, Color.rgb(46, 125, 50), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
                if (!complete) {
                    listener.onAdVideoSkipped(MMRewardVideoAd.this);
                }
                listener.onAdClosed(MMRewardVideoAd.this);
            }
        });
        listener.onAdShown(this);
        handler.postDelayed(videoEnd, VIDEO_MS);
    }

    public void destroy() {
        handler.removeCallbacks(videoEnd);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
