package com.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.ShopTest;
import com.chad.library.adapter.base.BaseQuickAdapter;


import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the browsing tests: pages of a screen, list data, the last screen started. */
abstract class BrowseTest extends ShopTest {

    /** The screen's fragment of this class whose "id" argument is id (any when id is null). */
    static <T extends Fragment> T page(FragmentActivity a, Class<T> c, String id) {
        return page(a.getSupportFragmentManager().getFragments(), c, id);
    }

    /** Searches the fragments and, below each, the pages of its own pager. */
    private static <T extends Fragment> T page(List<Fragment> fragments, Class<T> c, String id) {
        for (Fragment f : fragments) {
            if (c.isInstance(f) && f.getView() != null
                    && (id == null || f.getArguments() != null && id.equals(f.getArguments().getString("id")))) {
                return c.cast(f);
            }
            T child = page(f.getChildFragmentManager().getFragments(), c, id);
            if (child != null) return child;
        }
        return null;
    }

    static List<?> data(RecyclerView rv) {
        return rv.getAdapter() == null ? null : ((BaseQuickAdapter<?>) rv.getAdapter()).getData();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The last screen the activity started (earlier ones are dropped). */
    static Intent last(Activity a) {
        Intent i, last = null;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) last = i;
        return last;
    }

    /** Taps the row at the adapter position once the list has laid it out. */
    static void tap(final RecyclerView rv, final int position) {
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
