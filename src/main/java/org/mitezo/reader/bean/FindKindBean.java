package org.mitezo.reader.bean;

/**
 * One kind of a group; kindUrl is its books' path on the book server.
 */
public class FindKindBean {
    private String group;
    private String kindName;
    private String kindUrl;
    private String tag;

    public FindKindBean(String group, String kindName, String kindUrl, String tag) {
        this.group = group;
        this.kindName = kindName;
        this.kindUrl = kindUrl;
        this.tag = tag;
    }

    public String getGroup() {
        return group;
    }

    public String getKindName() {
        return kindName;
    }

    public String getKindUrl() {
        return kindUrl;
    }

    public String getTag() {
        return tag;
    }
}
