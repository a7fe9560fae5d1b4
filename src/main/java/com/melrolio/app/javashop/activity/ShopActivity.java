/*
 * Shows a single store: it reads the store id that an earlier screen put into Application, loads
 * the store's header info and follow state through DataUtils, and hosts a ViewPager whose one page
 * is a PinTaiDaiLiFragment for that store. init runs from initView, registers with EventBus, reads
 * storeid and only then calls initDatas and initViewOper, so storeid is set before any fragment,
 * request or listener uses it. Buttons hand data to other screens by writing storeid and related
 * values into Application before startActivity. A category dialog lets the user drill into nested
 * store categories and opens StoreGoodsActivity for a category with no children. Follow and
 * unfollow swap two layouts and adjust the shown follower count locally.
 */
package com.melrolio.app.javashop.activity;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.adapter.StoreSortAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.StoreAllEvent;
import com.melrolio.app.javashop.event.StoreLoveEvent;
import com.melrolio.app.javashop.fragment.PinTaiDaiLiFragment;
import com.melrolio.app.javashop.model.StoreCategory;
import com.melrolio.app.javashop.model.StoreDetil;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;

    @OnClick(R.id.back)
    void back() {
        // When the pager is not on its first page, back returns to page 0 instead of leaving; only
        // from page 0 does it close the activity, the same rule onBackPressed uses, so toolbar
        // back and system back behave alike.
        if (vp.getCurrentItem() != 0) {
            vp.setCurrentItem(0);
        } else {
            popActivity();
        }
    }

    @Bind(R.id.store_find)
    LinearLayout find;

    @Bind(R.id.shop_share)
    LinearLayout shop_share;

    @Bind(R.id.bar)
    LinearLayout shopbar;

    @Bind(R.id.store_sort)
    ImageView sort;


    @OnClick(R.id.store_sort)
    void dialog() {
        showSort();
    }

    /**
     * Holds the list adapter of the most recently loaded category dialog; the item click and back
     * listeners read it to swap between a category level and its children.
     */
    private StoreSortAdapter adapter;

    /**
     * Builds a new dialog on each call but shows it only from the success callback of the category
     * request; when the request fails, Errors does nothing and no dialog appears.
     */
    private void showSort() {
        final Dialog sortDialog = new Dialog(this, R.style.Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.store_sorts, null);
        sortDialog.setContentView(view);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.lay);
        ImageView back = (ImageView) view.findViewById(R.id.back);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The panel is sized from the screen: for a 1920 by 1080 screen, height is 1920 / 1.5 =
        // 1280 and width is 1080 / 1.3 = 830.7, truncated to 830 by the int cast.
        params.height = (int) (Application.SCREEN_HEIGHT / 1.5);
        params.width = (int) (Application.SCREEN_WIDTH / 1.3);
        layout.setLayoutParams(params);
        final ListView lv = (ListView) view.findViewById(R.id.store_sort_list);

        final TextView nodata = (TextView) view.findViewById(R.id.nodata);
        DataUtils.getStoreCategory(storeid, new DataUtils.Get<StoreCategory>() {
            @Override
            public void Errors(Throwable e) {
            }

            @Override
            public void Success(final StoreCategory data) {
                // An empty category list shows the nodata text and leaves the list without an
                // adapter or click handling, yet the dialog is still shown further down.
                if (data.getData().size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                    adapter = new StoreSortAdapter(data.getData(), getBaseContext());
                    lv.setAdapter(adapter);
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The item is read from the view's adapter rather than from
                            // data.getData(), because the adapter may be showing a child level at
                            // this point.
                            final StoreCategory.DataBean info = (StoreCategory.DataBean) adapterView.getAdapter().getItem(i);
                            // A category with children replaces the list contents with those
                            // children inside the same dialog; only a category without children
                            // leads to the goods screen.
                            if (info.getChildren() != null && info.getChildren().size() > 0) {
                                adapter.setData(info.getChildren());
                            } else {
                                // StoreGoodsActivity reads storeid, catid and catname from
                                // Application, so all three are written before startActivity; the
                                // dialog is dismissed after the launch.
                                Application.put("storeid", storeid);
                                Application.put("catid", info.getStore_cat_id());
                                Application.put("catname", info.getStore_cat_name());
                                startActivity(StoreGoodsActivity.class);
                                sortDialog.dismiss();
                            }
                        }
                    });

                    back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A nonzero parent id on the first shown entry means the list is
                            // showing a child level, so the list resets straight to the top-level
                            // categories from the response; at the top level the press does
                            // nothing.
                            if (adapter.data.get(0).getStore_cat_pid() != 0) {
                                adapter.setData(data.getData());
                            }
                        }
                    });
                }

                // Tapping outside the panel closes the dialog.
                sortDialog.setCanceledOnTouchOutside(true);
                if (!sortDialog.isShowing()) {
                    sortDialog.show();
                }
            }
        });
    }

    @Bind(R.id.store_detal)
    LinearLayout stroe_detal;


    @Bind(R.id.store_fen)
    LinearLayout stroe_fen;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.store_vp)
    ViewPager vp;

    @Bind(R.id.shop_back)
    ImageView store_back;

    @Bind(R.id.store_icon)
    CircleImageView logo;

    @Bind(R.id.store_name)
    TextView store_name;

    @Bind(R.id.lovesum)
    TextView lovesum;

    @Bind(R.id.store_love)
    LinearLayout store_love;

    @Bind(R.id.store_unlove)
    LinearLayout store_unlove;

    /**
     * Filled in init from the "storeid" Application entry and passed to the fragment and every
     * DataUtils request; screens opened from here get it back through Application.put.
     */
    public int storeid;
    /**
     * Set from the store-info response, where favorited equal to 1 means followed; the follow and
     * unfollow clicks switch the visible layouts without changing this flag.
     */
    private boolean isLove = false;

    @Override
    protected int getLay() {
        return R.layout.shopdemo;
    }

    @Override
    protected void initView() {
        init();
    }

    /**
     * Backs the pager adapter; initDatas fills it with one fragment per entry in tabTitles.
     */
    private ArrayList<Fragment> fragments;

    protected void init() {
        EventBus.getDefault().register(this);
        storeid = (int) Application.get("storeid", true);
        Log.e("dianpuid", "" + storeid);
        initDatas();
        initViewOper();
    }

    /**
     * PageAdapter.getPageTitle indexes these titles by page position, so there must be one title
     * for each fragment in fragments.
     */
    String[] tabTitles = new String[]{"平台代理"};

    /**
     * Builds the pager with its single fragment, hides the tab strip, then starts the store-info
     * request and wires the find button.
     */
    public void initDatas() {
        fragments = new ArrayList<>();
        fragments.add(new PinTaiDaiLiFragment(storeid));
        List<String> titles = Arrays.asList(tabTitles);
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(0);
        // setupWithViewPager takes tab labels from the adapter's getPageTitle; the strip is hidden
        // right after.
        tabLayout.setupWithViewPager(vp);
        tabLayout.setVisibility(View.GONE);
        initStoreData();
        find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The find button writes only storeid, whereas the category dialog also writes
                // catid and catname before opening the same screen.
                Application.put("storeid", storeid);
                startActivity(StoreGoodsActivity.class);
            }
        });
    }

    /**
     * The category layout opens the same dialog as the sort icon; the detail layout stores storeid
     * and opens StoredetailActivity.
     */
    public void initViewOper() {
        stroe_fen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSort();

            }
        });

        stroe_detal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Application.put("storeid", storeid);
                startActivity(StoredetailActivity.class);

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (vp.getCurrentItem() != 0) {
            vp.setCurrentItem(0);
        } else {
            popActivity();
        }
    }

    /**
     * Sends the store-info request and then immediately registers the follow, unfollow and share
     * listeners, so those buttons respond before the response arrives; storelogo and storename
     * stay null until Success sets them.
     */
    private void initStoreData() {
        DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(StoreDetil data) {
                final ViewGroup.LayoutParams params = store_back.getLayoutParams();
                // The header image height is a fraction of the screen: 1920 / 4.5 = 426.67,
                // truncated to 426.
                params.height = (int) (Application.SCREEN_HEIGHT / 4.5);
                store_back.setLayoutParams(params);
                // Any favorited value other than 1 counts as not followed and shows the unfollow
                // layout.
                isLove = (data.getData().getFavorited() == 1);
                Glide.with(ShopActivity.this).load(data.getData().getStore_logo()).error(R.mipmap.dptx2x).into(logo);
                storelogo = data.getData().getStore_logo();
                storename = data.getData().getStore_name();
                Log.e("taglogo", data.getData().getStore_logo());
                store_name.setText(data.getData().getStore_name());
                lovesum.setText("" + data.getData().getStore_collect());
                // Exactly one of the two layouts is visible at a time, and a click on the visible
                // one flips them.
                if (isLove) {
                    store_love.setVisibility(View.VISIBLE);
                    store_unlove.setVisibility(View.GONE);
                } else {
                    store_love.setVisibility(View.GONE);
                    store_unlove.setVisibility(View.VISIBLE);
                }
            }
        });
        store_unlove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a logged-in member the click only shows a toast and opens LoginActivity;
                // no request is sent.
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    // The loading indicator is shown before the request and dismissed in both
                    // callbacks, so a failure does not leave it on screen.
                    javashopLoadShow();
                    DataUtils.collectStore(storeid, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Errors(Throwable e) {
                            toastL(e.getMessage());
                            javashopLoadDismiss();
                        }

                        @Override
                        public void Success(ToCart data) {
                            javashopLoadDismiss();
                            // The count is updated from the shown text instead of being fetched
                            // again: "12" becomes "13"; this needs lovesum to hold integer text,
                            // which initStoreData's Success writes.
                            int sum = Integer.valueOf(lovesum.getText().toString().trim());
                            lovesum.setText("" + (sum + 1));
                            toastL("关注成功");
                            // Posted sticky, so a subscriber that registers later still receives
                            // the latest follow state.
                            EventBus.getDefault().postSticky(new StoreLoveEvent(true));
                            store_unlove.setVisibility(View.GONE);
                            store_love.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
        store_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    javashopLoadShow();

                    DataUtils.unCollectStore(storeid, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Errors(Throwable e) {
                            toastL(e.getMessage());
                            javashopLoadDismiss();
                        }

                        @Override
                        public void Success(ToCart data) {
                            javashopLoadDismiss();
                            int sum = Integer.valueOf(lovesum.getText().toString().trim());
                            // The count is lowered only when above zero, so a shown 0 stays 0.
                            if (sum > 0) {
                                lovesum.setText("" + (sum - 1));
                            }
                            toastL("已取消关注");
                            EventBus.getDefault().postSticky(new StoreLoveEvent(false));
                            store_unlove.setVisibility(View.VISIBLE);
                            store_love.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        shop_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ShareActivity reads these three values from Application.
                Application.put("storeid", storeid);
                Application.put("storelogo", storelogo);
                Application.put("storename", storename);
                startActivity(ShareActivity.class);
            }
        });
    }

    private String storelogo;
    private String storename;


    /**
     * Serves pages and titles from the lists passed to the constructor, indexing both by the same
     * position; the count comes from the fragment list alone.
     */
    class PageAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;
        List<String> titles;

        public PageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Leaves out the superclass call, so a page's fragment is not detached when the pager
         * drops that page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * The older View-based overload is emptied in the same way.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {

        }
    }

    /**
     * Sticky delivery means a StoreAllEvent posted before registration in init is still delivered
     * once registered, on the main thread because it moves the pager; the page changes without
     * animation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void topage(StoreAllEvent e) {
        vp.setCurrentItem(1, false);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from keeping this activity and
        // delivering events to its released views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
