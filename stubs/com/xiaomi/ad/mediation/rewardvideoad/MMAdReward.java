// Stand-in for Xiaomi's mediation ad SDK (not served by any registry): the reward that
// onAdReward hands over.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
