/*
 * Checks WiFiNetworkInfo against devices faked by QtSideExample. The connected SSID comes back in
 * literal quotes, and the connection state comes back as the text True or False. Each scan records
 * a status line, then the count, then the SSIDs from last to first.
 */
package belranex.network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static belranex.network.QtSideExample.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WiFiNetworkInfoTest {

    @Test
    public void currentSSIDComesInQuotes() {
        setUpDevice("Home", null);
        assertEquals("\"Home\"", WiFiNetworkInfo.retrieveCurrentConnectedSSID());
    }

    @Test
    public void connectedIsTrueOrFalseAsText() {
        setUpDevice("Home", null);
        assertEquals("True", WiFiNetworkInfo.isConnectedToWifi());
        setUpDevice(null, null);
        assertEquals("False", WiFiNetworkInfo.isConnectedToWifi());
    }

    @Test
    public void eachScanSendsCountThenSSIDsLastToFirstOnce() {
        setUpDevice(null, null);
        WiFiNetworkInfo.size = 1; // as if another receiver were at its last SSID
        scan();
        assertEquals(asList("Should be scanning", "sSIDInRangeCameIn 0"), QtSide.messages);
        // The second pass checks that a repeated scan reports each SSID once; setUpDevice clears
        // the list, so any duplicate would show.
        for (int i = 0; i < 2; i++) {
            setUpDevice(null, "Home,Cafe");
            scan();
            // Scanned as Home,Cafe, the names come back reversed as Cafe then Home.
            assertEquals(asList("Should be scanning", "sSIDInRangeCameIn 2", "Cafe", "Home"), QtSide.messages);
        }
    }
}
