package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A city from GET /sys/region/level/{level}: region code, name and the index letter(s) used for the
 * side bar and the search.
 */
public class CityModel implements Serializable {

    private String code;
    private String name;
    private String indexTag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndexTag() {
        return indexTag;
    }

    public void setIndexTag(String indexTag) {
        this.indexTag = indexTag;
    }
}
