/*
 * Tests the shared print manager. The stored printer type decides which helper it hands back.
 * Picking a paired Bluetooth device in the real device-list screen opens that type's port. Each
 * check reads the last entry of the command list kept by HPRTPrinterHelper (TSPL) or PrinterHelper
 * (CPCL) to see what was sent. Both libraries' ports are closed after each test, so the next test
 * starts with no port open.
 */
package com.lorbedor.presentation.ui.worksheet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorbedor.presentation.ui.worksheet.SelectBlueToothListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;
import java.util.List;

import cpcl.PrinterHelper;
import tspl.HPRTPrinterHelper;

@RunWith(RobolectricTestRunner.class)
public class PrintSdkManagerTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    /**
     * getInstance hands back a shared instance, so the type saved through it is the one later
     * getPrinterHelper calls in the same test see.
     */
    private final PrintSdkManager manager = PrintSdkManager.getInstance();

    @After
    public void closePorts() {
        // Both ports are closed whichever type the test used, since a test may open one of each.
        HPRTPrinterHelper.PortClose();
        PrinterHelper.portClose();
    }

    private static String last(List<String> commands) {
        // An empty command list makes get(-1) throw, which fails the test instead of comparing
        // against nothing.
        return commands.get(commands.size() - 1);
    }

    /** Picks the one paired device in the device list, which opens the stored type's port. */
    private static void pickPairedPrinter() {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        // The connect permission and the single bonded device are put in place before setup runs
        // the list activity's creation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        SelectBlueToothListActivity list = Robolectric.buildActivity(SelectBlueToothListActivity.class).setup().get();
        // The device list is the first child of the activity's content frame.
        ListView listView = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking position 0 picks the only device, ADDRESS, and the list screen finishes once a
        // device is chosen.
        listView.performItemClick(null, 0, 0);
        assertTrue(list.isFinishing());
    }

    @Test
    public void storedTypePicksHelper() {
        // With no type saved, the TSPL helper is the default.
        assertTrue(manager.getPrinterHelper() instanceof TSPLPrinterHelper);
        manager.saveType(PrintSdkManager.PrinterType.CPCL);
        assertTrue(manager.getPrinterHelper() instanceof CPCLPrinterHelper);
        // The int overload accepts 2, which matches neither known type, so getPrinterHelper throws
        // IllegalArgumentException.
        manager.saveType(2);
        assertThrows(IllegalArgumentException.class, manager::getPrinterHelper);
    }

    @Test
    public void portStringAndCpclWidth() {
        pickPairedPrinter();
        // The TSPL library records the open as "PortOpen" followed by the bare address.
        assertEquals("PortOpen " + ADDRESS, last(HPRTPrinterHelper.commands()));
        // TSPL takes the whole "Bluetooth,<address>" string; CPCL takes the bare address.
        assertEquals(-1, manager.getPrinterHelper().portOpen(ADDRESS, null));

        manager.saveType(PrintSdkManager.PrinterType.CPCL);
        pickPairedPrinter();
        // After switching to CPCL, the same pick goes through portOpenBT of the CPCL library
        // instead.
        assertEquals("portOpenBT " + ADDRESS, last(PrinterHelper.commands()));
        IMdPrintHelper cpcl = manager.getPrinterHelper();
        cpcl.printAreaSize("150", "50");
        // The arguments 150 and 50 come out as 200 and 400 in the recorded command, so the CPCL
        // helper converts its inputs before passing them on.
        assertEquals("printAreaSize 0 200 200 400 1", last(PrinterHelper.commands()));
        // "5O" ends in the letter O, not a zero, so parsing it fails with a RuntimeException
        // rather than sending a command.
        assertThrows(RuntimeException.class, () -> cpcl.printAreaSize("150", "5O"));
        cpcl.printImage("8", "16", Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888), true, false, "1");
        // The recorded command carries the bitmap's 2x3 size and the x 8, y 16 offsets passed as
        // strings.
        assertEquals("printBitmapCPCL 2x3 8 16 0 0 0", last(PrinterHelper.commands()));
    }
}
