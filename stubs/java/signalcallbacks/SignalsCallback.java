// Stand-in for Unity Ads SCAR's signals listener (renamed signalcallbacks.SignalsCallback).
package signalcallbacks;

public interface SignalsCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
