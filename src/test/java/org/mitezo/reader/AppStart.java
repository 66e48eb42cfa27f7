/*
 * Starts a local book server, launches the main screen and waits until its list holds more than
 * one item or a tv_refresh_again view exists. It then prints the title, the server address and
 * every visible non-empty text in the window, depth first. The server is stopped in finally, even
 * when waiting or printing throws.
 */
package org.mitezo.reader;

import static org.mitezo.reader.TestSupport.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: runs the stand-in book server, launches MainActivity in Robolectric and
 * prints what its screen shows. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = TestSupport.startBookServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rv);
            // The wait ends on either condition, so the screen is printed in both cases.
            waitFor(() -> list.getAdapter().getItemCount() > 1 || activity.findViewById(R.id.tv_refresh_again) != null);
            System.out.println("==== " + activity.getTitle() + " (book server " + Config.strBookServerURL + ")");
            print(activity.getWindow().getDecorView());
        } finally {
            TestSupport.stopBookServer(server);
        }
    }

    private static void print(View view) {
        // An invisible group is skipped with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
