/*
 * Reports whether an interface whose name contains tun, ppp or pptp is up, by scanning every
 * interface the JVM lists. A null context or a SocketException yields false.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class VpnDetector {

    public static boolean isVpnActive(Context context) {

        if(context!=null)
        {
            try {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                String iface = "";
                for (NetworkInterface intf : interfaces) {
                    // iface keeps the name of the last interface seen up, so a down interface is
                    // tested against that earlier name. Until an up interface appears, nothing
                    // matches.
                    if (intf.isUp())
                        iface = intf.getName();
                    Log.d("DEBUG", "IFACE NAME: " + iface);
                    // A name such as tun0 or ppp0 returns true at once; wlan0 does not match.
                    if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                        return true;
                    }
                }
            } catch (SocketException e1) {
                e1.printStackTrace();
            }
        }

        return false;

    }

}
