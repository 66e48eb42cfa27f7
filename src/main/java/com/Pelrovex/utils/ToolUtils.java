/*
 * Wraps small Android actions: opening chat, group and browser links through an Intent, reading
 * and writing shared preferences, checking whether a package is installed, and probing for VPN and
 * proxy settings. Every literal string is decoded from slices of one shared short table, reached
 * through getEncodedTable, and each call passes a start offset, a length and its own key. The
 * slices run back to back with no gaps: 0+35 ends at 35, 35+26 at 61, and so on up to 411+7 ending
 * at 418. The three link methods share one pattern: decode a prefix, append the caller's value,
 * parse it into a Uri, and start an activity. If any step throws, they show a toast with a short
 * decoded label followed by the stack trace text.
 */
package com.Pelrovex.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.APP.host.AppStrings;
import com.APP.host.StringArrays;
import com.APP.host.Constants;

import java.io.PrintStream;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Iterator;

import support.DeviceInfo;

public class ToolUtils {

    private final static short[] encodedTable = {
        1473,1501,1501,1499,1500,1485,1430,1411,1411,1477,1473,1411,1487,1476,1485,1496,1427,1487,1476,1485,1496,1523,1496,1493,1500,1481,1425,1499,1500,1485,1418,1497,1477,1474,1425,851,860,854,832,861,859,854,796,859,860,838,855,860,838,796,851,849,838,859,861,860,796,868,891,887,869,1286,1329,1329,1324,1329,-1447,878,882,882,866,883,874,825,812,812,864,866,881,871,812,880,875,876,884,860,883,880,879,864,866,881,871,828,880,881,864,860,887,890,883,870,830,874,877,887,870,881,877,866,879,805,885,870,881,880,874,876,877,830,818,805,886,874,877,830,1725,1714,1720,1710,1715,1717,1720,1778,1717,1714,1704,1721,1714,1704,1778,1725,1727,1704,1717,1715,1714,1778,1674,1685,1689,1675,1991,1922,1920,1939,1925,1982,1941,1944,1937,1924,2012,1926,1939,1934,1940,1937,1991,1938,1934,1940,1939,1922,1924,2012,1936,1939,1922,1934,1925,1924,1938,1957,1957,1976,1957,-1843,1568,1596,1596,1580,1597,1572,1655,1634,1634,1582,1580,1599,1577,1634,1598,1573,1570,1594,1554,1597,1598,1569,1582,1580,1599,1577,1650,1598,1599,1582,1554,1593,1588,1597,1576,1648,1572,1571,1593,1576,1599,1571,1580,1569,1643,1598,1570,1592,1599,1582,1576,1648,1598,1573,1580,1599,1576,1582,1580,1599,1577,1643,1595,1576,1599,1598,1572,1570,1571,1648,1660,1643,1592,1572,1571,1648,2205,2194,2200,2190,2195,2197,2200,2258,2197,2194,2184,2201,2194,2184,2258,2205,2207,2184,2197,2195,2194,2258,2218,2229,2233,2219,3016,3071,3071,3042,3071,-2921,478,465,475,461,464,470,475,401,470,465,459,474,465,459,401,478,476,459,470,464,465,401,489,502,506,488,1551,1592,1592,1573,1592,-1712,1146,1089,1096,1115,1100,1130,1094,1095,1103,1088,1102,2835,2856,2849,2866,2853,2819,2863,2862,2854,2857,2855,617,594,603,584,607,633,597,596,604,595,605,1523,1480,1473,1490,1477,1507,1487,1486,1478,1481,1479,3280,3281,3274,3220,1224,1224,1224,1160,1603,1631,1631,1627,1541,1627,1625,1604,1619,1618,1635,1604,1624,1631,888,868,868,864,830,864,866,895,872,873,832,895,866,868,1881,1861,1113,449,478,451,453,401,396,401
    };

    public ToolUtils() {
        if (StringArrays.flag() <= 0) {
            Double d = Double.decode(Constants.unscramble("KJoqALl"));
            System.out.println(d);
        }
    }

    public static void JoinQQ(Context context, String qq) {
        // The prefix is decoded outside the try, so a failure here reaches the caller instead of
        // becoming a toast.
        String prefix = AppStrings.decode(getEncodedTable(), 0, 35, 1452);
        try {
            StringBuilder builder = new StringBuilder(prefix);
            AppStrings.append(builder, qq);
            String url = CommonUtils.builderText(builder);
            // The action is decoded only after the URL is assembled, but both are inside the try,
            // so a decoding failure is reported through the toast.
            String action = Constants.decode(getEncodedTable(), 35, 26, 818);
            Uri uri = Constants.parseUri(url);
            CommonUtils.startActivity(context, new Intent(action, uri));
        } catch (Exception e) {
            // The 6-element slice at 61 is the label placed in front of the stack trace text.
            StringBuilder builder = new StringBuilder(Constants.decode(getEncodedTable(), 61, 6, 1347));
            AppStrings.append(builder, StringArrays.stackTraceOf(e));
            CommonUtils.show(AppStrings.makeToast(context, CommonUtils.builderText(builder), 1));
        }
        if (StringArrays.flag() <= 0) {
            Long l = Long.valueOf(AppStrings.toText("LIEv6V"));
            System.out.println(l);
        }
    }

    public static void JoinQQGroup(Context context, String key) {
        // This is the longest prefix slice, 59 elements from offset 67. A 30-element suffix from
        // offset 152 is appended after the key, so the key sits between two fixed parts.
        String prefix = StringArrays.decode(getEncodedTable(), 67, 59, 771);
        try {
            // The action is decoded before the URL is built here, which is the opposite order from
            // JoinQQ. Either way, a failure is still caught below.
            String action = AppStrings.decode(getEncodedTable(), 126, 26, 1756);
            StringBuilder builder = new StringBuilder(prefix);
            AppStrings.append(builder, key);
            AppStrings.append(builder, StringArrays.decode(getEncodedTable(), 152, 30, 2017));
            Uri uri = Constants.parseUri(CommonUtils.builderText(builder));
            CommonUtils.startActivity(context, new Intent(action, uri));
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder(StringArrays.decode(getEncodedTable(), 182, 6, 2007));
            AppStrings.append(builder, StringArrays.stackTraceOf(e));
            CommonUtils.show(AppStrings.makeToast(context, CommonUtils.builderText(builder), 1));
        }
    }

    public static void JoinQQMP(Context context, String qq) {
        // The 76-element prefix runs from 188 to 264, directly before the 26-element action slice.
        String prefix = AppStrings.decode(getEncodedTable(), 188, 76, 1613);
        try {
            StringBuilder builder = new StringBuilder(prefix);
            AppStrings.append(builder, qq);
            String url = CommonUtils.builderText(builder);
            String action = StringArrays.decode(getEncodedTable(), 264, 26, 2300);
            Uri uri = Constants.parseUri(url);
            CommonUtils.startActivity(context, new Intent(action, uri));
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder(StringArrays.decode(getEncodedTable(), 290, 6, 2957));
            AppStrings.append(builder, StringArrays.stackTraceOf(e));
            CommonUtils.show(AppStrings.makeToast(context, CommonUtils.builderText(builder), 1));
        }
        if (DeviceInfo.flag() <= 0) {
            float parseFloat = Float.parseFloat(CommonUtils.textOf("AD"));
            System.out.println(parseFloat);
        }
    }

    public static void OpenBrowser(Context context, String url) {
        try {
            // The caller's URL is parsed as given, with no prefix or suffix added.
            Uri uri = Constants.parseUri(url);
            String action = AppStrings.decode(getEncodedTable(), 296, 26, 447);
            CommonUtils.startActivity(context, new Intent(action, uri));
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder(AppStrings.decode(getEncodedTable(), 322, 6, 1610));
            AppStrings.append(builder, StringArrays.stackTraceOf(e));
            CommonUtils.show(AppStrings.makeToast(context, CommonUtils.builderText(builder), 1));
            // This is the only link method that also passes the exception to printError after
            // showing the toast.
            StringArrays.printError(e);
        }
    }

    public static int ReadInt(Context context, String name) {
        // The preferences file name is an 11-element slice opened with mode 0. A missing key reads
        // as 0.
        SharedPreferences preferences = StringArrays.openPrefs(context, Constants.decode(getEncodedTable(), 328, 11, 1065), 0);
        return StringArrays.prefInt(preferences, name, 0);
    }

    public static String ReadString(Context context, String name) {
        // This uses a different decoder and key from ReadInt, on the next 11-element slice at 339.
        // The fallback for a missing key comes from Constants.defaultValue.
        SharedPreferences preferences = StringArrays.openPrefs(context, CommonUtils.decodeKey(getEncodedTable(), 339, 11, 2880), 0);
        String defaultValue = Constants.defaultValue();
        return Constants.prefString(preferences, name, defaultValue);
    }

    public static void SaveInt(Context context, String name, int value) {
        // The editor is obtained and committed inside a single expression chain, so nothing else
        // writes to it in between.
        SharedPreferences preferences = StringArrays.openPrefs(context, CommonUtils.decodeKey(getEncodedTable(), 350, 11, 570), 0);
        SharedPreferences.Editor editor = StringArrays.edit(preferences);
        Constants.apply(CommonUtils.putInt(editor, name, value));
    }

    public static void SaveString(Context context, String name, String value) {
        // This follows the same pattern as SaveInt, with its own slice at 361 and putString in
        // place of putInt.
        SharedPreferences preferences = StringArrays.openPrefs(context, CommonUtils.decodeKey(getEncodedTable(), 361, 11, 1440), 0);
        SharedPreferences.Editor editor = StringArrays.edit(preferences);
        Constants.apply(CommonUtils.putString(editor, name, value));
    }

    public static boolean isAppInstalled(Context context, String key) {
        try {
            // A package that is not found raises NameNotFoundException, which becomes false. Any
            // other exception is not caught and reaches the caller.
            StringArrays.requirePackage(Constants.packageManager(context), key, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isVPNConnected(Context context) {
        // This collects one value from each usable interface, taken through Constants.address.
        ArrayList arrayList = new ArrayList<>();
        try {
            Iterator it = CommonUtils.toIterator(Constants.toList(AppStrings.networkInterfaces()));
            while (StringArrays.hasNext(it)) {
                NetworkInterface nextElement = (NetworkInterface) CommonUtils.next(it);
                if (StringArrays.isUsable(nextElement)) {
                    CommonUtils.addTo(arrayList, Constants.address(nextElement));
                }
            }
        } catch (Exception e) {
        }
        // The two 4-element slices at 372 and 376 are compared separately against the gathered
        // values. A match on either one returns true.
        if (Constants.contains(arrayList, AppStrings.decode(getEncodedTable(), 372, 4, 3236))) {
            return true;
        }
        if (Constants.contains(arrayList, Constants.decode(getEncodedTable(), 376, 4, 1208))) {
            return true;
        }
        return false;
    }

    public static boolean isWifiProxy(Context context) {
        // Both the host and the second value go through Constants.normalize. Only the second is
        // tested for null.
        String host = Constants.normalize(AppStrings.decode(getEncodedTable(), 380, 14, 1579));
        String attributeAsText = Constants.normalize(StringArrays.decode(getEncodedTable(), 394, 14, 784));
        if (attributeAsText == null) {
            // When the second value is null, a 2-element decoded fallback is used, so indexOf
            // always receives a non-null argument.
            attributeAsText = AppStrings.decode(getEncodedTable(), 408, 2, 1908);
        }
        // The result is compared against -1 below, so -1 means no match was found.
        int indexOf = CommonUtils.indexOf(attributeAsText);
        PrintStream stream = StringArrays.stdout();
        StringBuilder builder = new StringBuilder();
        AppStrings.append(builder, host);
        // The host is printed with a single decoded element appended.
        AppStrings.append(builder, CommonUtils.decodeKey(getEncodedTable(), 410, 1, 1063));
        Constants.print(stream, CommonUtils.builderText(builder));
        PrintStream stream1 = StringArrays.stdout();
        // The second line printed is a 7-element decoded label followed by the indexOf result as a
        // number.
        StringBuilder builder1 = new StringBuilder(StringArrays.decode(getEncodedTable(), 411, 7, 433));
        CommonUtils.appendInt(builder1, indexOf);
        Constants.print(stream1, CommonUtils.builderText(builder1));
        // True only when the host passes isValidHost and indexOf found a match.
        if (StringArrays.isValidHost(host)) {
            if (indexOf != -1) {
                return true;
            }
        }
        return false;
    }

    public static void showToast(Context context, String msg) {
        CommonUtils.show(AppStrings.makeToast(context, msg, 1));
    }

    // Shared table the string decoders read from; null when the guard value is negative.
    public static short[] getEncodedTable() {
        // Zero counts as allowed, so the table is returned for any non-negative flag value.
        if (DeviceInfo.flag() >= 0) {
            return encodedTable;
        }
        return null;
    }
}
