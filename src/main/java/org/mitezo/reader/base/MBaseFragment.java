/*
 * Base for fragments split into view and presenter: subclasses give the layout id and build the
 * presenter, and this class joins them in one fixed order.
 */
package org.mitezo.reader.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates createLayoutId() into view, creates the presenter with initInjector(), attaches this
 * fragment to it, then calls bindView().
 */
public abstract class MBaseFragment<T extends IPresenter> extends Fragment implements IView {
    protected View view;
    protected T mPresenter;

    protected abstract T initInjector();

    public abstract int createLayoutId();

    protected void bindView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(createLayoutId(), container, false);
        mPresenter = initInjector();
        // initInjector may return null, which leaves the fragment without a presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs last, so bindView can already use both view and an attached mPresenter.
        bindView();
        return view;
    }
}
