// Stand-in for the OpenVPN library's application class (the VPN service is not rebuilt): a plain
// Application for App to extend.
package de.blinkt.openvpn.core;

import android.app.Application;

public class ICSOpenVPNApplication extends Application {
}
