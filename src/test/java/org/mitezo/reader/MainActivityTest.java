/*
 * Tests MainActivity under Robolectric against the local book server, which serves pages of five
 * books from a JSON file. Before each test, the rule starts that server and points
 * Config.strBookServerURL at it. Each test calls start() to build the activity, then uses waitFor
 * to run the main looper until answers from other threads have reached the list. Helpers count
 * book rows by view type, scroll to ask for the next page and read bound text from row views. Some
 * tests change Config.strBookServerURL to make requests fail.
 */
package org.mitezo.reader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mitezo.reader.TestSupport.settle;
import static org.mitezo.reader.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitezo.reader.view.fragment.GirlsbookFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start and the girls' tab, against the stand-in book server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Gives each test a server on a free port, then stops it and blanks Config.strBookServerURL
     * afterwards, so an address a test changes does not reach later tests.
     */
    @Rule
    public final TestSupport.BookServerRule bookServer = new TestSupport.BookServerRule();
    /**
     * Both fields are set by start(), so every test calls it before using them.
     */
    private MainActivity activity;
    private RecyclerView list;

    private void start() {
        // setup() takes the activity through create, start and resume, which attaches the girls'
        // fragment and sends its first-page request.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.rv);
    }

    /** Rows below the header (position 0) and above any footer. */
    private int bookRows() {
        // Counts only view type 0, so the header and a loading footer are skipped: an item count
        // of 7 (header, 5 books, footer) gives 5.
        int rows = 0;
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 0) {
                rows++;
            }
        }
        return rows;
    }

    /** Scrolls a little up, then down to the list's end, as a reader does to load more. */
    private void scrollToEnd() {
        // The upward step lets the downward scroll move the list, and so reach its scroll
        // handling, even when the list already rests at its end.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100000);
    }

    /** The row at an adapter position, scrolled into view. */
    private View row(int position) {
        list.scrollToPosition(position);
        // Lets layout run so the holder for the position exists; without it the lookup below can
        // return null.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private boolean errorShown() {
        // The retry view is in the hierarchy only while the error view is shown.
        return activity.findViewById(R.id.tv_refresh_again) != null;
    }

    @Test
    public void startShowsGirlsTab() {
        start();
        assertTrue(activity.getApplication() instanceof MApplication);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof GirlsbookFragment);
        assertNotNull(activity.findViewById(R.id.refresh_layout));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_empty_view).getVisibility());
        assertTrue(list.getAdapter() != null && list.getLayoutManager() != null);
    }

    @Test
    public void headerShowsGirlsKindsAndNoGroupsShowsEmptyView() {
        start();
        FlexboxLayout chips = activity.findViewById(R.id.tfl_search_history);
        // One chip per entry of Config.kindTypeWoman, in the same order.
        assertEquals(Config.kindTypeWoman.length, chips.getChildCount());
        for (int i = 0; i < Config.kindTypeWoman.length; i++) {
            assertEquals(Config.kindTypeWoman[i], ((TextView) chips.getChildAt(i)).getText().toString());
        }

        GirlsbookFragment fragment = (GirlsbookFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // An empty list shows the empty view with the no_find text.
        fragment.upData(new ArrayList<>());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_view).getVisibility());
        assertEquals(activity.getString(R.string.no_find), text(activity.getWindow().getDecorView(), R.id.tv_go));
    }

    @Test
    public void firstPageRowsAreBound() throws Exception {
        start();
        // The first page holds PAGE_SIZE, that is 5, books.
        waitFor(() -> bookRows() == 5);
        View row = row(1);
        assertEquals("雪落长安 (苏沐)", text(row, R.id.tv_name));
        assertEquals("古代言情", text(row, R.id.tv_kind));
        assertEquals("86万字", text(row, R.id.tv_words));
        assertEquals("完结", text(row, R.id.tv_state));
        assertEquals("来源：苏沐", text(row, R.id.tv_origin));
        assertEquals("长安一场大雪，她在城门下等一个不会回来的人。", text(row, R.id.tv_lasted));
        assertEquals("月下迷局 (江离)", text(row(5), R.id.tv_name));
    }

    @Test
    public void loadMoreAppendsNextPageAndAnEmptyPageAddsNothing() throws Exception {
        start();
        waitFor(() -> bookRows() == 5);
        StringBuilder inserted = new StringBuilder();
        // Records each inserted range as "start+count", so one append gives one entry.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.append(positionStart).append('+').append(itemCount);
            }
        });
        scrollToEnd();
        waitFor(() -> bookRows() == 9);
        // The 4 books of page two go in at positions 6 to 9, after header 0 and rows 1 to 5, and
        // the footer is removed, leaving 1 + 9 = 10 items.
        assertEquals("the appended rows are reported inserted below the header", "6+4", inserted.toString());
        assertEquals("the footer is gone", 10, list.getAdapter().getItemCount());
        assertEquals("小镇来信 (若水)", text(row(9), R.id.tv_name));

        scrollToEnd();
        // The third page is empty, so there is no row count to wait for; settle just runs the
        // looper.
        settle();
        assertEquals(9, bookRows());
        // 11 is the header, 9 rows and the footer, which an empty page leaves in place.
        assertEquals("the footer stays", 11, list.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshReloadsFirstPage() throws Exception {
        start();
        waitFor(() -> bookRows() == 5);
        scrollToEnd();
        waitFor(() -> bookRows() == 9);

        // What a finished pull calls (Robolectric does not end the spinner's view animation).
        SwipeRefreshLayout refreshLayout = activity.findViewById(R.id.refresh_layout);
        // Reads SwipeRefreshLayout's private listener field so the test can call the refresh
        // callback directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
        assertFalse(refreshLayout.isRefreshing());
        // A refresh drops the appended page and returns to the 5 rows of page one.
        waitFor(() -> bookRows() == 5);
        assertEquals("雪落长安 (苏沐)", text(row(1), R.id.tv_name));
    }

    @Test
    public void firstPageFailureShowsMessageAndRetryReloads() throws Exception {
        String address = Config.strBookServerURL;
        // With a blank address the first request fails with the message checked below.
        Config.strBookServerURL = "";
        start();
        waitFor(this::errorShown);
        assertEquals("book server address is not set", text(activity.getWindow().getDecorView(), R.id.tv_error_msg));
        assertEquals(0, bookRows());

        GirlsbookFragment fragment = (GirlsbookFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // With a null argument the fragment falls back to the get_data_error text.
        fragment.searchBookError(null);
        assertEquals(activity.getString(R.string.get_data_error), text(activity.getWindow().getDecorView(), R.id.tv_error_msg));

        // The address is restored before the click, so the retry can load page one.
        Config.strBookServerURL = address;
        activity.findViewById(R.id.tv_refresh_again).performClick();
        waitFor(() -> bookRows() == 5);
        // Drains what is still queued so the error view's removal has been applied.
        shadowOf(getMainLooper()).idle();
        assertNull("the error view is gone", activity.findViewById(R.id.tv_refresh_again));
    }

    @Test
    public void laterPageFailureOnlyStopsTheFooterAndTheNextLoadAsksForItAgain() throws Exception {
        start();
        waitFor(() -> bookRows() == 5);
        String address = Config.strBookServerURL;
        // The server answers any unknown path with 404, so the page-two request fails.
        Config.strBookServerURL = address + "/missing";
        scrollToEnd();
        // 7 is the header, 5 rows and the footer added at once, before the failing answer arrives.
        assertEquals("the footer shows", 7, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(5, bookRows());
        assertFalse(errorShown());

        Config.strBookServerURL = address;
        scrollToEnd();
        waitFor(() -> bookRows() == 9);
        // Row 6 holds the first book of page two, which shows that the failed page was asked for
        // again rather than skipped.
        assertEquals("晚风与你 (林晚)", text(row(6), R.id.tv_name));
    }
}
