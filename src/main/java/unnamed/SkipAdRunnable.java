package unnamed;

final class SkipAdRunnable implements Runnable {
    final AdPresenter presenter;

    SkipAdRunnable(AdPresenter presenterParam) {
        presenter = presenterParam;
    }

    @Override
    public final void run() {
        // The skip is dropped when no listener is set.
        if (presenter.listener != null) {
            presenter.listener.onAdSkip();
        }
    }
}
