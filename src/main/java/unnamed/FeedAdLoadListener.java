/*
 * Handles the result of a KsLoadManager feed ad request. A failed or empty load becomes a
 * LOAD_FAILED error on the host. Otherwise each ad gets an interaction listener and a video
 * config, its view is added to the host's feedViews, and the whole list goes to the host's
 * listener.
 */
package unnamed;

import android.view.View;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    final AdRequestHolder host;

    FeedAdLoadListener(AdRequestHolder host) {
        this.host = host;
    }

    @Override
    public final void onError(int code, String msg) {
        this.host.notifyError(AdErrorCode.LOAD_FAILED);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        if (ListUtils.isEmpty(list)) {
            this.host.notifyError(AdErrorCode.LOAD_FAILED);
            return;
        }
        for (KsFeedAd ksFeedAd : list) {
            ksFeedAd.setAdInteractionListener(new FeedAdInteractionListener(this));
            VolumeHelper.prepare();
            // Sound follows VolumeHelper for this slot and media id, and dataFlowAutoStart is
            // turned off.
            ksFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder().videoSoundEnable(VolumeHelper.isSoundEnabled(this.host.slotId, this.host.mediaId)).dataFlowAutoStart(false).build());
            View feedView = ksFeedAd.getFeedView(this.host.activity);
            // The list is created only if absent, so views already in it stay. Ads with no view
            // are skipped.
            if (this.host.feedViews == null) {
                this.host.feedViews = new ArrayList<>();
            }
            if (feedView != null) {
                this.host.feedViews.add(feedView);
            }
        }
        // If every ad returned a null view, the listener receives an empty list.
        if (this.host.listener != null) {
            this.host.listener.onAdSuccess(this.host.feedViews);
        }
    }
}
