/*
 * Robolectric tests of the signed-in user's favourites against the test server's data. They cover
 * the main screen's collections tab, the per-category favourites list with manage and delete, and
 * a brand's product page with its collect button. Each test drives the screens through clicks and
 * pulls, waits with waitFor for the expected replies and toasts, and then checks both the screen
 * and the server's favorites array. Helpers add favourites or products to server.data before the
 * screen is built, so the first request already sees them. Brand favourites use category "6",
 * product favourites "2" and posts "5".
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.activity.ActivityFriendCicleDetail;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyCollect;
import com.activity.ActivityProductCollect;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.common.UserUntil;
import com.quarevex.mlj.FragmentBrandCollect;
import com.quarevex.mlj.FragmentProductCollect;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.ScreenViews.find;
import static com.ScreenViews.items;
import static com.ScreenViews.layout;
import static com.ScreenViews.next;
import static com.ScreenViews.row;
import static com.ScreenViews.tap;
import static com.ScreenViews.tapDialog;
import static com.ScreenViews.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Favourites of the seed user 13800000001: brands 1, 2; products 1, 3, 5; one post; one company; one news item. */
public class CollectTest extends ShopTest {

    /** The main screen on its collections tab. */
    private static ActivityMainHome collectTab() {
        // Logs in before the activity is built, so the screen starts with the user signed in.
        login("13800000001");
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        // Clicking mRelTwo switches the main screen to the collections tab.
        home.findViewById(R.id.mRelTwo).performClick();
        return home;
    }

    private static String titles(ActivityMainHome home) {
        layout(home);
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tablayout);
        // Gives "" while the tab layout is missing or has fewer than two tabs, so a waitFor poll
        // keeps trying instead of failing on a null tab. With the seed data the result is "品牌（2）
        // 商品（3）".
        return tabs == null || tabs.getTabCount() < 2 ? "" : tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText();
    }

    /** Favourites of the user of one category, as data ids. */
    private static List<String> favourites(String category) {
        List<String> ids = new ArrayList<>();
        // Keeps the order of the server's array, so the last id returned is the favourite added
        // most recently. For category "2" the seed gives ["1", "3", "5"].
        for (Object o : server.data.getJSONArray("favorites")) {
            JSONObject f = (JSONObject) o;
            if (f.getString("user_id").equals("1") && f.getString("category").equals(category)) ids.add(f.getString("data_id"));
        }
        return ids;
    }

    @Test
    public void theTabsAreTitledWithTheCounts() {
        final ActivityMainHome home = collectTab();
        waitFor(() -> titles(home).equals("品牌（2） 商品（3）"));
        waitFor(() -> find(home, "果园鲜") != null && find(home, "Alpha") != null);
    }

    @Test
    public void collectingABrandAddsItToTheBrandTabAndUncollectingRemovesIt() {
        final ActivityMainHome home = collectTab();
        // Waits for the seed counts first, so the later count of 3 can only come from the new
        // favourite.
        waitFor(() -> titles(home).equals("品牌（2） 商品（3）"));
        // 去首页，从那里打开品牌的商品并收藏，再回到收藏页
        home.findViewById(R.id.mRelOne).performClick();
        final ActivityProductCollect brand = Robolectric.buildActivity(ActivityProductCollect.class,
                new Intent().putExtra("id", "3").putExtra("name", "蜂语")).setup().get();
        // Waits for the brand's products to load first, because the collect button does nothing
        // until then (see collectingWaitsForTheBrandToLoad).
        waitFor(() -> ((RecyclerView) brand.findViewById(R.id.rvProduct)).getAdapter() != null);
        brand.findViewById(R.id.btnCollect).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Brand 3 must now be the newest brand favourite on the server.
        assertEquals("3", favourites("6").get(favourites("6").size() - 1));
        home.findViewById(R.id.mRelTwo).performClick();
        waitFor(() -> titles(home).equals("品牌（3） 商品（3）") && find(home, "蜂语") != null);

        home.findViewById(R.id.mRelOne).performClick();
        // A second click on the same button removes the favourite again, with its own toast.
        brand.findViewById(R.id.btnCollect).performClick();
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        home.findViewById(R.id.mRelTwo).performClick();
        waitFor(() -> titles(home).equals("品牌（2） 商品（3）") && find(home, "蜂语") == null);
    }

    /** The favourites list of one category with its reply shown. */
    private static ActivityMyCollect myCollect(int category) {
        login("13800000001");
        // The intent carries the list's title under "id" and the category to list under
        // favorite_category.
        final ActivityMyCollect a = Robolectric.buildActivity(ActivityMyCollect.class,
                new Intent().putExtra("id", "我的收藏").putExtra("favorite_category", category)).setup().get();
        // A non-null adapter marks the first reply as shown.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rvCollect)).getAdapter() != null);
        return a;
    }

    private static int rows(ActivityMyCollect a) {
        return ((RecyclerView) a.findViewById(R.id.rvCollect)).getAdapter().getItemCount();
    }

    @Test
    public void deletingTwoSelectedFavouritesLeavesTheRest() {
        final ActivityMyCollect a = myCollect(2);
        // The seed has three product favourites. Two are selected and deleted, so one row stays on
        // screen and one entry stays on the server.
        assertEquals(3, rows(a));
        tap(a, "管理");
        tapRow(a, "运动水杯");
        tapRow(a, "手工蜂蜜");
        tap(a, "删除");
        tapDialog("确定删除");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows(a) == 1);
        assertNotNull(find(a, "有机苹果礼盒"));
        assertEquals(1, favourites("2").size());
    }

    @Test
    public void deletingWithNothingSelectedChangesNothing() {
        ActivityMyCollect a = myCollect(2);
        tap(a, "管理");
        // Nothing has been selected before delete, so the confirm dialog leads only to a toast,
        // and neither the rows nor the server's entries change.
        tap(a, "删除");
        tapDialog("确定删除");
        waitFor(() -> "请选择要删除的收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, rows(a));
        assertEquals(3, favourites("2").size());
    }

    @Test
    public void aCollectedPostOpensItsDetail() {
        // Category 5 lists favourite posts. Tapping one should open the post's detail with id "1".
        ActivityMyCollect a = myCollect(5);
        tapRow(a, "新买的保温饭盒很好用");
        final ActivityFriendCicleDetail post = next(ActivityFriendCicleDetail.class);
        assertNotNull(post);
        assertEquals("1", post.getIntent().getStringExtra("id"));
        waitFor(() -> ((TextView) post.findViewById(R.id.tvName)).getText().toString().equals("李四"));
        assertEquals("新买的保温饭盒很好用，中午带饭到公司还是热的。", ((TextView) post.findViewById(R.id.tvContent)).getText().toString());
        // Makes sure the tap opened only the detail and not another favourites list.
        assertNull(next(ActivityMyCollect.class));
    }

    /** Adds product favourites of the user, newer than the seed's, for products 2, 4, 6, 7 and 8 in turn. */
    private static void addFavourites(int n) {
        // n may be 0 to 5, because the array has five products; a larger n throws
        // ArrayIndexOutOfBoundsException.
        String[] products = {"2", "4", "6", "7", "8"};
        for (int i = 0; i < n; i++) {
            JSONObject f = new JSONObject();
            f.put("id", String.valueOf(100 + i));
            f.put("user_id", "1");
            f.put("category", "2");
            f.put("data_id", products[i]);
            // Each title is copied from the server's product record, so the rows can be found by
            // the product's name.
            f.put("title", server.find("products", products[i]).getString("title"));
            // These created values sort after the seed's, which makes the added entries the
            // newest.
            f.put("created", "2026-12-1" + i);
            server.data.getJSONArray("favorites").add(f);
        }
    }

    /** Pulls up at the end of the list, as a user asks for the next page. */
    private static MaterialRefreshLayout pullUp(Activity a) {
        return pull(a, 800, 600, 100);
    }

    @Test
    public void deletingAfterLoadingMoreShowsTheFirstPageAgain() {
        addFavourites(5);
        final ActivityMyCollect a = myCollect(2);
        // With five added there are 8 product favourites. The first page shows 6 and pulling up
        // adds the last 2, giving 8.
        assertEquals(6, rows(a));
        pullUp(a);
        waitFor(() -> rows(a) == 8);
        tap(a, "管理");
        tapRow(a, "保温饭盒");
        tap(a, "删除");
        tapDialog("确定删除");
        // After a delete the list shows the first page again: 6 of the 7 left. Pulling up then
        // loads the 7th, which shows the page count was reset.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows(a) == 6);
        assertNull(find(a, "保温饭盒"));
        pullUp(a);
        waitFor(() -> rows(a) == 7);
    }

    @Test
    public void aFailedLoadMoreEndsItsSpinnerAndTheNextAsksTheSamePage() {
        addFavourites(5);
        final ActivityMyCollect a = myCollect(2);
        String token = UserUntil.getToken(RuntimeEnvironment.getApplication());
        // The saved token is blanked so the load-more request fails with the "请先登录" toast.
        UserUntil.setToken(RuntimeEnvironment.getApplication(), "");
        final MaterialRefreshLayout refresh = pullUp(a);
        // Checks that the pull did start a load, so the later stop of the spinner proves it ends
        // on failure.
        assertTrue(spinning(refresh));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()) && !spinning(refresh));
        // With the token back, the next pull has to fetch page 2 again and bring the list from 6
        // to 8 rows.
        UserUntil.setToken(RuntimeEnvironment.getApplication(), token);
        pullUp(a);
        waitFor(() -> rows(a) == 8);
    }

    @Test
    public void manageStillEditsAfterAnEmptyLastPage() {
        // Six product favourites all fit on the first page, so the pull up gets an empty page and
        // the row count stays at 6.
        addFavourites(3);
        ActivityMyCollect a = myCollect(2);
        final MaterialRefreshLayout refresh = pullUp(a);
        assertTrue(spinning(refresh));
        waitFor(() -> !spinning(refresh));
        assertEquals(6, rows(a));
        tap(a, "管理");
        // The edit bar still appears after the empty page.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llLayout).getVisibility());
    }

    @Test
    public void scrollingWhileARefreshLoadsKeepsTheList() {
        addFavourites(3);
        final ActivityMyCollect a = myCollect(2);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rvCollect);
        // Starts a refresh with a pull from the top, then scrolls while it loads. The list must
        // still end with all 6 rows.
        pull(a, 400, 20, 320);
        list.scrollBy(0, 200);
        waitFor(() -> rows(a) == 6);
    }

    @Test
    public void collectingWaitsForTheBrandToLoad() {
        login("13800000001");
        // With no network the brand's products never load, so the first click must not collect.
        serveFrom(NO_NETWORK);
        final ActivityProductCollect brand = Robolectric.buildActivity(ActivityProductCollect.class,
                new Intent().putExtra("id", "3").putExtra("name", "蜂语")).setup().get();
        brand.findViewById(R.id.btnCollect).performClick();
        serveFrom(server.url());
        // Once the network is back, a pull down loads brand 3's three products.
        pull(brand, 800, 20, 320);
        waitFor(() -> items((RecyclerView) brand.findViewById(R.id.rvProduct)) == 3);
        brand.findViewById(R.id.btnCollect).performClick();
        // "收藏成功" instead of the uncollect toast shows the click made before loading changed
        // nothing.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", favourites("6").get(favourites("6").size() - 1));
    }

    @Test
    public void aFailedLoadMoreOfABrandEndsItsSpinnerAndTheNextAsksTheSamePage() {
        for (int i = 0; i < 6; i++) {
            // Adds six clones of product 1 with ids "100" to "105", giving brand 1 nine products:
            // 6 on the first page and 3 on the second. The clone keeps the seed record's own id
            // and title.
            server.data.getJSONArray("products").add(((JSONObject) server.find("products", "1").clone()).fluentPut("id", "10" + i).fluentPut("title", "果园鲜礼盒" + i));
        }
        final ActivityProductCollect brand = Robolectric.buildActivity(ActivityProductCollect.class,
                new Intent().putExtra("id", "1").putExtra("name", "果园鲜")).setup().get();
        final RecyclerView list = (RecyclerView) brand.findViewById(R.id.rvProduct);
        waitFor(() -> items(list) == 6);
        // The load-more is made to fail by cutting the network. Its spinner must stop, and the
        // retry must still add the 3 products of page 2.
        serveFrom(NO_NETWORK);
        final MaterialRefreshLayout refresh = pullUp(brand);
        assertTrue(spinning(refresh));
        waitFor(() -> !spinning(refresh));
        serveFrom(server.url());
        pullUp(brand);
        waitFor(() -> items(list) == 9);
    }

    @Test
    public void aReusedProductRowShowsTheNewPriceAlone() {
        server.find("products", "10").put("price", "75.50");
        server.find("products", "13").put("price", "199");
        ActivityProductCollect brand = Robolectric.buildActivity(ActivityProductCollect.class,
                new Intent().putExtra("id", "3").putExtra("name", "蜂语")).setup().get();
        RecyclerView rv = brand.findViewById(R.id.rvProduct);
        waitFor(() -> items(rv) == 3);
        // Makes row 0 exist so its view holder can be found.
        row(rv, 0);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);
        // Row 0 shows a price range, marked by "-￥".
        assertNotNull(find(holder.itemView, "-￥"));
        // 滚动时一行会换给别的商品：价格区间那行换成 199，再换成 75.50
        rv.getAdapter().bindViewHolder(holder, 2);
        assertNotNull(find(holder.itemView, "199"));
        assertNull(find(holder.itemView, "-￥"));
        rv.getAdapter().bindViewHolder(holder, 1);
        assertNotNull(find(holder.itemView, "75"));
        // "75" and ".50" are looked up separately because the new price is shown in two parts.
        assertNotNull(find(holder.itemView, ".50"));
    }

    @Test
    public void aLoadMoreThatFailsAsksForTheSamePageAgain() {
        // 品牌、商品各 7 个收藏：第 2 页各有 1 个（最早的那个）
        for (int i = 0; i < 5; i++) {
            // Five brand favourites on top of the seed's two make 7, and four product favourites
            // on top of three make 7 as well. With 6 rows a page, each page 2 holds one entry.
            // Fastjson's lenient parser accepts the single quotes.
            server.data.getJSONArray("favorites").add(JSONObject.parseObject("{id:'b" + i + "',user_id:'1',category:'6',data_id:'1" + i + "',title:'品牌" + i + "'}"));
        }
        for (String id : new String[]{"2", "4", "6", "7"}) {
            server.data.getJSONArray("favorites").add(JSONObject.parseObject("{id:'p" + id + "',user_id:'1',category:'2',data_id:'" + id + "',title:'商品" + id + "'}"));
        }
        final ActivityMainHome home = collectTab();
        waitFor(() -> titles(home).equals("品牌（7） 商品（7）"));
        final RecyclerView brands = list(home, FragmentBrandCollect.class), products = list(home, FragmentProductCollect.class);
        waitFor(() -> items(brands) == 6 && items(products) == 6);

        // 断网时上拉：请求失败，转圈停下
        serveFrom(NO_NETWORK);
        // Each list's parent is its MaterialRefreshLayout, and it is pulled up with no network so
        // both load-more requests fail.
        pull((MaterialRefreshLayout) brands.getParent(), 800, 400, 100);
        pull((MaterialRefreshLayout) products.getParent(), 800, 400, 100);
        waitFor(() -> !spinning((MaterialRefreshLayout) brands.getParent()) && !spinning((MaterialRefreshLayout) products.getParent()));

        // 联网后再上拉，取到的还是第 2 页
        serveFrom(server.url());
        pull((MaterialRefreshLayout) brands.getParent(), 800, 400, 100);
        pull((MaterialRefreshLayout) products.getParent(), 800, 400, 100);
        // Seven rows in each list prove the retry asked for page 2 again, not page 3.
        waitFor(() -> items(brands) == 7 && items(products) == 7);
    }

    private static RecyclerView list(ActivityMainHome home, Class<? extends Fragment> page) {
        // Both fragments use the id rvProduct for their list, so the class picks which one. Gives
        // null when no fragment of that class is added.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(R.id.rvProduct);
        }
        return null;
    }
}
