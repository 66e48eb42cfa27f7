/*
 * A generic pair of one group value of type T and its children of type S; FindTypeBooksPresenter
 * builds one for each kind group.
 */
package org.mitezo.reader.widget.recycler.expandable.bean;

import java.util.List;

/**
 * A group and its children.
 */
public class RecyclerViewData<T, S> {
    private T groupData;
    private List<S> childList;

    public RecyclerViewData(T groupData, List<S> childList) {
        this.groupData = groupData;
        this.childList = childList;
    }

    public T getGroupData() {
        return groupData;
    }

    /**
     * The list given to the constructor, not a copy.
     */
    public List<S> getChildList() {
        return childList;
    }
}
