package com.browse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.activity.ActivityMainHome;
import com.activity.ActivitySearch;
import com.adapter.SecondaryClassifyListAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Product search from the home page: pages, list mode, a typed title, a title that matches nothing. */
public class SearchTest extends BrowseTest {

    @Test
    public void searchFromHomePagesAndFindsTypedTitles() throws Exception {
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        home.findViewById(R.id.IvSeeks).performClick();
        Intent next = last(home);
        assertEquals("产品搜索", next.getStringExtra("id"));

        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, next).setup().get();
        RecyclerView rv = search.findViewById(R.id.rvProduct);
        waitFor(() -> count(rv) == 6);
        // 上拉加载：下一页接在后面
        MaterialRefreshLayout refresh = search.findViewById(R.id.refresh);
        listener(refresh).onRefreshLoadMore(refresh);
        waitFor(() -> count(rv) == 12);

        search.findViewById(R.id.llgrid).performClick();
        waitFor(() -> rv.getAdapter() instanceof SecondaryClassifyListAdapter);

        EditText text = search.findViewById(R.id.edittext);
        text.setText("苹果");
        search.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> count(rv) == 1);

        text.setText("没有这种商品");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> count(rv) == 0);
        assertTrue(rv.getAdapter() instanceof SecondaryClassifyListAdapter);
    }

    private static MaterialRefreshListener listener(MaterialRefreshLayout layout) throws Exception {
        Field field = MaterialRefreshLayout.class.getDeclaredField("listener");
        field.setAccessible(true);
        return (MaterialRefreshListener) field.get(layout);
    }
}
