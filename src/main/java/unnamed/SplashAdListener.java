package unnamed;

/**
 * 开屏广告监听器
 */
public interface SplashAdListener extends BaseAdListener {

	/**
	 * 加载成功
	 */
	void onAdLoaded();

	/**
	 * 点击了跳过按钮
	 */
	void onAdSkip();

	/**
	 * 时间到了
	 */
	void onAdTimeOver();
}
