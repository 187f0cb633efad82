/*
 * Builds the list activity under Robolectric, idles the main looper and prints each row's name in
 * display order. It asserts nothing, so it fails only if the activity cannot start. Unlike the
 * other tests it neither installs ServedSkins nor runs AsyncTask work inline.
 */
package org.friday_night_skin.mcpefridaynight.friday_night_mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its host does and prints the listed skin names. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        FridayNightAllItemsView activity = Robolectric.buildActivity(FridayNightAllItemsView.class).setup().get();
        // Lets posted callbacks run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = activity.findViewById(R.id.skinList);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.skinNameZilla)).getText());
        }
    }
}
