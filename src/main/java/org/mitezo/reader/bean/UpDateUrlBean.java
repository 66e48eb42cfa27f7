/*
 * Gson fills the private fields by reflection, so no setters are needed; sharegroups stays null
 * when the JSON has no such array.
 */
package org.mitezo.reader.bean;

import java.util.List;

/**
 * The share groups of Config.strConfig (Gson).
 */
public class UpDateUrlBean {
    private List<SharegroupsBean> sharegroups;

    public List<SharegroupsBean> getSharegroups() {
        return sharegroups;
    }

    /**
     * One entry of the JSON array, with a title and a num, both kept as text.
     */
    public static class SharegroupsBean {
        private String title;
        private String num;

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }
    }
}
