package unnamed;

/**
 * 广告加载成功接口
 */
public interface AdReadyListener extends BaseAdListener {

	/**
	 * 请求广告成功
	 *
	 * @param adData 请求成功的广告
	 */
	void onAdReady(AdData adData);

}
