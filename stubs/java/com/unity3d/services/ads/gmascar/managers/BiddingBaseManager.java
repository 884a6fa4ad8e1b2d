// Stand-in for Unity Ads' SCAR BiddingBaseManager: only the token-ready step (obfuscated a) the app calls. No network.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public String token;

    public static void a(BiddingBaseManager manager, String token) {
        manager.token = token;
    }
}
