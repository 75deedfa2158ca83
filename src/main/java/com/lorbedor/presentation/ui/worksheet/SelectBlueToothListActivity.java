/*
 * Shows the phone's paired Bluetooth devices in a plain list and opens the printer port of the one
 * tapped. onCreate first makes sure the connect permission is held on Android 12 and later, asking
 * for it if needed; showDevices then runs either directly or from the permission callback. Tapping
 * a row builds a "Bluetooth," plus address port string for the shared PrintSdkManager printer
 * helper, and the screen closes once the port opens.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.worksheet.util.PrintSdkManager;

import java.util.ArrayList;
import java.util.List;

/** Lists the paired Bluetooth devices; picking one opens the printer port to it and returns. */
public class SelectBlueToothListActivity extends AppCompatActivity {
    final List<BluetoothDevice> mDevices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bluetooth_select_device);
        // From Android 12 the paired devices are read only with the nearby-devices permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
        } else {
            showDevices();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result when the request is interrupted, closes the screen because
        // the paired list cannot be read.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showDevices();
        } else {
            finish();
        }
    }

    private void showDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        List<String> names = new ArrayList<>();
        if (adapter != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                // mDevices and names are filled in the same order, so a list position indexes the
                // same device in both.
                mDevices.add(device);
                // A device with no name shows only its address; otherwise its name and address
                // appear on two lines.
                names.add((device.getName() == null ? "" : device.getName() + "\n") + device.getAddress());
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String port = "Bluetooth," + mDevices.get(position).getAddress();
            // Only a return value of 0 closes the screen; any other value keeps the list open with
            // a toast so another device can be tried.
            if (PrintSdkManager.getInstance().getPrinterHelper().portOpen(port, this) == 0) {
                finish();
            } else {
                Toast.makeText(this, R.string.bluetooth_connect_failed, Toast.LENGTH_SHORT).show();
            }
        });
        setContentView(listView);
    }
}
