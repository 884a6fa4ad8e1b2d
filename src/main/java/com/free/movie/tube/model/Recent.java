package com.free.movie.tube.model;

/**
 * Mutable pair of path and last strings with plain accessors and no validation.
 */
public class Recent {
    String last;
    String path;

    public String getLast() {
        return last;
    }

    public String getPath() {
        return path;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
