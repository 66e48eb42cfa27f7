/*
 * Holds the name shown as the heading of one group of kinds.
 */
package org.mitezo.reader.bean;

public class FindKindGroupBean {
    private String groupName;

    public FindKindGroupBean(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
