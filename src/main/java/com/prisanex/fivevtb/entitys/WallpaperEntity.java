/*
 * Carries one wallpaper row through WallpaperDao. insertWallpaperAll stamps vtbType from the map
 * key, setWallpaperInCollection sets the three collection fields together, and the visit and
 * download methods write epoch milliseconds that the record queries keep only when greater than 0
 * and sort newest first. deleteAllCollection resets isCollection to false and both collection
 * fields to null.
 */
package com.prisanex.fivevtb.entitys;

import java.io.Serializable;

/**
 * One wallpaper of the template server (url, classes), the category key it is stored under (vtbType),
 * the collection it is filed in and when it was last visited and downloaded (0: never).
 */
public class WallpaperEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until stored; WallpaperDao's update methods load the row by this id, so they need an
     * entity that has already been stored.
     */
    private Long id;
    private String url;
    /**
     * One class name; each distinct value becomes a "hot" search word and is what
     * getWallpaperInLike matches as a substring.
     */
    private String classes;
    private String vtbType;
    /**
     * Kept in step with collectionVtbTime: collection queries check both, so a row with only one
     * of them set doesn't appear.
     */
    private boolean isCollection;
    /**
     * Holds a CollectionEntity's vtbTime as text; deleteAllCollection converts its argument with
     * Long.valueOf, so a non-numeric key throws NumberFormatException.
     */
    private String collectionVtbTime;
    private String collectionName;
    /**
     * Written only by setWallpaperInBrowseRecords; 0 keeps the row out of the visit list.
     */
    private long browseTime;
    /**
     * Written only by setWallpaperInDownLoad; 0 keeps the row out of the download list.
     */
    private long downloadTime;

    public WallpaperEntity() {
    }

    public WallpaperEntity(Long id, String url, String classes, String vtbType, boolean isCollection, String collectionVtbTime, String collectionName, long browseTime, long downloadTime) {
        this.id = id;
        this.url = url;
        this.classes = classes;
        this.vtbType = vtbType;
        this.isCollection = isCollection;
        this.collectionVtbTime = collectionVtbTime;
        this.collectionName = collectionName;
        this.browseTime = browseTime;
        this.downloadTime = downloadTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getVtbType() {
        return vtbType;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public boolean getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public String getCollectionVtbTime() {
        return collectionVtbTime;
    }

    public void setCollectionVtbTime(String collectionVtbTime) {
        this.collectionVtbTime = collectionVtbTime;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public long getBrowseTime() {
        return browseTime;
    }

    public void setBrowseTime(long browseTime) {
        this.browseTime = browseTime;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }
}
