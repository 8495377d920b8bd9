/*
 * Holds the fields of one app_info record under their snake_case names, which Gson matches by
 * field name when it fills an instance; the class offers setters only.
 */
package com.prisanex.commonlibrary.entitys;

/**
 * The app configuration that the config service returns (app_info).
 */
public class AppConfigData {

    /**
     * id, app_type and status are numbers, so a non-numeric value for them in the response makes
     * Gson's parse fail.
     */
    private int id;
    private String app_id;
    /**
     * create_time and update_time are kept as the strings received; nothing here parses them.
     */
    private String create_time;
    private String update_time;
    private String app_name;
    private String account_id;
    private String icon;
    private int app_type;
    private String app_version;
    private String desc;
    private int status;

    public void setId(int id) {
        this.id = id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
