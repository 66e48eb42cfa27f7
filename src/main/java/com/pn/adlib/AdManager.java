/*
 * Loads a JSON ad configuration once into a singleton, keeps only the open-type seats allowed by
 * the APK channel and ad-type prefix, and plays them as a fallback chain. A caller gets the
 * instance, may set flags, then calls showAD, which runs init on first use with a Base64 config
 * from SharedPreferences. AdSeatMagager.showAd orders the seats and starts the first one. Each
 * seat reports back through its manager's listenerInternal: onFail moves to the next seat, and
 * onSuccess or running out of seats or time ends with the caller's onExit.
 */
package com.pn.adlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pn.pncommonlib.PNUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Semaphore;

public class AdManager {
    public Application app;

    /**
     * Creates the instance on the first call; app is stored only then, so the argument of any
     * later call is ignored.
     */
    public static AdManager getInstance(Application app)
    {
        if(instance == null)
        {
            instance = new AdManager();
            instance.app = app;
        }

        return instance;
    }

    /**
     * Runtime state for one enabled platform entry, shared by every seat that init builds from it;
     * seats set isinit after initialising the platform SDK so it is initialised once per object.
     */
    public static class AdPlform
    {
        boolean isinit;
        boolean isinitfailed;
        String  appid;
        String strName;
        String appKey;
    }

    /**
     * Gson fills these fields by their JSON key names, so a missing key leaves 0 or null; an entry
     * without "timeout" gives its seat a timeout of 0.
     */
    public static class AdidsBean {
        private String type;
        private long timeout;
        private int enable;
        private int weight;
        private String adid;
        private int priority;
        private String placementid;
        private String channel; //add channel type, if is null, means common
        private int channelenable; // 渠道是否使能

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getTimeOut() {
            return timeout;
        }

        public void setTimeOut(long timeout) {
            this.timeout = timeout;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getAdid() {
            return adid;
        }

        public void setAdid(String adid) {
            this.adid = adid;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getPlacementid() {
            return placementid;
        }

        public void setPlacementid(String placementid) {
            this.placementid = placementid;
        }

        public void setChannel(String channel)
        {
            this.channel = channel;
        }
        public String getChannel()
        {
            return this.channel;
        }

        public int getChannelEnable() {
            return channelenable;
        }

        public void setChannelEnable(int channelEnable) {
            this.channelenable = channelEnable;
        }
    }


    /**
     * One platform entry of the config; init builds seats from it only when enable is 1.
     */
    static public class PalformsBean {
        private String name;
        private int enable;
        private String appkey;
        private String appid;
        private List<AdidsBean> adids;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public List<AdidsBean> getAdids() {
            return adids;
        }

        public void setAdids(List<AdidsBean> adids) {
            this.adids = adids;
        }
    }

    /**
     * Root of the config JSON; init matches excludeChannel entries against the APK channel and the
     * first channel before building any seat.
     */
    static public class ADConfigBean {
        private List<PalformsBean> palforms;
        private List<String> excludeChannel;
        public List<String> getExcludeChannel() {
            return excludeChannel;
        }

        public void setExcludeChannel(List<String> excludeChannel) {
            this.excludeChannel = excludeChannel;
        }

        public List<PalformsBean> getPalforms() {
            return palforms;
        }

        public void setPalforms(List<PalformsBean> palforms) {
            this.palforms = palforms;
        }
    }

    /**
     * One ad slot built by init from a config entry; a subclass's showAd must report its outcome
     * through adseatmgr.listenerInternal with onShow, onFail or onSuccess so the chain can go on
     * or end.
     */
    static public abstract class AdSeat
    {
        public AdPlform adPlform;
        public int priority = 0;
        public int weight = 0; //如果有权重配置，按权重处理
        public long    timeout = 0;
        public String adid;
        public String placementId;
        public String channel;
        public int channelenable;
        public Semaphore sa = new Semaphore(0);

        public AdSeatMagager adseatmgr;

        public abstract void showAd(Activity activity, View viewContain); //show ad

        public String path;
        public String text;
        public String iconurl;
        public int    clicktype;
        public String username;
    }

    /**
     * Caller callbacks; onExit is called when an ad closes, when every seat has failed or the
     * deadline has passed, on an invalid type and on any caught exception.
     */
    static public interface AdListener
    {
        void onShow(); //in ad window
        void onExit(); //exit ad window
    }

    /**
     * showAD handles only AD_TYPE_OPEN; every other value goes straight to onExit.
     */
    public enum AD_TYPE
    {
        INVALID,
        AD_TYPE_OPEN,
        MAXCOUNT
    };

    /**
     * Half-open range [begin, end) of cumulative weight that belongs to the seat at index idx of
     * the current work list.
     */
    static public class RangeEx
    {
        int begin = 0;
        int end = 0;
        int idx = 0;

        public RangeEx(int begin, int end, int idx) {
            this.begin = begin;
            this.end = end;
            this.idx = idx;
        }
    }

    /**
     * idxInternal is the position in listInternal of the seat now being tried; it starts at 0
     * because showAd shows listInternal.get(0) first.
     */
    static abstract public class AdListenerInternal
    {
        public int idxInternal = 0;
        public ArrayList<AdSeat> listInternal;

        public AdListenerInternal(ArrayList<AdSeat> list)
        {
            listInternal = list;
        }

        public abstract void onShow();
        public abstract void onFail();
        public abstract void onSuccess();
    }

    /**
     * Holds the seats of one ad type; listenerInternal is replaced on every showAd call, so seat
     * callbacks always reach the listener of the latest call.
     */
    static public class AdSeatMagager
    {
        /**
         * Filled by init in config order and cleared by init before it is filled again.
         */
        public ArrayList<AdSeat> listAdSeat = new ArrayList<>();
        public int          cuidx = 0;
        public long timeout = 0;

        public AdListenerInternal listenerInternal;
        public AdManager admgr;

        public AdSeatMagager(AdManager admgr)
        {
            this.admgr = admgr;
        }

        /**
         * Builds a weighted random order of all seats, sets up the fallback listener with a
         * deadline of now plus timeout, and shows the first seat. A timeout of 0 sets the deadline
         * to the current time, so after the first seat fails no other seat is tried.
         */
        public void showAd(final Activity activity, final View viewContain, long timeout, AdListener adListener)
        {
            try {
                ArrayList<AdSeat> listAdSeatWork = new ArrayList<>();
                // Works on a copy so the draw can remove seats without emptying listAdSeat for
                // later calls.
                listAdSeatWork.addAll(listAdSeat);
                ArrayList<AdSeat> listAdSeatPri = new ArrayList<>();
                // order the seats by weighted random draw
                while( 0 < listAdSeatWork.size()) {
                    int  nTotalWeight = 0;
                    ArrayList<RangeEx> listRangeEx = new ArrayList<>();
                    for(int i = 0; i < listAdSeatWork.size(); ++i)
                    {
                        AdSeat as = listAdSeatWork.get(i);
                        // Example: weights 1, 1 and 100 give ranges [0,1), [1,2) and [2,102) with
                        // a total of 102; a draw of 50 picks the third seat. The ranges are
                        // rebuilt on every pass, so idx always matches the shrunken work list.
                        listRangeEx.add(new RangeEx(nTotalWeight,nTotalWeight + as.weight, i));
                        nTotalWeight += as.weight;
                    }

                    // Once only zero-weight seats remain they follow in their configured order,
                    // as nextInt takes no total of 0.
                    if (nTotalWeight <= 0) {
                        listAdSeatPri.addAll(listAdSeatWork);
                        break;
                    }
                    // nextInt returns 0 to total minus 1, which lands in exactly one range of
                    // positive width; zero-weight seats have empty ranges and are never drawn
                    // here.
                    int   nRndValue = new Random().nextInt(nTotalWeight);
                    nRndValue %= nTotalWeight;
                    for(int i = 0; i < listRangeEx.size(); ++i)
                    {
                        RangeEx rangeEx =  listRangeEx.get(i);
                        if(nRndValue >= rangeEx.begin && nRndValue < rangeEx.end)
                        {
                            listAdSeatPri.add(listAdSeatWork.get(rangeEx.idx));
                            // Removes by index, so each seat appears in the ordered list once.
                            listAdSeatWork.remove(rangeEx.idx);
                            break;
                        }
                    }
                }

                // Happens when init built no seats, for example when the channel was excluded.
                if(listAdSeatPri.size() == 0)
                {
                    adListener.onExit();
                    return;
                }

                // Fixed once here, so the timeout covers the whole chain rather than each seat.
                final long deadline = System.currentTimeMillis() + timeout;
                listenerInternal = new AdListenerInternal(listAdSeatPri)
                {
                    @Override
                    public void onShow() {
                        adListener.onShow();
                    }

                    @Override
                    public void onFail() {
                        MobclickAgent.onEvent(activity, "ADFailCnt");
                        try {
                            // Advances before the check. Example: with 3 seats and a timeout of
                            // 3000, a second failure at 3500 ms calls onExit even though the third
                            // seat was never tried.
                            idxInternal ++;
                            if(idxInternal < listInternal.size() && deadline > System.currentTimeMillis())
                            {
                                MobclickAgent.onEvent(activity, "ADGet");
                                //another ad strategy
                                AdSeat adSeat = listInternal.get(idxInternal);
                                admgr.toastShort(adSeat.adPlform.strName + ", Prepare Show , appid = " + adSeat.adPlform.appid + ", adid = " + adSeat.adid);
                                adSeat.showAd(activity, viewContain); //next ..
                            }else {
                                adListener.onExit(); // exit ad view
                            }
                        }catch (Exception e)
                        {
                            adListener.onExit();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // A seat reports onSuccess when its ad has closed or finished, so the
                        // caller is told to leave the ad view.
                        MobclickAgent.onEvent(activity, "ADSuccCnt");
                        adListener.onExit(); // exit ad view
                    }
                };

                // Only the first seat is started here; each later one is started from onFail.
                AdSeat adSeat = listAdSeatPri.get(0);
                MobclickAgent.onEvent(activity, "ADGet");
                MobclickAgent.onEvent(activity, "ADGetCnt");
                admgr.toastShort(adSeat.adPlform.strName + ", Prepare , appid = " + adSeat.adPlform.appid + ", adid = " + adSeat.adid);
                adSeat.showAd(activity, viewContain); //next ..
            }catch (Exception e)
            {
                // Covers the weighted draw and the first seat's showAd.
                adListener.onExit(); // exit ad view
            }
        }
    }
    //private
    private AdManager() {}

    /**
     * Fallback config, used when isUseDefConfig is set and as the default value when
     * SharedPreferences holds no "adcfg" entry. init skips the entries with "enable": 0, and
     * entries without "timeout" give their seats a timeout of 0.
     */
    public String DEF_CONFIG = "{\n" +
            "\t\"excludeChannel\":[\"\"],\n" +
            "\t\"palforms\":\n" +
            "\t[\n" +
            "\t\t{\n" +
            "\t\t\t\"name\": \"pangel\",\n" +
            "\t\t\t\"enable\": 1,\n" +
            "\t\t\t\"appid\": \"\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\": 1,\n" +
            "\t\t\t\t\t\"weight\": 1,\n" +
            "\t\t\t\t\t\"adid\": \"\",\n" +
            "\t\t\t\t\t\"timeout\": 3000,\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"name\": \"tencent\",\n" +
            "\t\t\t\"enable\": 1,\n" +
            "\t\t\t\"appid\": \"\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\":1,\n" +
            "\t\t\t\t\t\"weight\": 1,\n" +
            "\t\t\t\t\t\"adid\": \"\",\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t},\n" +
            "\t\t{ \n" +
            "\t\t\t\"name\": \"ks\",\n" +
            "\t\t\t\"enable\": 1,\n" +
            "\t\t\t\"appid\": \"\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\": 1,\n" +
            "\t\t\t\t\t\"weight\": 1,\n" +
            "\t\t\t\t\t\"adid\": \"\",\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"name\": \"zxad\",\n" +
            "\t\t\t\"enable\": 0,\n" +
            "\t\t\t\"appid\": \"\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\":1,\n" +
            "\t\t\t\t\t\"weight\": 100,\n" +
            "\t\t\t\t\t\"adid\": \"\",\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t},\n" +
            "\t\t{ \n" +
            "\t\t\t\"name\": \"adscope\",\n" +
            "\t\t\t\"enable\": 0,\n" +
            "\t\t\t\"appid\": \"\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\": 1,\n" +
            "\t\t\t\t\t\"weight\": 100,\n" +
            "\t\t\t\t\t\"adid\": \"\",\n" +
            "\t\t\t\t\t\"timeout\": 3000,\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t}\n" +
            "\t]\n" +
            "\t\n" +
            "}\n";
    private static AdManager instance = null; //single instance
    public boolean isDebug = false;
    public boolean isUseDefConfig = false;
    public boolean isToast = false;
    /**
     * Matched against each adid entry's "type"; only entries of this type get a seat.
     */
    public static String OPEN = "open";

    /**
     * The only seat manager; init fills it and showAD uses it for AD_TYPE_OPEN.
     */
    public AdSeatMagager openManager = new AdSeatMagager(this);

    /**
     * Set at the end of init even when the config parses to null or the channel is excluded, so
     * init never runs again and showAD then ends through the empty seat list.
     */
    boolean isinit = false;

    /**
     * Runs once per process: parses the config, checks the channel exclusions, and adds a seat to
     * openManager for each enabled open entry that matches the ad-type prefix. An empty config
     * returns early with isinit still false.
     */
    public void init(String config)
    {
        if(isinit == true) return;

        String adconfig = config;
        // The flag overrides the argument entirely.
        if(isUseDefConfig) adconfig = DEF_CONFIG;

        // Decides which seats qualify in the prefix checks below: "all", "common" or a specific
        // channel value.
        String prefix = PNUtils.getAPKADType(app);
        if(TextUtils.isEmpty(adconfig)) return;
        if(!TextUtils.isEmpty(adconfig)) {
            openManager.listAdSeat.clear();
        }
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw; when init is called from showAD the exception is caught
        // there, isinit stays false and the caller gets onExit.
        ADConfigBean configBean = gson.fromJson(adconfig, new TypeToken<ADConfigBean>(){}.getType());
        if(configBean != null)
        {
            //filter channel id
            boolean bExclude = false;
            String channel = PNUtils.getAPKChannel(app);
            String mainchannel = PNUtils.getAPKFirstChannel(app);

            toastShort("channel = " + channel + ", first channel " + mainchannel);

            // Exclusions are checked only when the APK has a channel.
            if(!TextUtils.isEmpty(channel))
            {
                for(Iterator<String> it = configBean.excludeChannel.iterator(); it.hasNext();)
                {
                    String s = it.next().toString();
                    // A lone "*" excludes every channel.
                    if(s.equals("*"))
                    {
                        bExclude = true;
                        break;
                    }
                    // A trailing "*" matches as a substring, not a prefix: "abc*" excludes a
                    // channel such as "xabcy" because it contains "abc".
                    if(s.endsWith("*"))
                    {
                        String tmp = s.substring(0, s.length() - 1);
                        if(channel.contains(tmp) || mainchannel.contains(tmp))
                        {
                            bExclude = true;
                            break;
                        }
                    }
                    // Exact entries match either channel, ignoring case; empty entries match
                    // nothing.
                    if(!TextUtils.isEmpty(s) && (s.equalsIgnoreCase(channel) || s.equalsIgnoreCase(mainchannel)))
                    {
                        bExclude = true;
                    }
                }
            }

            // An excluded channel builds no seats, but isinit is still set below.
            if(bExclude == false)
            {
                List<PalformsBean> palforms = configBean.getPalforms();
                for (PalformsBean palformsBean : palforms) {
                    if (palformsBean.getEnable() == 1) {
                        // One shared AdPlform per enabled platform entry, so every seat of that
                        // entry shares the same SDK-initialised flag.
                        AdPlform adplform = new AdPlform();
                        adplform.appKey = palformsBean.getAppkey();
                        adplform.appid = palformsBean.getAppid();
                        adplform.strName = palformsBean.getName();
                        //初始化广告槽

                        List<AdidsBean> adids = palformsBean.getAdids();
                        for (AdidsBean adidsBean : adids) {
                            String adtype = adidsBean.getType();
                            AdManager.AdSeat addseat = null;
                            // The platform name and the type choose the seat subclass; an unknown
                            // name or type leaves addseat null and the entry is skipped.
                            if (TextUtils.equals(adplform.strName, "pangel")) {
                                if (TextUtils.equals(adtype, OPEN)) {
                                    addseat = new PangelAdSeat.PangelOpenAdSeat();
                                }
                            }else if (TextUtils.equals(adplform.strName, "tencent")) {
                                if (TextUtils.equals(adtype, OPEN)) {
                                    addseat = new TencentAdSeat.TencentOpenAdSeat();
                                }
                            } else if (TextUtils.equals(adplform.strName, "ks")) {
                                if (TextUtils.equals(adtype, OPEN)) {
                                    addseat = new KsAdSeat.KsOpenAdSeat();
                                }
                            }else if (TextUtils.equals(adplform.strName, "adscope")) {
                                if (TextUtils.equals(adtype, OPEN)) {
                                    addseat = new AdScopeAdSeat.AdScopeOpenAdSeat();
                                }
                            }else if (TextUtils.equals(adplform.strName, "zxad")) {
                                if (TextUtils.equals(adtype, OPEN)) {
                                    addseat = new ZxAdAdSeat.ZXADOpenAdSeat();
                                }
                            }

                            if(addseat != null) {
                                addseat.adPlform = adplform;
                                addseat.timeout = adidsBean.getTimeOut();
                                addseat.adid = adidsBean.getAdid();
                                addseat.placementId = adidsBean.getPlacementid();
                                addseat.weight = adidsBean.getWeight();
                                addseat.priority = adidsBean.getPriority();
                                addseat.channel = adidsBean.getChannel();
                                // With prefix "all", only seats whose channel is literally "all"
                                // are kept, and neither enable flag is checked. With "common", the
                                // seat's channel must be empty or "common" and enable must be 1.
                                // With any other prefix, the channel must equal the prefix and
                                // channelenable must be 1, whatever enable says.
                                if(prefix.equals("all")) {
                                    if (!prefix.equals(addseat.channel) ) continue;
                                }else if(prefix.equals("common")) {
                                    if(TextUtils.isEmpty(addseat.channel) || addseat.channel.equals("common")) {
                                        if(adidsBean.getEnable() != 1) continue;
                                    }else {
                                        continue;
                                    }
                                }else {
                                    if (!prefix.equals(addseat.channel)) continue;
                                    if(adidsBean.getChannelEnable() != 1) continue;
                                }

                                if (!TextUtils.equals(adidsBean.getType(), OPEN)) continue;

                                // Links the seat back so that its SDK callbacks reach
                                // openManager.listenerInternal.
                                addseat.adseatmgr = openManager;
                                openManager.listAdSeat.add(addseat);
                            }
                        }
                    }
                }
            }
        }
        isinit = true;
    }

    //广告展示层
    public void  showAD(final AD_TYPE adTypeCurrent, final Activity activity, View viewContainer, long timeout, final AdListener adListener)
    {
        try {
            if (!isinit)
            {
                try{
                    SharedPreferences spmgr = activity.getSharedPreferences("adcfg", Context.MODE_PRIVATE);
                    // The stored value is Base64 of UTF-8 JSON; the default is DEF_CONFIG encoded
                    // the same way, so the decode below gives DEF_CONFIG back when nothing is
                    // stored.
                    String adconfigbase = spmgr.getString("adcfg", Base64.encodeToString(DEF_CONFIG.getBytes("UTF-8"), Base64.DEFAULT));
                    String adconfig = new String(Base64.decode(adconfigbase, Base64.DEFAULT), "UTF-8");
                    init(adconfig);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Reached when the stored config is empty or init threw.
                if(!isinit) {
                    adListener.onExit();
                    return;
                }
            }
            switch (adTypeCurrent) {
                case AD_TYPE_OPEN: {
                    openManager.showAd(activity, viewContainer, timeout, adListener);
                }
                break;

                default:
                    adListener.onExit(); //invalid ad type
                    break;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            adListener.onExit();
        }
    }

    /**
     * Changes only what later init or lazy-load calls read; once isinit is true, init does not run
     * again.
     */
    public AdManager setDefConfig(String strDefCfg)
    {
        DEF_CONFIG = strDefCfg;
        return instance;
    }

    public String getDefConfig()
    {
        return  DEF_CONFIG;
    }

    /**
     * Read by KsAdSeat when it initialises its SDK.
     */
    public AdManager setDebug(boolean isDebug)
    {
        this.isDebug = isDebug;
        return instance;
    }

    public boolean isDebug()
    {
        return isDebug;
    }

    /**
     * Only takes effect if set before init runs.
     */
    public AdManager setUseDefConfig(boolean isUseDefConfig)
    {
        this.isUseDefConfig = isUseDefConfig;
        return instance;
    }

    public boolean isUseDefConfig()
    {
        return isUseDefConfig;
    }

    public AdManager setToast(boolean isToast)
    {
        this.isToast = isToast;
        return instance;
    }

    public boolean isToast()
    {
        return isToast;
    }

    /**
     * Does nothing unless isToast is set; otherwise it logs at error level under the tag "Reader"
     * and shows a short toast through the application context.
     */
    public void toastShort(String strErrorMsg) {
        if(isToast) {
            Log.e("Reader",strErrorMsg);
            Toast.makeText(app.getApplicationContext(), strErrorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
