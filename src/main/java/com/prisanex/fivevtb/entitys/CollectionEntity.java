/*
 * Stores a collection's name and cover url under vtbTime, the time it was made. WallpaperDao
 * passes that key around as the string collectionVtbTime and turns it back into a Long with
 * Long.valueOf.
 */
package com.prisanex.fivevtb.entitys;

import java.io.Serializable;

/**
 * A named collection of wallpapers; its creation time is its key and its cover is url.
 */
public class CollectionEntity implements Serializable {

    /**
     * Fixed, so adding methods doesn't change the serialized form's identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A Long rather than a long, so it can be null before a time is assigned.
     */
    private Long vtbTime;
    private String name;
    private String url;

    public CollectionEntity() {
    }

    public CollectionEntity(Long vtbTime, String name, String url) {
        this.vtbTime = vtbTime;
        this.name = name;
        this.url = url;
    }

    public Long getVtbTime() {
        return vtbTime;
    }

    public void setVtbTime(Long vtbTime) {
        this.vtbTime = vtbTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
