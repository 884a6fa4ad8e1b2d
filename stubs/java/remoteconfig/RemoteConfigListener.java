// Stand-in for Firebase Remote Config: a listener told of the active config when a value is read
// (renamed remoteconfig.RemoteConfigListener; in Firebase, Personalization's logArmActive). Only the
// type is used; nothing registers one in this stand-in.
package remoteconfig;

public class RemoteConfigListener {
    /** first: the Analytics connector's provider (app.inject.ValueProvider); second: the choice ids already logged, by key. */
    public app.shared.CombinedHolder holder;
}
