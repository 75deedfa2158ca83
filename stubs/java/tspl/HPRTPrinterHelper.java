// Stand-in for the label-printer SDK's TSPL helper (a Bluetooth device; not served by any registry).
// It keeps the port state and records every command sent with its arguments, so a run can read
// back what was printed. A command sent while the port is closed fails as it would on the device.
package tspl;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class HPRTPrinterHelper {
    private static final String PORT_PREFIX = "Bluetooth,";
    private static String port;
    private static final List<String> commands = new ArrayList<>();

    /** Every command sent since the start, in order, as "Name arg1 arg2 ..."; bitmaps as WxH. */
    public static synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    private static synchronized void send(String name, Object... args) {
        if (port == null) {
            throw new IllegalStateException("TSPL port not open");
        }
        StringBuilder line = new StringBuilder(name);
        for (Object arg : args) {
            line.append(' ').append(arg instanceof Bitmap ? ((Bitmap) arg).getWidth() + "x" + ((Bitmap) arg).getHeight() : arg);
        }
        commands.add(line.toString());
    }

    /** Opens "Bluetooth,&lt;address&gt;"; 0 when open, -1 for any other port string. */
    public static synchronized int PortOpen(String portSetting) {
        if (portSetting == null || !portSetting.startsWith(PORT_PREFIX)
                || !BluetoothAdapter.checkBluetoothAddress(portSetting.substring(PORT_PREFIX.length()))) {
            return -1;
        }
        port = portSetting.substring(PORT_PREFIX.length());
        commands.add("PortOpen " + port);
        return 0;
    }

    public static synchronized void PortClose() {
        if (port != null) {
            commands.add("PortClose " + port);
        }
        port = null;
    }

    public static synchronized boolean IsOpened() {
        return port != null;
    }

    public static void printAreaSize(String width, String height) {
        send("printAreaSize", width, height);
    }

    public static void Direction(String direction) {
        send("Direction", direction);
    }

    public static void CLS() {
        send("CLS");
    }

    public static int printImage(String x, String y, Bitmap bitmap, boolean compressed, boolean compressionAlgorithm) {
        send("printImage", x, y, bitmap, compressed, compressionAlgorithm);
        return 0;
    }

    public static int Print(String quantity, String copies) {
        send("Print", quantity, copies);
        return 0;
    }

    public static void Home() {
        send("Home");
    }

    public static void Formfeed() {
        send("Formfeed");
    }
}
