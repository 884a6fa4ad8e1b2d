// Stand-in for an unidentified library observable state (renamed statesource.StateSource).
package statesource;

public class StateSource {
    public volatile Object currentValue;
}
