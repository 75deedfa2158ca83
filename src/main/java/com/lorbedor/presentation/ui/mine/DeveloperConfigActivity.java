/*
 * Lists developer switches backed by the app's preference store. onCreate reads each stored value
 * into a DeveloperOptions row and hands the list to the adapter. The click listener flips the
 * tapped row, writes it back under the row's key and redraws only that row. The adapter and the
 * listener share mOptions, so the row objects the listener changes are the ones the adapter draws.
 */
package com.lorbedor.presentation.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.local.app.DeveloperOptions;
import com.lorbedor.presentation.ui.mine.adapter.DeveloperOptionsAdapter;
import com.lorbedor.presentation.util.preference.PreferenceManagerImpl;

import java.util.ArrayList;

/** The developer switches: each row shows a stored on/off value, and a tap toggles it. */
public class DeveloperConfigActivity extends AppCompatActivity {
    private final ArrayList<DeveloperOptions> mOptions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_config);
        PreferenceManagerImpl preferences = LorbedorApp.getInstance().getApplicationComponent().preferenceManager();
        // This key must match the one written on a tap, because put() uses the row's key field. A
        // value never stored reads as false, so the switch starts off.
        mOptions.add(new DeveloperOptions(getString(R.string.developer_mode), "DEVELOPER_MODE", preferences.get("DEVELOPER_MODE", false)));
        DeveloperOptionsAdapter adapter = new DeveloperOptionsAdapter(mOptions);
        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DeveloperOptions options = mOptions.get(position);
                // The value is flipped in memory, then persisted, then redrawn. For example,
                // tapping row 0 while it is off stores true and rebinds just that row to show it
                // on.
                options.isOpen = !options.isOpen;
                preferences.put(options.key, options.isOpen);
                adapter.notifyItemChanged(position);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
