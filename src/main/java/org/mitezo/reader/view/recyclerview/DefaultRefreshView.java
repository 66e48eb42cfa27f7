package org.mitezo.reader.view.recyclerview;

/**
 * The view creator of the list's own pull to refresh. The list has no pull of its own: pulls go
 * to the enclosing SwipeRefreshLayout, whose spinner shows instead.
 */
public class DefaultRefreshView {
}
