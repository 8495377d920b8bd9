/*
 * Holds one search word with its type and when it was last used. SearchRecordsDao finds records by
 * type and name and sorts them by vtbTime, newest first.
 */
package com.prisanex.fivevtb.entitys;

/**
 * A search word: vtbType "ordinary" for the history, "hot" for the catalogue's class names.
 */
public class SearchRecordsEntity {

    /**
     * insertOrUp creates new records with a null id.
     */
    private Long id;
    private String vtbName;
    /**
     * Only "ordinary" and "hot" are used; the queries compare it exactly.
     */
    private String vtbType;
    /**
     * Epoch milliseconds, rewritten on every insertOrUp, so a word used again moves to the top of
     * the newest-first list.
     */
    private long vtbTime;

    public SearchRecordsEntity() {
    }

    public SearchRecordsEntity(Long id, String vtbName, String vtbType, long vtbTime) {
        this.id = id;
        this.vtbName = vtbName;
        this.vtbType = vtbType;
        this.vtbTime = vtbTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVtbName() {
        return vtbName;
    }

    public void setVtbName(String vtbName) {
        this.vtbName = vtbName;
    }

    public String getVtbType() {
        return vtbType;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public long getVtbTime() {
        return vtbTime;
    }

    public void setVtbTime(long vtbTime) {
        this.vtbTime = vtbTime;
    }
}
