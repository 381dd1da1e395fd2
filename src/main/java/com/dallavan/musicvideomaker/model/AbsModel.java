package com.dallavan.musicvideomaker.model;

import java.io.Serializable;

/**
 * A media file as the pickers list it: its path, its title (the name shown and searched) and its
 * length in milliseconds.
 */
public abstract class AbsModel implements Serializable {
    protected String path = "";
    protected String title = "";
    protected long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The name is the title under the name the search and merge screens use. */
    public String getName() {
        return title;
    }

    public void setName(String name) {
        this.title = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
