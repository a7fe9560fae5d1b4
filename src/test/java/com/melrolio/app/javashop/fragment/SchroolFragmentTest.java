/*
 * Drives the home screen under Robolectric through the school tab and checks what each screen
 * shows. Each test launches HomeActivity, uses schoolPage to open the tab and pick one channel
 * page from its pager, then reads or taps that page's ListView. It then follows the started
 * activity to check titles, stored ids, loaded web pages, player state and share content. Ids
 * saved in Application and the static OnekeyShare.lastShown are read back after navigation, so
 * lastShown is cleared before each share tap.
 */
package com.melrolio.app.javashop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.SchroolTextdetailsActivity;
import com.melrolio.app.javashop.activity.SchroolVideoActivity;
import com.melrolio.app.javashop.application.Application;
import com.synevia.sgzm.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * The school tab: channels and the recommended feed (SCH-1), one channel's articles (SCH-2),
 * reading an article (SCH-3) and watching a video lesson (SCH-4).
 */
public class SchroolFragmentTest extends AppTestBase {

    /** Opens the school tab from the launcher and returns its page of the given channel tab. */
    private static View schoolPage(HomeActivity home, int tab) throws Exception {
        // Clicking scroll_lay switches the home screen to the school tab, and settle lets the work
        // this posts run before the pager is looked up.
        home.findViewById(R.id.scroll_lay).performClick();
        settle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.vp_schrool_fram);
        // The pager can receive its adapter later than the tab switch, so waiting here keeps the
        // next lines from reading a null adapter.
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(tab);
        settle();
        // The page's view is read straight from the fragment that getItem returns, so this relies
        // on getItem handing back the fragment the pager has already attached.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView();
    }

    /**
     * Builds every row through the adapter with no recycled view and reads its title, so the list
     * covers all items in adapter order, including rows that are off screen.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.tv_schrooltitle_adapter_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Builds a fresh row and passes the position as both position and id, which fires the list's
     * item-click listener the way a real tap would.
     */
    private static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** SCH-1 */
    @Test
    public void theSchoolTabShowsTheChannelsTheBannerAndTheRecommendedFeed() throws Exception {
        HomeActivity home = launch();
        View feed = schoolPage(home, 0);
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tb_schrool_fram);
        // The school tab has four channel tabs: the recommended feed at index 0 and video lessons
        // at index 3.
        assertEquals(4, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("视频教程", tabs.getTabAt(3).getText());
        ListView list = (ListView) feed.findViewById(R.id.lv_shcroolbannerfrag);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("三分钟学会开店", "夏季护肤三步曲", "新手如何开始理财"), titles(list));

        Banner banner = (Banner) feed.findViewById(R.id.banner_shcroolbannerfrag);
        // The banner's first child is treated as its image pager, and waiting for a child ensures
        // there is an image to click.
        ViewPager images = (ViewPager) banner.getChildAt(0);
        waitFor(() -> images.getAdapter() != null && images.getChildCount() > 0);
        // The first banner image opens an article whose id is 3 and whose title matches the second
        // entry of the feed.
        images.getChildAt(0).performClick();
        SchroolTextdetailsActivity article = follow(home);
        // The click stores the article id in Application before the detail screen opens, so the id
        // can be read back here.
        assertEquals("3", Application.get("aid", false));
        waitFor(() -> "夏季护肤三步曲".equals(((TextView) article.findViewById(R.id.tv_schrooltextdetails_title)).getText().toString()));
    }

    /** SCH-2 */
    @Test
    public void aChannelTabListsItsArticlesAndOpensOne() throws Exception {
        HomeActivity home = launch();
        ListView list = (ListView) schoolPage(home, 2).findViewById(R.id.lv_schrooltextfrag);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("连衣裙怎么搭配", "夏季护肤三步曲"), titles(list));

        tapRow(list, 0);
        SchroolTextdetailsActivity article = follow(home);
        // Tapping the first row of channel tab 2 stores both the channel id and the article id.
        assertEquals("2", Application.get("cid", false));
        assertEquals("4", Application.get("aid", false));
        waitFor(() -> "连衣裙怎么搭配".equals(((TextView) article.findViewById(R.id.tv_schrooltextdetails_title)).getText().toString()));
    }

    /** SCH-3 */
    @Test
    public void anArticleShowsItsPageOpensItsGoodsAndShares() throws Exception {
        HomeActivity home = launch();
        ListView list = (ListView) schoolPage(home, 1).findViewById(R.id.lv_schrooltextfrag);
        waitFor(() -> list.getAdapter() != null);
        tapRow(list, 0);
        SchroolTextdetailsActivity article = follow(home);
        TextView read = (TextView) article.findViewById(R.id.tv_schrooltextdetails_red);
        // The read count is filled in only after the article loads, so the test waits for
        // non-empty text before comparing it.
        waitFor(() -> read.getText().length() > 0);
        assertEquals("阅读数量：21", read.getText().toString());
        assertEquals("分销佣金怎么算", ((TextView) article.findViewById(R.id.tv_schrooltextdetails_title)).getText().toString());
        assertEquals("http://news.example/index.php/App/index/show?aid=2",
                shadowOf((WebView) article.findViewById(R.id.web_schrooltextdetails)).getLastLoadedUrl());

        // The article's server page contains a script call to showGoods(6), so the test calls
        // article.showGoods(6) directly, as that script would, and expects the goods screen.
        assertTrue(serverCall("index.php/App/index/show?aid=2").contains("javascript:app.showGoods(6)"));
        article.showGoods(6);
        GoodsActivity goods = follow(article);
        waitFor(() -> "明前龙井 250g".equals(((TextView) goods.findViewById(R.id.name_tv)).getText().toString()));

        // lastShown is static and can still hold a value from an earlier share, so clearing it
        // ties the following asserts to this click only.
        OnekeyShare.lastShown = null;
        article.findViewById(R.id.right_iv).performClick();
        assertEquals("分销佣金怎么算", OnekeyShare.lastShown.get("title"));
        assertEquals("开店后分享商品，好友下单即得佣金。", OnekeyShare.lastShown.get("text"));
        assertEquals("http://news.example/index.php/App/index/show?aid=2", OnekeyShare.lastShown.get("url"));
    }

    /** SCH-4 */
    @Test
    public void aVideoLessonStartsItsVideoAndShares() throws Exception {
        HomeActivity home = launch();
        ListView list = (ListView) schoolPage(home, 3).findViewById(R.id.lv_schrooltextfrag);
        waitFor(() -> list.getAdapter() != null);
        // Row 1 of the video channel is a lesson that opens SchroolVideoActivity rather than the
        // text article screen.
        tapRow(list, 1);
        SchroolVideoActivity video = follow(home);
        TextView title = (TextView) video.findViewById(R.id.tv_schroolvideodetails_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("三分钟学会开店", title.getText().toString());
        Jzvd player = (Jzvd) video.findViewById(R.id.schroolvideo_video);
        assertEquals("http://203.0.113.41:8080/video/school-5.mp4", player.jzDataSource.getCurrentUrl());
        // The player being in the preparing state shows that playback started on its own when the
        // screen opened.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals("http://news.example/index.php/App/index/show?aid=5",
                shadowOf((WebView) video.findViewById(R.id.web_schroolvideodetails)).getLastLoadedUrl());

        OnekeyShare.lastShown = null;
        video.findViewById(R.id.right_iv).performClick();
        assertEquals("三分钟学会开店", OnekeyShare.lastShown.get("title"));
    }

    /** SCH-2: pulling up past the last page adds nothing; pulling down reloads the list once. */
    @Test
    public void loadingMorePastTheEndKeepsTheListAndARefreshShowsItOnce() throws Exception {
        View channel = schoolPage(launch(), 1);
        ListView list = (ListView) channel.findViewById(R.id.lv_schrooltextfrag);
        waitFor(() -> list.getAdapter() != null);
        // Per the test's description, a drag of -600 pulls up to load more and +600 pulls down to
        // refresh. After each pull the main looper is idled for a second so delayed callbacks run.
        // The count must stay at 2, meaning no further page was appended and the refresh did not
        // duplicate rows.
        for (float dy : new float[]{-600, 600}) {
            pull(channel.findViewById(R.id.schrolltext_refush), dy);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
            assertEquals(2, list.getAdapter().getCount());
        }
    }

    /** SCH-2: the device turns on a channel's page, and the channel still lists its articles. */
    @Test
    public void aTurnedDeviceKeepsTheChannelsArticles() throws Exception {
        launch();
        // recreate needs an ActivityController, so this test builds its own HomeActivity instead
        // of using the one that launch returns.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        schoolPage(home.get(), 2);
        // recreate destroys and rebuilds the activity, as a device rotation does.
        home.recreate();
        settle();
        // The rebuilt activity has a new pager, so it is looked up again before waiting for the
        // channel's article title to appear in it.
        ViewPager pager = (ViewPager) home.get().findViewById(R.id.vp_schrool_fram);
        waitFor(() -> texts(pager).contains("|连衣裙怎么搭配|"));
    }
}
