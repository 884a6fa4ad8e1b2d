// Stand-in for Unity Ads SCAR rewarded ad holder (renamed): its listener hears the reward.
package db;

public class RewardedAdHolder {
    public Listener listener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
