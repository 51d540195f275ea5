/*
 * Robolectric tests that create empty files in the Sudais music folder, start MainActivity, and
 * check what its two lists show. start must run before any row lookup. view idles the main looper
 * first, so pending list layout finishes before children are read.
 */
package com.zalmerex.sudais;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MUSIC), "Sudais");
    ListView list, rightList;

    void start(String... names) throws Exception {
        for (String name : names) {
            // The folder is made only when a name is given, so start() with no names tests the
            // missing-folder case.
            dir.mkdirs();
            new File(dir, name).createNewFile();
        }
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        list = activity.findViewById(R.id.list);
        rightList = activity.findViewById(R.id.rightList);
    }

    View view(ListView l, int row, int id) {
        shadowOf(getMainLooper()).idle();
        return l.getChildAt(row).findViewById(id);
    }

    @Test
    public void listsAndPicks() throws Exception {
        start("a", "b");
        // The order of File.list() is not fixed, so row 0 may hold either name.
        assertTrue(((TextView) view(list, 0, R.id.isimsoyisim)).getText().toString().matches("a|b"));
        list.performItemClick(null, 1, 1);
        // With playing false, the picked row gets the equ0 background and the other row gets none.
        assertEquals(R.drawable.equ0, shadowOf(view(list, 1, R.id.simge).getBackground()).getCreatedFromResId());
        assertNull(view(list, 0, R.id.simge).getBackground());
        ((MyCustomAdapter) list.getAdapter()).playing = true;
        list.performItemClick(null, 0, 0);
        assertTrue(view(list, 0, R.id.simge).getBackground() instanceof AnimationDrawable);
        assertNull(view(list, 1, R.id.simge).getBackground());
    }

    @Test
    public void longPressDeletes() throws Exception {
        start("a");
        assertEquals("a", ((TextView) view(rightList, 0, R.id.namesInRight)).getText().toString());
        // The listener is called directly, with a null view and position 0.
        rightList.getOnItemLongClickListener().onItemLongClick(rightList, null, 0, 0);
        assertFalse(new File(dir, "a").exists());
        shadowOf(getMainLooper()).idle();
        // The looper must idle before counting, so both lists have re-laid out after the removal.
        assertEquals(0, list.getChildCount() + rightList.getChildCount());
    }

    @Test
    public void noFolderEmptyLists() throws Exception {
        start();
        assertEquals(0, list.getCount() + rightList.getCount());
    }
}
