// Stand-in for the label-printer SDK's CPCL helper (a Bluetooth device; not served by any registry).
// It keeps the port state and records every command sent with its arguments, so a run can read
// back what was printed. A command sent while the port is closed fails as it would on the device.
package cpcl;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class PrinterHelper {
    private static String address;
    private static final List<String> commands = new ArrayList<>();

    /** Every command sent since the start, in order, as "Name arg1 arg2 ..."; bitmaps as WxH. */
    public static synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    private static synchronized void send(String name, Object... args) {
        if (address == null) {
            throw new IllegalStateException("CPCL port not open");
        }
        StringBuilder line = new StringBuilder(name);
        for (Object arg : args) {
            line.append(' ').append(arg instanceof Bitmap ? ((Bitmap) arg).getWidth() + "x" + ((Bitmap) arg).getHeight() : arg);
        }
        commands.add(line.toString());
    }

    /** Opens the device at a bare Bluetooth address; 0 when open, -1 otherwise. */
    public static synchronized int portOpenBT(Context context, String btAddress) {
        if (!BluetoothAdapter.checkBluetoothAddress(btAddress)) {
            return -1;
        }
        address = btAddress;
        commands.add("portOpenBT " + address);
        return 0;
    }

    public static synchronized void portClose() {
        if (address != null) {
            commands.add("portClose " + address);
        }
        address = null;
    }

    public static synchronized boolean IsOpened() {
        return address != null;
    }

    public static void printAreaSize(String offset, String horizontalDpi, String verticalDpi, String height, String quantity) {
        send("printAreaSize", offset, horizontalDpi, verticalDpi, height, quantity);
    }

    public static void Form() {
        send("Form");
    }

    public static int printBitmapCPCL(Bitmap bitmap, int x, int y, int type, int compressType, int light) {
        send("printBitmapCPCL", bitmap, x, y, type, compressType, light);
        return 0;
    }

    public static int Print() {
        send("Print");
        return 0;
    }
}
