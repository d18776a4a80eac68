/*
 * Answers Wi-Fi queries from the Qt native side, using Android system services obtained through
 * the current Qt activity. Two methods answer at once: the connected SSID as WifiInfo reports it,
 * and the Wi-Fi connection state as the string "True" or "False". Scanning answers later through
 * the native sSIDInRangeCameIn callback: a status message first, then, when results arrive, a
 * count header and one call per SSID. The static wifi, results and size fields are shared between
 * the scan method and its receiver.
 */
package belranex.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

import org.qtproject.qt5.android.QtNative;

/**
 * Wi-Fi queries called from the Qt side.
 */

public class WiFiNetworkInfo {

    /**
     * Only sSIDInRangeCameIn is called from this class, and each call passes a single message
     * string.
     */
    private static native void currentSSIDCameIn (String answer);
    private static native void sSIDInRangeCameIn (String SSID);
    private static native void wifiIsConnected (String answer);
    public static WifiManager wifi;
    public static volatile int size = 0;
    public static List<ScanResult> results;


    public static String retrieveCurrentConnectedSSID (){
        WifiManager wm = (WifiManager)QtNative.activity().getSystemService(Context.WIFI_SERVICE);

        final WifiInfo wifiInfo= wm.getConnectionInfo();
        Log.d("wifiInfo", wifiInfo.toString());
        Log.d("SSID", wifiInfo.getSSID());

        // Returned as WifiInfo gives it, without stripping any surrounding quotes.
        return (wifiInfo.getSSID());
    }

    /**
     * Returns "True" only when Wi-Fi is connected, and "False" otherwise, including while it is
     * still connecting.
     */
    public static String isConnectedToWifi()
    {
        ConnectivityManager connManager = (ConnectivityManager) QtNative.activity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        if (mWifi.isConnected())
        {
            return("True");
        }else {
        return("False");}
    }

    public static void startScanningSSIDsInRange () {
        wifi = (WifiManager) QtNative.activity().getSystemService(Context.WIFI_SERVICE);

        // The receiver is registered before startScan so a results broadcast cannot arrive
        // unheard; it unregisters itself, so each call reports one scan once.
        QtNative.activity().registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context c, Intent intent)
            {
                c.unregisterReceiver(this);
                results = wifi.getScanResults();
                size = results.size();
                // The header carries a fixed prefix and the result count, for example
                // "sSIDInRangeCameIn 3" for three networks.
                sSIDInRangeCameIn("sSIDInRangeCameIn " + size);
                // Walks the results from the last index down, so with size 3 it sends entries 2, 1
                // and then 0, leaving size at 0.
                while (size >= 1)
                    {
                    size--;
                    sSIDInRangeCameIn("" + results.get(size).SSID);
                    }
            }
        }, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifi.startScan();
        // Sent right after the scan request, whether or not startScan accepted it.
        sSIDInRangeCameIn("Should be scanning");
        try
        {
            size = size - 1;
            while (size > 0)
            {}
        }

        catch (Exception e)
        {}
    }

}
