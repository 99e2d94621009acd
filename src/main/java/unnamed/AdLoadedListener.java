/*
 * On load, puts the record's ad into the AdCache chosen by adRecord.cache, keyed by its params id.
 */
package unnamed;

/** 监听广告加载回调类 */
public class AdLoadedListener implements AdLoadParams {

	public final AdRecord adRecord;

	public AdLoadedListener(AdRecord adRecord) {
		this.adRecord = adRecord;
	}

	@Override
	public void onAdLoaded() {
		AdCache.of(adRecord.cache).put(adRecord.params.getId(), adRecord.ad);
	}

}
