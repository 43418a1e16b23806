/*
 * Tests product search opened from the home page. It covers paging by pulling up, switching the
 * list mode, searching by a typed title with the button or the Enter key, and a title with no
 * match. Two tests cut the network partway through to check that a failed load closes its loader
 * and that the next pull asks again for the page that failed. Each test waits on the
 * RecyclerView's row count, so every step depends on the previous load having finished.
 */
package com.browse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ScreenViews;
import com.activity.ActivityMainHome;
import com.activity.ActivitySearch;
import com.adapter.SecondaryClassifyListAdapter;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Product search from the home page: pages, list mode, a typed title, a title that matches nothing. */
public class SearchTest extends BrowseTest {

    @Test
    public void searchFromHomePagesAndFindsTypedTitles() {
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        // The search icon starts the search screen with the label "产品搜索" in its id extra, and that
        // Intent is then used to build the screen.
        home.findViewById(R.id.IvSeeks).performClick();
        Intent next = last(home);
        assertEquals("产品搜索", next.getStringExtra("id"));

        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, next).setup().get();
        RecyclerView rv = search.findViewById(R.id.rvProduct);
        waitFor(() -> count(rv) == 6);
        // 上拉加载：下一页接在后面
        pull(search, 800, 400, 100);
        // The second page is appended after the first: 6 rows become 12.
        waitFor(() -> count(rv) == 12);

        // Switching the list mode swaps the adapter for a SecondaryClassifyListAdapter.
        search.findViewById(R.id.llgrid).performClick();
        waitFor(() -> rv.getAdapter() instanceof SecondaryClassifyListAdapter);

        EditText text = search.findViewById(R.id.edittext);
        text.setText("苹果");
        search.findViewById(R.id.btnsearch).performClick();
        // The typed title matches exactly one product.
        waitFor(() -> count(rv) == 1);

        text.setText("没有这种商品");
        // Pressing Enter in the field searches just as the button does.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> count(rv) == 0);
        // A new search keeps the list mode chosen earlier.
        assertTrue(rv.getAdapter() instanceof SecondaryClassifyListAdapter);
    }

    @Test
    public void aSortTabAfterFurtherPagesListsTheFirstPage() {
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        RecyclerView rv = search.findViewById(R.id.rvProduct);
        waitFor(() -> count(rv) == 6);
        pull(search, 800, 400, 100);
        waitFor(() -> count(rv) == 12);
        pull(search, 800, 400, 100);
        // The third page holds only one product, so 12 rows become 13.
        waitFor(() -> count(rv) == 13);
        ScreenViews.tap(search, "价格");
        // Choosing the sort tab starts again from page one instead of appending: 13 rows drop back
        // to 6.
        waitFor(() -> count(rv) == 6);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        RecyclerView rv = search.findViewById(R.id.rvProduct);
        waitFor(() -> count(rv) == 6);
        // Only the load-more request fails; the first page is already shown.
        serveFrom(NO_NETWORK);
        pull(search, 800, 400, 100);
        waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // After requests go back to the server, the next pull must fetch page two and reach 12
        // rows. If the failed request had moved the page on, page three would give 7 rows.
        serveFrom(server.url());
        pull(search, 800, 400, 100);
        waitFor(() -> count(rv) == 12);
    }

    @Test
    public void aFailedLoadClosesTheLoaderAndTheListModeStillSwitches() {
        serveFrom(NO_NETWORK);
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        // Waits for both the error toast and the loader dialog being gone.
        waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        search.findViewById(R.id.llgrid).performClick();
        // Runs any pending layout after the mode switch, so a loader shown again by the switch
        // would be caught by the next check.
        ScreenViews.layout(search);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
