/*
 * Runs the launcher screen under Robolectric against a backend started before each test, and
 * checks what the app opens with. The home tab must be the content fragment and its goods grid
 * must fill. The banners saved in the local database must match the backend's adtype-4 banners.
 * Each tab click must swap the shown fragment. A recreated activity must come back on the home tab
 * without duplicated tab fragments. After every change, assertOnlyOpenTabShows checks that
 * mContentFrag is the one visible fragment.
 */
package com.zenreren.shopingphone;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.zenreren.shopingphone.global.MyApplication;
import com.zenreren.shopingphone.model.bean.greendao.bean.BannerListBean;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.fragment.XueyuanHomeFragment;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopesFragment;
import com.zenreren.shopingphone.ui.fragment.shop.child.MyFeileiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void setUp() throws Exception {
        // Runs before launch because the home tab's goods and banners are fetched while the main
        // screen starts.
        TestSupport.startBackend();
    }

    @Test
    public void launcherOpensHomeTabFillsBannersAndSwitchesTabs() throws Exception {
        MainActivity main = (MainActivity) TestSupport.launch();

        assertTrue(main.mContentFrag instanceof MyShopesFragment);
        assertOnlyOpenTabShows(main);
        // The grid is filled after the network answer arrives, so the test polls instead of
        // checking straight after launch.
        assertTrue(TestSupport.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_shoping)).getAdapter().getItemCount() > 0));

        List<BannerListBean> banners = MyApplication.getDaoInstant().loadAll(BannerListBean.class);
        int agentBanners = 0;
        // Counts only the backend's home banners with adtype 4; for example, adtypes 4, 1, 4 give
        // 2, which must equal the saved rows.
        for (Object b : Store.section("home").getJSONArray("banners")) {
            agentBanners += ((JSONObject) b).getIntValue("adtype") == 4 ? 1 : 0;
        }
        assertEquals(agentBanners, banners.size());
        // Stops the equality above from passing when both counts are zero.
        assertFalse(banners.isEmpty());

        // Parallel arrays: clicking tabs[i] must show a fragment of class shown[i]. The home tab
        // comes last, so the loop ends where it started.
        int[] tabs = {R.id.rl_menu_talk, R.id.rl_menu_me, R.id.rl_menu_my, R.id.rl_menu_home};
        Class<?>[] shown = {MyFeileiFragment.class, XueyuanHomeFragment.class, MyNewFragment.class, MyShopesFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Lets the fragment transaction from the click run before mContentFrag is read.
            TestSupport.settle();
            assertTrue(shown[i].isInstance(main.mContentFrag));
            assertOnlyOpenTabShows(main);
        }

        // recreated (turned, or brought back after the process was dropped), it starts again at the home tab, once
        ActivityController<? extends Activity> c = TestSupport.launcher();
        // Leaves the home tab before recreating, so the check below shows that recreation resets
        // to home rather than keeping the last tab.
        c.get().findViewById(R.id.rl_menu_talk).performClick();
        MainActivity again = (MainActivity) c.recreate().get();
        TestSupport.settle();
        assertTrue(again.mContentFrag instanceof MyShopesFragment);
        // Two tab fragments, home and the talk one opened before recreation. A larger count would
        // mean restored fragments were added again beside new ones.
        assertEquals(2, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyShopesFragment
                || f instanceof MyNewFragment || f instanceof XueyuanHomeFragment || f instanceof MyFeileiFragment).count());
        assertOnlyOpenTabShows(again);
    }

    /** The open tab's fragment shows, and no other tab's fragment shows beside or beneath it. */
    private static void assertOnlyOpenTabShows(MainActivity main) {
        assertTrue(main.mContentFrag.isVisible());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Each fragment must be visible exactly when it is the content fragment; the simple
            // class name names the failing one.
            assertEquals(f.getClass().getSimpleName(), f == main.mContentFrag, f.isVisible());
        }
    }
}
