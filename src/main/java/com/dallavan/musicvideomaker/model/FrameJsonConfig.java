package com.dallavan.musicvideomaker.model;

/**
 * One frame category of the remote "frame_json_config" list, as Gson reads it: the category's
 * name, its order, how many frames it has, whether it shows and whether its frames are VIP, and
 * where its frame files are served.
 */
public class FrameJsonConfig {
    public int rank;
    public boolean vip;
    public boolean visible;
    public String name;
    public int size;
    public String url_prefix;
    public String ext = "webp";
}
