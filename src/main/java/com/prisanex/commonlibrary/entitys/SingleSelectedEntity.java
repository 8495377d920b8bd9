package com.prisanex.commonlibrary.entitys;

/**
 * One entry of a single-choice list: its key and the name shown.
 */
public class SingleSelectedEntity {

    private String key;
    private String name;

    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
