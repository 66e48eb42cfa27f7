/*
 * Picks and builds a provider-specific ad request from an ad id and a type string. loadAd checks
 * the activity and the AdManager singleton, then hands off to createAd. createAd checks its
 * inputs, builds a request URL through VolumeHelper, and matches the type's prefix to pick a
 * provider class. That class receives the URL and the callback cast to a RewardListener. Invalid
 * input, an empty URL, an unmatched or excluded prefix, or an exception during building all give
 * null.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdTypes;

/**
 * ad providers loader.
 */
public final class AdLoader implements AdLoader2 {


    /**
     * 请求广告
     */
    private static RequestCallBase
    createAd(AdManager manager,String id, final String type, final Activity activity,
             final AdCallback callback) {

        // An empty id or type, or a missing activity, returns null before any URL is built.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(type) || activity == null) {
            return null;
        }
        if (manager == null)
            AdManager.getInstance(activity);

        // Only a RewardListener or no callback at all gets through, and a null callback reaches
        // the provider as a null listener.
        if (callback != null && !(callback instanceof RewardListener)) {
            return null;
        }

        RequestCallBase requestCallBase = null;
        RewardListener rewardListener;
        try {
            rewardListener = (RewardListener) callback;
            String url = "";
            if (!TextUtils.isEmpty(type)) {
                // VolumeHelper is initialized before every URL build, and an empty URL leaves the
                // result null.
                VolumeHelper.init();
                url = VolumeHelper.buildUrl(id, type);
                if (!TextUtils.isEmpty(url)) {
                    // Prefixes are tested in this order and the first match wins, so a type
                    // starting with two known prefixes goes to the earlier branch.
                    if (type.startsWith(AdTypes.PROVIDER_ONE)) {
                        requestCallBase =
                                new ProviderOne(type, id,  activity, url, rewardListener);
                    } else if (type.startsWith(AdTypes.PROVIDER_TWO)) {
                        requestCallBase = new ProviderTwo(type, id, activity, url, rewardListener);
                    } else if (type.startsWith(AdTypes.PROVIDER_THREE)) {
                        requestCallBase =
                                new ProviderThree(type, id, activity, url, rewardListener);
                    } else if (type.startsWith(AdTypes.PROVIDER_FOUR)) {
                        requestCallBase = new ProviderFour(type, id, activity, url, rewardListener);
                    } else if (type.startsWith(AdTypes.PROVIDER_FIVE)) {
                        requestCallBase = new ProviderFive(type, id, activity, url, rewardListener);
                    } else if (type.startsWith(AdTypes.PROVIDER_EXCLUDED)) {
                        // no provider is created for this type
                    } else if (type.startsWith(AdTypes.PROVIDER_SIX)) {
                        // This provider also needs a fallback link, so if none resolves, no
                        // request is created even though the main URL exists.
                        String softPointUrl = VolumeHelper.resolveFallbackUrl(id, type);  //备用链接
                        if (!TextUtils.isEmpty(softPointUrl))
                            requestCallBase = new ProviderSix(type, id, activity, softPointUrl, url, rewardListener);

                    }else if (type.startsWith(AdTypes.PROVIDER_SEVEN)) {
                        requestCallBase = new ProviderSeven(type, id, activity, url, rewardListener);
                    }else if (type.startsWith(AdTypes.PROVIDER_EIGHT)) {
                        requestCallBase = new AdViewHost(type, id, activity, url, rewardListener);
                    }
                }
            }

        } catch (Exception e) {
            // Exceptions from URL building or provider construction are printed and swallowed, and
            // nothing was assigned before them, so null is returned.
            e.printStackTrace();

        }

        return requestCallBase;
    }




    /**
     * Returns null when the activity is missing or AdManager.getInstance yields null, and
     * otherwise delegates to createAd. The view group is not passed on.
     */
    @Override
    public final RequestCallBase
    loadAd(final String id, final String type, final Activity activity, final ViewGroup viewGroup,
           final AdCallback adCallback) {
        if (activity == null)
            return null;
        AdManager manager = AdManager.getInstance(activity);
        if (manager == null)
            return null;
        return createAd(manager,id
                , type, activity
                , adCallback);
    }


}
