/*
 * Exercises the product list, search and barcode scan screens under Robolectric against the server
 * that setUp starts through ServerTestSupport. Each test builds its activity with the extras its
 * caller would send, such as a "bundle" holding "type", "fkId" or "searchKeyWords". It then polls
 * with waitFor until the asynchronous page loads show the expected rows. The private helpers at
 * the end find each tab's RecyclerView through the fragment manager and read its prices by binding
 * fresh view holders. chooseBrands drives the brand popup, and assertTabs combines recycler and
 * prices to check all four tabs at once.
 */
package com.prirevex.babyface.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.ActivityProductList;
import com.prirevex.babyface.activity.CodeScanActivity;
import com.prirevex.babyface.activity.GoodsDetailsActivity;
import com.prirevex.babyface.activity.MainActivity;
import com.prirevex.babyface.activity.SearchActivity;
import com.prirevex.babyface.util.BoradcastType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** Jobs 4, 5 and 6 of issue 6: product lists, search and scan. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Before
    public void setUp() {
        // Logging out here and again in tearDown means every test begins logged out; the search
        // test logs in a new member itself.
        ServerTestSupport.startServer();
        ServerTestSupport.logout();
    }

    @After
    public void tearDown() {
        ServerTestSupport.logout();
        // Runs after every test, including aFailedNextPageOfThePriceTabsIsAskedForAgainOnRetry,
        // which installs failing calls through failCalls.
        ServerTestSupport.restoreService();
    }

    @Test
    public void productListSortsItsFourTabsFiltersByBrandAndOpensGoods() {
        // as HomeFragment's rank_rl opens it: fixed navigation 4 holds goods 1, 2, 5, 7 and 11
        Bundle bundle = new Bundle();
        // Type 4 with fkId 4 selects the fixed navigation list; the extras go inside a Bundle
        // under the "bundle" key, which is where the list reads them.
        bundle.putInt("type", 4);
        bundle.putInt("fkId", 4);
        bundle.putString("title", "热销排行");
        ActivityProductList list = Robolectric.buildActivity(ActivityProductList.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        // One row per tab, in tab order. Row 0 is the list's own order, row 1 a second ordering,
        // and rows 2 and 3 are the same five prices ascending and descending.
        String[][] sorted = {
                {"$5.50", "$32.90", "$18.90", "$31.50", "$22.00"},
                {"$5.50", "$18.90", "$22.00", "$32.90", "$31.50"},
                {"$5.50", "$18.90", "$22.00", "$31.50", "$32.90"},
                {"$32.90", "$31.50", "$22.00", "$18.90", "$5.50"}};
        // Every tab loads independently, so all four are checked before any brand is chosen.
        assertTabs(list, sorted);

        TextView brand = list.findViewById(R.id.brand_tv);
        // Grid places 2 and 4 are Blue Gum and Kanga Care, joined with a comma in brand_tv. Only
        // the $5.50 and $18.90 goods remain, and the descending tab lists them the other way
        // round.
        chooseBrands(list, 2, 4);
        assertEquals("Blue Gum,Kanga Care", brand.getText().toString());
        assertTabs(list, new String[][]{{"$5.50", "$18.90"}, {"$5.50", "$18.90"}, {"$5.50", "$18.90"}, {"$18.90", "$5.50"}});
        // reopened, the popup keeps the committed brands; unchoosing one filters again
        chooseBrands(list, 2);
        assertEquals("Kanga Care", brand.getText().toString());
        assertTabs(list, new String[][]{{"$5.50"}, {"$5.50"}, {"$5.50"}, {"$5.50"}});

        // The one remaining row is the $5.50 goods, and it opens the details screen with goodsId
        // 11.
        recycler(list, 0).getChildAt(0).performClick();
        Intent goods = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(11, goods.getIntExtra("goodsId", 0));
    }

    @Test
    public void searchShowsItsWordsAndOpensThePagedListOfTheKeywords() {
        // The nanoTime suffix makes the email new on every run, so the member has no search
        // history yet and history_ll starts GONE.
        ServerTestSupport.loginNewMember("search-" + System.nanoTime() + "@t.example", "123456");
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = controller.get();
        View history = search.findViewById(R.id.history_ll);
        // The hot words arrive asynchronously; four children in hot_flow means they have loaded.
        ServerTestSupport.waitFor(() -> ((ViewGroup) search.findViewById(R.id.hot_flow)).getChildCount() == 4);
        assertEquals(View.GONE, history.getVisibility());
        // With an empty field the search only shows a toast and starts nothing.
        search.findViewById(R.id.search_tv).performClick();
        assertEquals(search.getString(R.string.please_enter_keywords), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.search_et)).setText(" 9300 ");
        search.findViewById(R.id.search_tv).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        Bundle bundle = next.getBundleExtra("bundle");
        assertEquals(1, bundle.getInt("type"));
        assertEquals("9300", bundle.getString("searchKeyWords"));
        // every goods code holds 9300: a page of ten, then the last two when the list's end is reached
        ActivityProductList list = Robolectric.buildActivity(ActivityProductList.class, next).setup().get();
        RecyclerView recycler = recycler(list, 0);
        // prices binds every adapter position. It reaches 12 only after the second page has
        // loaded, and the item count then equals the number of goods rows.
        ServerTestSupport.waitFor(() -> prices(recycler).size() == 12);
        assertEquals(12, recycler.getAdapter().getItemCount());
        // the list's search item goes back to this page, which now shows the search in its history
        assertTrue(list.findViewById(R.id.menu_search).performClick());
        assertTrue(list.isFinishing());
        // Pausing and resuming the search page reloads it, and the new history entry "9300" then
        // appears first in history_flow.
        controller.pause().resume();
        ServerTestSupport.waitFor(() -> history.getVisibility() == View.VISIBLE);
        assertEquals("9300", ((TextView) ((ViewGroup) search.findViewById(R.id.history_flow)).getChildAt(0)).getText().toString());
    }

    @Test
    public void scanAsksForTheCameraAndOpensTheScannedGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // With CAMERA denied, the barcode tap requests it with request code 11. Robolectric
        // records that request as a started activity with ACTION_REQUEST_PERMISSIONS.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.barcode).performClick();
        assertEquals(11, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        String[] camera = {Manifest.permission.CAMERA};
        // Simulates the user's answer to request 11. Denied shows the permission toast; granted
        // starts CodeScanActivity for a result.
        main.onRequestPermissionsResult(11, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.this_feature_requires_permission), ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(11, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CodeScanActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Once the permission is already granted, the tap opens the scanner directly without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.barcode).performClick();
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CodeScanActivity.class.getName(), scan.getComponent().getClassName());
        // Clears the scanner intent so the peek below sees only the activity opened for the
        // scanned code.
        shadow.clearNextStartedActivities();
        // Reef Naturals 深海鱼油, goods 7
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "9300000000073"));
        ServerTestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent goods = shadow.getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(7, goods.getIntExtra("goodsId", 0));
        // A code that matches no goods only shows a toast, and no activity is started.
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "0000"));
        ServerTestSupport.waitFor(() -> "未找到该条码对应的商品".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void aBrandChoiceEmptiesEachTabAtOnceSoAScrollBeforeTheReloadIsSafe() {
        // A search for 9300 returns all twelve goods. Each tab's first page is ten rows plus the
        // load-more footer, giving 11 items.
        ActivityProductList list = search("9300");
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView recycler = recycler(list, tab);
            ServerTestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 11);
        }
        // Blue Gum is committed, and each list is scrolled before its reload answers
        Bundle brands = new Bundle();
        // Brand id 3 is Blue Gum. sendBroadcastSync delivers the commit on this thread before any
        // reload can answer, so the scroll below runs while each tab waits for its new data.
        brands.putIntegerArrayList("brandIds", new ArrayList<>(Arrays.asList(3)));
        LocalBroadcastManager.getInstance(list).sendBroadcastSync(new Intent(BoradcastType.ChoseBrandCommit).putExtra("bundle", brands));
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView recycler = recycler(list, tab);
            recycler.scrollBy(0, 400);
            // Right after the commit, the first child of each tab is not a goods row, so no
            // price_tv is found.
            assertNull(recycler.getChildAt(0).findViewById(R.id.price_tv));
        }
        // Tab 3 settles on the two Blue Gum prices once its reload answers.
        ServerTestSupport.waitFor(() -> prices(recycler(list, 3)).size() == 2);
    }

    @Test
    public void aFailedNextPageOfThePriceTabsIsAskedForAgainOnRetry() {
        // each price tab's second page fails once, as on a lost connection
        Set<String> once = new HashSet<>();
        // Matches page 2 calls of the price tabs (those containing show_price). once.add is true
        // only the first time a given call is seen, so each distinct call fails once and its retry
        // goes through. The returned counter counts the failures.
        AtomicInteger failed = ServerTestSupport.failCalls("getGoodsList", call -> call.contains("\"current\":2") && call.contains("show_price") && once.add(call));
        ActivityProductList list = search("9300");
        for (int tab = 2; tab < 4; tab++) {
            RecyclerView recycler = recycler(list, tab);
            // Failures add up across tabs: tab 2 expects 1 and tab 3 expects 2.
            int failures = tab - 1;
            ServerTestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 11);
            // Position 10 is the load-more footer; bringing it into view asks for page 2, which
            // then fails.
            recycler.scrollToPosition(10);
            ServerTestSupport.waitFor(() -> failed.get() == failures && ShopJobsTest.retryShown(recycler, 10));
            // Tapping the footer retries the same call. once already holds it, so this time it
            // succeeds and the tab grows to 12 items.
            recycler.findViewHolderForAdapterPosition(10).itemView.performClick();
            ServerTestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 12);
        }
    }

    /** The product list of a search, as SearchActivity opens it; 9300 finds all twelve goods. */
    private static ActivityProductList search(String words) {
        // Builds the same bundle SearchActivity sends: type 1 plus the keywords, wrapped under
        // "bundle".
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("searchKeyWords", words);
        return Robolectric.buildActivity(ActivityProductList.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    /** Opens the brand popup, taps the brands at these places and commits. */
    private static void chooseBrands(ActivityProductList list, int... places) {
        // Kept so the wait below can tell the brand popup apart from any earlier popup that is
        // still the latest one.
        PopupWindow before = latestPopup();
        list.findViewById(R.id.brand_tv).performClick();
        ServerTestSupport.waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        View content = latestPopup().getContentView();
        GridView grid = content.findViewById(R.id.grid);
        for (int place : places) {
            // getView builds a fresh item view for each place, and tapping its tv toggles that
            // brand in the popup's choice.
            grid.getAdapter().getView(place, null, grid).findViewById(R.id.tv).performClick();
        }
        ServerTestSupport.waitFor(() -> true);
        content.findViewById(R.id.commit_tv).performClick();
    }

    private static PopupWindow latestPopup() {
        // The application-wide latest popup, whichever activity opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void assertTabs(ActivityProductList list, String[][] prices) {
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView recycler = recycler(list, tab);
            // Each tab is polled until its prices equal the expected list, so reloads that answer
            // late still match.
            List<String> expected = Arrays.asList(prices[tab]);
            ServerTestSupport.waitFor(() -> expected.equals(prices(recycler)));
        }
    }

    private static RecyclerView recycler(ActivityProductList list, int tab) {
        // Assumes the fragment manager lists the four tab fragments in tab order, so index 0 is
        // the first tab.
        Fragment fragment = list.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.recy);
    }

    /** The price of each row, as a list shows them while it is scrolled to its end. */
    private static List<String> prices(RecyclerView recycler) {
        // Creates and binds a holder for every position instead of reading attached children, so
        // rows outside the visible area are counted too.
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i == 0 && adapter.getItemViewType(0) != 0) {
                break; // an empty list: its one empty view is shared and may already be attached
            }
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView price = holder.itemView.findViewById(R.id.price_tv);
            // Holders without price_tv, such as the load-more footer, add nothing.
            if (price != null) {
                prices.add(price.getText().toString());
            }
        }
        return prices;
    }
}
