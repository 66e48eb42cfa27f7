/*
 * Marker type for views that a presenter can be attached to.
 */
package org.mitezo.reader.base;

public interface IView {
}
