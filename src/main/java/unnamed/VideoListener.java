/*
 * Extends AdCallback with notifications for ad readiness and video playback state.
 */
package unnamed;

/**
 * Video listener.
 */

public interface VideoListener extends AdCallback {

    void onAdReady(AdInfo adInfo);

    void onVideoPause();

    void onVideoPlay();

    void onVideoComplete();

    void onVideoError();

}
