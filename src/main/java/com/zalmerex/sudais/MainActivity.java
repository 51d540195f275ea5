/*
 * Shows the files in the app's external music Sudais folder in two list views, both backed by one
 * shared list of names. Tapping a row in the main list marks it as selected. Long-pressing a row
 * in the right list removes it from storage and from the shared list, then refreshes both
 * adapters.
 */
package com.zalmerex.sudais;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final ArrayList<String> surahs = new ArrayList<>();
        String[] names = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "/Sudais/").list();
        // File.list() returns null when the folder doesn't exist, so both lists then start empty.
        if (names != null)
            Collections.addAll(surahs, names);
        final MyCustomAdapter adapter = new MyCustomAdapter(this, surahs);
        final RDrawerAdapter rAdapter = new RDrawerAdapter(this, surahs);
        ListView list = findViewById(R.id.list);
        ListView rightList = findViewById(R.id.rightList);
        list.setAdapter(adapter);
        rightList.setAdapter(rAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setselected(position);
            adapter.notifyDataSetChanged();
        });
        rightList.setOnItemLongClickListener((parent, view, position, id) -> {
            // Storage deletion runs before the list removal, so the position still points at the
            // same entry in the shared list.
            rAdapter.deleteFromStorage(position);
            surahs.remove(position);
            rAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            return true;
        });
    }
}
