/*
 * Fakes a device's Wi-Fi state and the Qt native callback so that WiFiNetworkInfo can run under
 * Robolectric. setUpDevice builds an Activity, hands it to QtNative, empties the shared message
 * list, and sets the connected SSID, scan results and Wi-Fi connection status on shadows. scan
 * then starts WiFiNetworkInfo's scan and drains the main looper, so broadcast work runs before it
 * returns. QtSide collects every callback in one static list, so setUpDevice must come before each
 * scan.
 */
package belranex.network;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.QtNative;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.robolectric.Shadows.shadowOf;

/** The Qt side's part, on a device connected to -Dssid (or none) with -Dscan in range. */
@RunWith(RobolectricTestRunner.class)
public class QtSideExample {

    /** Stands in for the Qt C++ side's callback: records and prints each message. */
    @Implements(WiFiNetworkInfo.class)
    public static class QtSide {
        /**
         * Static and shared by all tests; only setUpDevice clears it, so what a test reads is
         * everything sent since its last setup.
         */
        public static final List<String> messages = new ArrayList<>();

        /**
         * Takes the place of WiFiNetworkInfo's callback, so status texts, counts and SSIDs all
         * arrive here in the order they are sent.
         */
        @Implementation
        protected static void sSIDInRangeCameIn(String SSID) {
            messages.add(SSID);
            System.out.println(SSID);
        }
    }

    /**
     * A null ssid leaves the SSID unset and the Wi-Fi status disconnected. scan is split on
     * commas, so "Home,Cafe" gives two results, Home then Cafe.
     */
    public static void setUpDevice(String ssid, String scan) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // scan sends its broadcast through QtNative.activity(), so the activity must be set here
        // first.
        QtNative.setActivity(activity);
        QtSide.messages.clear();
        WifiManager wm = activity.getSystemService(WifiManager.class);
        if (ssid != null)
            shadowOf(wm.getConnectionInfo()).setSSID(ssid);
        List<ScanResult> results = new ArrayList<>();
        // Only null gives no results; an empty string splits into one result with an empty SSID.
        for (String name : scan == null ? new String[0] : scan.split(",")) {
            ScanResult result = new ScanResult();
            result.SSID = name;
            results.add(result);
        }
        shadowOf(wm).setScanResults(results);
        shadowOf(activity.getSystemService(ConnectivityManager.class)
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(ssid != null);
    }

    /** Scans; with none in range the device still broadcasts its results. */
    public static void scan() {
        WiFiNetworkInfo.startScanningSSIDsInRange();
        // With an empty scan list the broadcast is sent here by hand, so a count of 0 is still
        // reported.
        if (WiFiNetworkInfo.wifi.getScanResults().isEmpty())
            QtNative.activity().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Runs the queued main-looper work, including broadcast delivery, so messages are recorded
        // before scan returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        // Either property left unset arrives as null, which means not connected or nothing in
        // range.
        setUpDevice(System.getProperty("ssid"), System.getProperty("scan"));
        System.out.println(WiFiNetworkInfo.isConnectedToWifi());
        System.out.println(WiFiNetworkInfo.retrieveCurrentConnectedSSID());
        scan();
    }
}
