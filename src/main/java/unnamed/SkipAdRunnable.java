/*
 * Tells the presenter's listener that the ad was skipped, doing nothing if that listener is null
 * when run.
 */
package unnamed;

final class SkipAdRunnable implements Runnable {
    final AdPresenter presenter;

    SkipAdRunnable(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.listener != null) {
            presenter.listener.onAdSkip();
        }
    }
}
