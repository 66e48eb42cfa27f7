/*
 * Runnable that, when run, reports a timeout error to the presenter it was built with.
 */
package unnamed;

/**
 * 超时任务
 */
final class TimeoutTask implements Runnable {

	final AdPresenter owner;

	TimeoutTask(AdPresenter adPresenter) {
		owner = adPresenter;
	}

	@Override
	public final void run() {
		owner.onError(AdErrorCode.TIMEOUT);
	}
}
