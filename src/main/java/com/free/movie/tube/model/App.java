package com.free.movie.tube.model;

/**
 * A promoted app from the remote config: its banner image (a URL, or the cached file's path once
 * BannerCacheTask has downloaded it) and its store package name.
 */
public class App {

    private String banner;
    private String packageName;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
