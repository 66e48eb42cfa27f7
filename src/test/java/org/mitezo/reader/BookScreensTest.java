/*
 * Checks the two ways the main screen opens a book list, a kind chip and a book row, and the
 * message a list shows when a search finds nothing or the server fails. Each test runs against the
 * book server that BookServerRule provides. The Robolectric shadow records every started intent,
 * and the test opens that intent itself as the new screen.
 */
package org.mitezo.reader;

import static org.junit.Assert.assertEquals;
import static org.mitezo.reader.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitezo.reader.view.activity.ChoiceBookActivity;
import org.mitezo.reader.view.activity.SearchBookActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The targets of a kind chip and of a book row, against the stand-in book server. */
@RunWith(RobolectricTestRunner.class)
public class BookScreensTest {
    @Rule
    public final TestSupport.BookServerRule bookServer = new TestSupport.BookServerRule();

    /** Opens the started screen and checks that it shows the title and lists just the one book. */
    private static void assertListsOnly(Intent started, Class<? extends Activity> type, String title, String book) throws Exception {
        Activity screen = open(started, type);
        assertEquals(title, screen.getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.rv_books);
        // Waits for the first answer, then requires exactly one row, so any extra book fails the
        // test.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // The expected text holds both name and author of the one row, read from its tv_name view.
        assertEquals(book, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    private static Activity open(Intent intent, Class<? extends Activity> type) {
        // setup drives the activity through create, start and resume, so the load in onCreate has
        // begun when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void kindChipListsThatKindsGirlsBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The kind chips are this layout's children, in order.
        FlexboxLayout chips = main.findViewById(R.id.tfl_search_history);
        // "短篇" is a boys' kind too: only the girls' book of that kind is listed.
        chips.getChildAt(7).performClick();
        // The click only records the intent; nothing is started until open is called below.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChoiceBookActivity.class.getName(), started.getComponent().getClassName());
        // The tag "1" is the type that selects girls' books on the server.
        assertEquals("女生", started.getStringExtra("group"));
        assertEquals("1", started.getStringExtra("tag"));

        assertListsOnly(started, ChoiceBookActivity.class, "短篇", "小镇来信 (若水)");
    }

    @Test
    public void bookRowSearchesItsName() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.rv);
        // At least two items are needed, because the row at position 1 is clicked.
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        // The click goes to the row's fl_content view, not to its root.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_content).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchBookActivity.class.getName(), started.getComponent().getClassName());

        // The search key is the book's name, which is both the title and the one result.
        assertListsOnly(started, SearchBookActivity.class, "雪落长安", "雪落长安 (苏沐)");
    }

    @Test
    public void noResultOrFailureShowsAMessage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // startByKey only records the intent here, so it is opened like the others.
        SearchBookActivity.startByKey(main, "无此书");
        Activity empty = open(shadowOf(main).getNextStartedActivity(), SearchBookActivity.class);
        TextView emptyMsg = empty.findViewById(R.id.tv_msg);
        waitFor(() -> emptyMsg.getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.no_find), emptyMsg.getText().toString());

        // The address is a static field, so this change reaches the next fetch and makes the
        // server answer with a not-found status.
        Config.strBookServerURL = Config.strBookServerURL + "/missing";
        // No title extra is set; only the url is needed for the request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceBookActivity.class).putExtra("url", "kind?type=1&kind=x");
        Activity failed = open(intent, ChoiceBookActivity.class);
        TextView failedMsg = failed.findViewById(R.id.tv_msg);
        waitFor(() -> failedMsg.getVisibility() == View.VISIBLE);
        // BookClient's status message reaches tv_msg unchanged.
        assertEquals("HTTP 404", failedMsg.getText().toString());
    }
}
