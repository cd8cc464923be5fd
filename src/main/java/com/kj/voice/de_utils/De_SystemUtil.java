/*
 * Reads device identifiers: the Wi-Fi hardware address from the network interfaces and a channel
 * string from the manifest metadata. Both methods catch lookup failures and return a fixed
 * placeholder or null instead of throwing.
 */
package com.kj.voice.de_utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.net.NetworkInterface;
import java.util.Collections;

public class De_SystemUtil {

    /**
     * The wlan0 hardware address, or the placeholder Android itself reports when it is hidden.
     */
    public static String de_getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Skips every interface not named wlan0, and any interface whose hardware address
                // is null.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits plus a colon, and the trailing
                    // colon is cut off, so six bytes give 17 characters.
                    sb.append(String.format("%02X:", b));
                }
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when no wlan0 address is found or the lookup throws.
        return "02:00:00:00:00:00";
    }

    /**
     * 获取渠道 TD_CHANNEL_ID
     */
    public static String de_getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Null when the manifest has no meta-data or has no string under that key.
            return info.metaData == null ? null : info.metaData.getString("TD_CHANNEL_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
