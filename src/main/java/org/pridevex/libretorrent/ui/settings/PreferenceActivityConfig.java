package org.pridevex.libretorrent.ui.settings;

/**
 * What a preference screen shows, as parcel.TypedParcelCreator kind 7 reads it: A the fragment
 * name, B the title.
 */
public class PreferenceActivityConfig {
    public String A;
    public String B;
}
