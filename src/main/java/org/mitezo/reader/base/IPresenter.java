/*
 * Lets a presenter receive the view it reports its results to.
 */
package org.mitezo.reader.base;

public interface IPresenter {
    void attachView(IView view);
}
