/*
 * Walks the category screen through four paths. The top-level list and its sub-categories lead to
 * a product search. The brand tab's letter index leads to a brand's products. The shop-category
 * pager filters its shops by search. The last two tests run with no network and check that the
 * letter bar and the search change nothing. The lookups use BrowseTest's page, data, count, last
 * and tap helpers. shops counts the shops on one category page and gives -1 while that page's list
 * has no data.
 */
package com.browse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.ScreenViews;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityProductCollect;
import com.activity.ActivitySearch;
import com.activity.ActivityShopClassify;
import com.adapter.BrandAdapter;
import com.alibaba.fastjson.JSONObject;
import com.quarevex.FragmentShopClassify;
import com.quarevex.mlj.FragmentBrand;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The category tree and its products, brands A-Z and a brand's products, shops by category. */
public class CategoriesTest extends BrowseTest {

    @Test
    public void categoryTreeOpensTheProductsOfASubCategory() {
        ActivityClassifyProduct screen = Robolectric.buildActivity(ActivityClassifyProduct.class).setup().get();
        // Polls until the content view with the top-level list has been set.
        waitFor(() -> screen.findViewById(R.id.lvParent) != null);
        ListView tops = screen.findViewById(R.id.lvParent);
        RecyclerView subs = screen.findViewById(R.id.rvChild);
        // There are 2 top categories; at start the first one is selected and its sub-categories
        // are already shown.
        waitFor(() -> tops.getAdapter() != null && tops.getAdapter().getCount() == 2);
        assertEquals("食品生鲜", tops.getAdapter().getItem(0));
        assertEquals("水果", ((JSONObject) data(subs).get(0)).getString("title"));
        // Clicking position 1 replaces the sub-categories with that category's 3 children at once,
        // so the size is checked without waiting.
        tops.performItemClick(tops.getAdapter().getView(1, null, tops), 1, 1);
        assertEquals(3, data(subs).size());
        tap(subs, 0);
        // last keeps only the newest started intent, the search for the tapped sub-category. It
        // carries the parent's title as "id" and "3" as "category_id".
        Intent results = last(screen);
        assertEquals("服饰", results.getStringExtra("id"));
        assertEquals("3", results.getStringExtra("category_id"));

        // A search opened with that intent finds 2 products.
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, results).setup().get();
        RecyclerView products = search.findViewById(R.id.rvProduct);
        waitFor(() -> count(products) == 2);
    }

    @Test
    public void brandsAreListedByLetterAndOpenTheirProducts() {
        ActivityClassifyProduct screen = Robolectric.buildActivity(ActivityClassifyProduct.class).setup().get();
        ((RadioButton) screen.findViewById(R.id.radioButton2)).performClick();
        waitFor(() -> page(screen, FragmentBrand.class, null) != null);
        ListView list = page(screen, FragmentBrand.class, null).getView().findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        BrandAdapter adapter = (BrandAdapter) list.getAdapter();
        // The first brand filed under 'G' is at row 3, and 'B' has no brands, so it gives -1.
        assertEquals(3, adapter.getPositionForSection('G'));
        assertEquals(-1, adapter.getPositionForSection('B'));
        // Clicking row 0 opens ActivityProductCollect for brand "Alpha", and that screen lists the
        // brand's 3 products.
        list.performItemClick(adapter.getView(0, null, list), 0, 0);
        Intent next = last(screen);
        assertEquals(ActivityProductCollect.class.getName(), next.getComponent().getClassName());
        assertEquals("Alpha", next.getStringExtra("name"));

        ActivityProductCollect products = Robolectric.buildActivity(ActivityProductCollect.class, next).setup().get();
        RecyclerView rv = products.findViewById(R.id.rvProduct);
        waitFor(() -> count(rv) == 3);
    }

    @Test
    public void shopCategoriesListTheirShopsAndSearchNarrowsThem() {
        ActivityClassifyProduct classify = Robolectric.buildActivity(ActivityClassifyProduct.class).setup().get();
        waitFor(() -> classify.findViewById(R.id.tvShop) != null);
        // The shop link starts ActivityShopClassify, and that intent is used to build the screen
        // next.
        classify.findViewById(R.id.tvShop).performClick();
        Intent next = last(classify);
        assertEquals(ActivityShopClassify.class.getName(), next.getComponent().getClassName());

        ActivityShopClassify screen = Robolectric.buildActivity(ActivityShopClassify.class, next).setup().get();
        // The pager has 5 category pages. Category "1" shows one shop and category "2" shows two.
        waitFor(() -> screen.binding.pager.getAdapter() != null && screen.binding.pager.getAdapter().getCount() == 5);
        waitFor(() -> page(screen, FragmentShopClassify.class, "1") != null && shops(screen, "1") == 1);
        waitFor(() -> page(screen, FragmentShopClassify.class, "2") != null && shops(screen, "2") == 2);
        // 翻到这一页时它再取一次：等这次的回复到了再搜，免得它晚于搜索的回复
        RecyclerView shown = page(screen, FragmentShopClassify.class, "2").getView().findViewById(R.id.rvShop);
        // The list object is kept so that the wait below can tell the refetch's reply apart by
        // reference, not only by its size.
        List<?> before = data(shown);
        screen.binding.pager.setCurrentItem(1);
        // Only a new list object with 2 shops shows that the page's second fetch has arrived, so
        // the search reply cannot be overwritten by it.
        waitFor(() -> data(shown) != before && shops(screen, "2") == 2);
        // Searching "好物" narrows category "2" to the one shop with that title.
        screen.binding.edittext.setText("好物");
        screen.binding.search.performClick();
        waitFor(() -> shops(screen, "2") == 1);
        RecyclerView rv = page(screen, FragmentShopClassify.class, "2").getView().findViewById(R.id.rvShop);
        assertEquals("好物生活馆", ((JSONObject) data(rv).get(0)).getString("title"));
    }

    /**
     * The page must already exist here; the result is -1 until its list has data.
     */
    private static int shops(ActivityShopClassify screen, String category) {
        RecyclerView rv = page(screen, FragmentShopClassify.class, category).getView().findViewById(R.id.rvShop);
        return data(rv) == null ? -1 : data(rv).size();
    }

    @Test
    public void theLetterBarWithNoBrandsLoadedLeavesTheListAlone() {
        // With no network, no brands load and the brand list never gets an adapter.
        serveFrom(NO_NETWORK);
        ActivityClassifyProduct screen = Robolectric.buildActivity(ActivityClassifyProduct.class).setup().get();
        ((RadioButton) screen.findViewById(R.id.radioButton2)).performClick();
        waitFor(() -> page(screen, FragmentBrand.class, null) != null);
        View brands = page(screen, FragmentBrand.class, null).getView();
        // Touching the letter bar with nothing loaded leaves the list without an adapter.
        ScreenViews.touch(screen, brands.findViewById(R.id.sidrbar));
        assertNull(((ListView) brands.findViewById(R.id.listview)).getAdapter());
    }

    @Test
    public void searchWhenTheShopCategoriesFailedDoesNothing() {
        serveFrom(NO_NETWORK);
        ActivityShopClassify screen = Robolectric.buildActivity(ActivityShopClassify.class).setup().get();
        // The failed load only shows "网络错误" and never sets a pager adapter. Tapping search
        // afterwards still leaves the adapter null.
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        screen.binding.search.performClick();
        assertNull(screen.binding.pager.getAdapter());
    }
}
