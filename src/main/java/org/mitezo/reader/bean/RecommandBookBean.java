package org.mitezo.reader.bean;

import java.util.List;

/**
 * One page of books as the book server sends it (Gson).
 */
public class RecommandBookBean {
    public List<ItemData> data;

    public static class ItemData {
        public String bid;
        public String bName;
        public String bAuth;
        public String cat;
        public String cnt;
        public String state;
        public String desc;
    }
}
