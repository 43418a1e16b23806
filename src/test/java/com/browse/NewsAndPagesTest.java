/*
 * Checks the news screen, an article, a shop's page and the web page screen. Each is built from an
 * Intent with Robolectric and compared with what the test server returns. The news test chains two
 * screens: the Intent started by tapping a row in the fragment for category "1" is passed straight
 * to the article activity, which then loads that article.
 */
package com.browse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import com.activity.ActivityCompany;
import com.activity.ActivityInformationDetails;
import com.activity.ActivityInformations;
import com.activity.ActivityWeb;
import com.quarevex.FragmentInformation;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News by category and an article; a shop's page; the web page. */
public class NewsAndPagesTest extends BrowseTest {

    @Test
    public void newsScreenHasOnePagePerCategoryAndOpensAnArticle() {
        ActivityInformations screen = Robolectric.buildActivity(ActivityInformations.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // One pager page per category the server returns, two here.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("商城公告", pager.getAdapter().getPageTitle(1));
        // Looks up the fragment keyed "1", rather than the null key the home pager tests pass.
        waitFor(() -> page(screen, FragmentInformation.class, "1") != null);
        RecyclerView rv = page(screen, FragmentInformation.class, "1").getView().findViewById(R.id.rvNews);
        waitFor(() -> data(rv) != null && data(rv).size() == 2);
        // Tapping the second row starts an Intent whose id extra is "1".
        tap(rv, 1);
        Intent next = last(screen);
        assertEquals("1", next.getStringExtra("id"));

        // Reusing the started Intent means the article screen loads by the same id the list row
        // carried.
        ActivityInformationDetails article = Robolectric.buildActivity(ActivityInformationDetails.class, next).setup().get();
        waitFor(() -> text(article.findViewById(R.id.tvTitle)).equals("冬季水果选购指南"));
        assertEquals("挑选苹果要看颜色和硬度。", text(article.findViewById(R.id.tvContent)));
        // The time line also carries the article's category name, so only containment is checked.
        assertTrue(text(article.findViewById(R.id.tvTime)).contains("购物指南"));
    }

    @Test
    public void unknownArticleSaysSo() {
        // An id the server has no article for: the screen shows a toast and leaves the title
        // empty.
        Intent intent = new Intent().putExtra("id", "99");
        ActivityInformationDetails article = Robolectric.buildActivity(ActivityInformationDetails.class, intent).setup().get();
        waitFor(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(article.findViewById(R.id.tvTitle)));
    }

    @Test
    public void shopPageShowsTheShopAndItsProducts() {
        Intent intent = new Intent().putExtra("id", "2");
        ActivityCompany shop = Robolectric.buildActivity(ActivityCompany.class, intent).setup().get();
        waitFor(() -> text(shop.findViewById(R.id.tvTitle)).equals("好物生活馆"));
        RecyclerView rv = shop.findViewById(R.id.rvProduct);
        // The count is read without waiting, so the products must already be bound by the time the
        // title appears.
        assertEquals(6, count(rv));
    }

    @Test
    public void webPageLoadsTheUrlUnderItsTitle() {
        Intent intent = new Intent().putExtra("url", "help.html").putExtra("title", "会员俱乐部");
        ActivityWeb web = Robolectric.buildActivity(ActivityWeb.class, intent).setup().get();
        assertEquals("会员俱乐部", ((Toolbar) web.findViewById(R.id.toolbar)).getTitle().toString());
        // The url extra is relative and is loaded under the server's base url, so "help.html"
        // becomes server.url() + "help.html".
        assertEquals(server.url() + "help.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
