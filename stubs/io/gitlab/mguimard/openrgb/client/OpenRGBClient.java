// Stand-in for the OpenRGB Java client, talking to stubs/OpenRGBServer.java
package io.gitlab.mguimard.openrgb.client;

import io.gitlab.mguimard.openrgb.entity.OpenRGBColor;
import java.io.*;
import java.net.*;
import java.util.*;

public class OpenRGBClient {
    private final Socket socket = new Socket();
    private final InetSocketAddress address;
    private OpenRGBDevice[] devices;
    private PrintWriter out;

    public record OpenRGBDevice(List<String> getColors) {}

    /**
     * The client name is ignored in this stub; the real client reports it to the OpenRGB server
     * when connecting.
     */
    public OpenRGBClient(String host, int port, String clientName) { address = new InetSocketAddress(host, port); }

    public void connect() throws IOException {
        socket.connect(address);
        Scanner in = new Scanner(socket.getInputStream());
        devices = new OpenRGBDevice[Integer.parseInt(in.nextLine())];
        for (int i = 0; i < devices.length; i++) devices[i] = new OpenRGBDevice(List.of(in.nextLine().split(" ")));
        out = new PrintWriter(socket.getOutputStream(), true);
    }

    public int getControllerCount() { return devices.length; }

    public OpenRGBDevice getDeviceController(int device) { return devices[device]; }

    public void updateLeds(int device, OpenRGBColor[] colors) {
        out.println(Arrays.stream(colors).map(c -> String.format(" %02x%02x%02x", c.red(), c.green(), c.blue())).reduce("" + device, String::concat));
    }

    public void disconnect() throws IOException { socket.close(); }
}
