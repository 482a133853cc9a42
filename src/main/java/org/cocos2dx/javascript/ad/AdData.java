/*
 * Holds the ad unit id strings that each ad manager passes to its SDK constructor.
 */
package org.cocos2dx.javascript.ad;

public class AdData {
    public static final String REWARD_AD_ID = "YOUR_REWARD_AD_ID";
    public static final String INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_ID";
    public static final String BANNER_AD_ID = "YOUR_BANNER_AD_ID";
}
