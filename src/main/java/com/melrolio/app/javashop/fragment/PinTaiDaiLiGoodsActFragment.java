/*
 * Shows the comments for one product in five filter tabs and pages through them. The tabs for
 * types 0 to 3 use a list, and type 4 uses a grid of comment images. loadComment fetches one page
 * for the current goodsid, type and page, and appends the results to two lists that the adapters
 * share. Tab changes and pull refresh reset page to 1 and clear both lists, while load-more
 * increments page. initDatas must build the adapters and listeners before the first load, because
 * loadComment and changeTab notify both adapters. onDestroyView nulls the fields, which late
 * callbacks test before they touch the UI.
 */
package com.melrolio.app.javashop.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity;
import com.melrolio.app.javashop.adapter.ImageCommentAdapter;
import com.melrolio.app.javashop.adapter.PinTaiDaiLiGoodsCommentAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.model.CommentCount;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.model.ImageCommentModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PinTaiDaiLiGoodsActFragment extends BaseFragment {
    /**
     * changeTab clears the selection on every element of this list before it marks the tapped
     * layout.
     */
    @Bind({R.id.all_ll, R.id.good_ll, R.id.general_ll, R.id.poor_ll, R.id.image_ll})
    List<LinearLayout> tabLayoutList;
    @Bind(R.id.allCount_tv)
    TextView allCount_tv;
    @Bind(R.id.goodCount_tv)
    TextView goodsCount_tv;
    @Bind(R.id.generalCount_tv)
    TextView generalCount_tv;
    @Bind(R.id.poorCount_tv)
    TextView poorCount_tv;
    @Bind(R.id.imageCount_tv)
    TextView imageCount_tv;
    /**
     * The list with refresh and the grid with gridrefresh are alternate displays: types 0 to 3
     * show the list pair and type 4 shows the grid pair.
     */
    @Bind(R.id.goods_comment_list)
    ListView listView;
    @Bind(R.id.goods_coment_refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.noData_tv)
    TextView noData_tv;
    @Bind(R.id.ImageCommentList)
    GridView imageGrid;
    @Bind(R.id.images_coment_refresh)
    TwinklingRefreshLayout gridrefresh;
    private PinTaiDaiLiGoodsActivity activity;
    /**
     * Read from the application store in initDatas and sent with every count and comment request.
     */
    private int goodsid;
    /**
     * goodsCommentAdapter is built on this same list object, so appending here and calling
     * notifyDataSetChanged updates the list view without passing a new list.
     */
    private List<HotComment.DataBean> commentList = new ArrayList<>();
    private PinTaiDaiLiGoodsCommentAdapter goodsCommentAdapter = null;
    /**
     * Holds one entry per gallery image, not per comment: a comment with three images adds three
     * entries. imageCommentAdappter shares this list in the same way.
     */
    private ArrayList<ImageCommentModel> iamgeComentdata = new ArrayList<>();
    private ImageCommentAdapter imageCommentAdappter = null;
    /**
     * 1-based page of the latest request: reset to 1 on tab change and pull refresh, and increased
     * by one on load-more.
     */
    private int page = 1;
    /**
     * Filter sent with each request: 0 all, 1 good, 2 general, 3 poor, 4 with images. The default
     * of 0 matches the tab selected first.
     */
    private int type = 0;

    @Override
    protected void initView() {
        init();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not resolved against any container
        // here.
        View view = inflater.inflate(R.layout.goods_act_comment, null);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    private void initCommentCount() {

        // Runs once from initDatas. Errors are ignored, so the count labels keep the text the
        // layout gives them.
        DataUtils.getCommentCount(goodsid, new DataUtils.Get<CommentCount>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(CommentCount commentCount) {
                // The reply can arrive after onDestroyView has unbound the views. A null label
                // means the screen is gone, so nothing is written.
                if (allCount_tv == null) {
                    return;
                }
                // A zero count leaves the label's current text unchanged instead of writing "0"; a
                // count of 12 becomes the text "12".
                if (commentCount.getData().getAll() != 0){
                    allCount_tv.setText(commentCount.getData().getAll() + "");
                }
                if (commentCount.getData().getGeneral() != 0){
                    generalCount_tv.setText(commentCount.getData().getGeneral() + "");
                }
                if (commentCount.getData().getGood() != 0){
                    goodsCount_tv.setText(commentCount.getData().getGood() + "");
                }
                if (commentCount.getData().getImage() != 0){
                    imageCount_tv.setText(commentCount.getData().getImage() + "");
                }
                if (commentCount.getData().getPoor() != 0){
                    poorCount_tv.setText(commentCount.getData().getPoor() + "");
                }
            }
        });
    }

    /**
     * Shows a loading dialog until the reply arrives. Callers pass true for the list tabs and
     * false for the image tab.
     */
    private void loadComment(boolean flag) {

        final MyDialog dialog = AndroidUtils.createLoadingDialog(getActivity());
        dialog.show();
        // page can change before the reply arrives (tab switch, refresh or another load-more), so
        // the requested page is captured here for the error handler to compare.
        final int loadPage = page;

        DataUtils.getComment(goodsid, type, page, new DataUtils.Get<HotComment>() {
            @Override
            public void Errors(Throwable e) {
                // Undoes a load-more increment only if nothing has reset page since. For example,
                // page goes from 1 to 2, the request fails and page is still 2, so page returns to
                // 1 and the next load-more asks for 2 again. If a tab switch set page to 1 in the
                // meantime, 2 no longer equals page and nothing changes. A failed first page stays
                // at 1.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dialog.dismiss();
            }

            @Override
            public void Success(HotComment hotComment) {
                dialog.dismiss();
                // Checked after the dismiss so the dialog still closes when onDestroyView has
                // already unbound the views.
                if (listView == null) {
                    return;
                }
                // Results are appended, never replaced, so callers that want a fresh display clear
                // both lists first. Each comment goes into commentList, and each of its gallery
                // images also becomes a grid entry that carries the comment's grade, text, date,
                // face and user name.
                if (hotComment.getData().size() != 0) {
                    for (HotComment.DataBean data : hotComment.getData()) {
                        if (data.getGallery().size() != 0) {
                            for (HotComment.DataBean.GalleryBean galleryBean : data.getGallery()) {
                                iamgeComentdata.add(new ImageCommentModel(galleryBean.getOriginal(), data.getGrade(), data.getContent(), data.getDateline(), data.getFace(), data.getUname()));
                            }
                        }
                    }
                    commentList.addAll(hotComment.getData());
                    goodsCommentAdapter.notifyDataSetChanged();
                    imageCommentAdappter.notifyDataSetChanged();
                }


                // An empty page after the first means load-more went past the end. Returning keeps
                // the current display and leaves page at that empty page's number.
                if (hotComment.getData().size() == 0 && page != 1) {
                    return;
                }

                // Visibility follows the current type: types 0 to 3 show the list or the empty
                // label, and type 4 shows the grid or the empty label.
                if (type != 4) {
                    if (commentList.size() == 0) {
                        noData_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        imageGrid.setVisibility(View.GONE);
                    } else {
                        noData_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        imageGrid.setVisibility(View.GONE);
                    }
                } else {
                    // The image tab decides by the grid's data alone, so comments without images
                    // do not count here.
                    if (iamgeComentdata.size() != 0) {
                        imageGrid.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        imageGrid.setVisibility(View.GONE);
                        noData_tv.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    @OnClick({R.id.all_ll, R.id.good_ll, R.id.general_ll, R.id.poor_ll, R.id.image_ll})
    void changeTab(View view) {
        for (LinearLayout ll : tabLayoutList) {
            ll.setSelected(false);
        }
        view.setSelected(true);
        // Set before the switch so the loadComment call in each branch requests page 1.
        page = 1;
        switch (view.getId()) {
            //全部
            case R.id.all_ll:
                type = 0;
                refresh.setVisibility(View.VISIBLE);
                gridrefresh.setVisibility(View.GONE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(true);
                break;
            //好评
            case R.id.good_ll:
                type = 1;
                refresh.setVisibility(View.VISIBLE);
                gridrefresh.setVisibility(View.GONE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(true);
                break;
            //中评
            case R.id.general_ll:
                type = 2;
                refresh.setVisibility(View.VISIBLE);
                gridrefresh.setVisibility(View.GONE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(true);
                break;
            //差评
            case R.id.poor_ll:
                type = 3;
                refresh.setVisibility(View.VISIBLE);
                gridrefresh.setVisibility(View.GONE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(true);
                break;
            //有图
            case R.id.image_ll:
                type = 4;
                // Making gridrefresh visible moves pull gestures to the grid's listeners, which
                // reload with false.
                refresh.setVisibility(View.GONE);
                gridrefresh.setVisibility(View.VISIBLE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(false);
                break;
        }
    }

    public void init() {
        // The cast requires the host activity to be a PinTaiDaiLiGoodsActivity; any other host
        // throws ClassCastException.
        activity = (PinTaiDaiLiGoodsActivity) getActivity();

        initDatas();
        initViewOper();
    }


    public void initDatas() {
        // The stored value is cast to Integer and unboxed, so a null value throws
        // NullPointerException here.
        goodsid = (Integer) Application.get("goodsid",false);
        tabLayoutList.get(0).setSelected(true);
        // Both adapters have to exist before the first loadComment or changeTab call, because
        // those notify them without checking for null.
        goodsCommentAdapter = new PinTaiDaiLiGoodsCommentAdapter(activity, commentList);
        imageCommentAdappter = new ImageCommentAdapter(iamgeComentdata, getActivity());
        listView.setAdapter(goodsCommentAdapter);
        imageGrid.setAdapter(imageCommentAdappter);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The work runs 500 ms later through a Handler on the calling thread's Looper. By
                // then onDestroyView may have nulled refresh, and the check below turns that case
                // into a no-op.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refresh == null) {
                            return;
                        }
                        // Incremented before loading so loadComment asks for the next page; its
                        // error handler steps back if that request fails.
                        page++;
                        loadComment(true);
                        refresh.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refresh == null) {
                            return;
                        }
                        // Pull refresh does the same reset as a tab change but keeps the current
                        // type.
                        page = 1;
                        commentList.clear();
                        iamgeComentdata.clear();
                        imageCommentAdappter.notifyDataSetChanged();
                        goodsCommentAdapter.notifyDataSetChanged();
                        loadComment(true);
                        refresh.finishRefreshing();
                    }
                }, 500);
            }
        });

        // Follows the same pattern as the list listeners for the image tab, so reloads pass false.
        gridrefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gridrefresh == null) {
                            return;
                        }
                        page = 1;
                        commentList.clear();
                        iamgeComentdata.clear();
                        imageCommentAdappter.notifyDataSetChanged();
                        goodsCommentAdapter.notifyDataSetChanged();
                        loadComment(false);
                        gridrefresh.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gridrefresh == null) {
                            return;
                        }
                        page++;
                        loadComment(false);
                        gridrefresh.finishLoadmore();
                    }
                }, 500);
            }
        });

        // Counts are fetched once per view creation; tab changes and refreshes reload only the
        // comments.
        initCommentCount();
        // The first load uses type 0 and page 1, which matches tab 0 selected above.
        loadComment(true);
    }

    @Override
    public void destory() {

    }

    public void initViewOper() {
    }

    @Override
    public void onDestroyView() {
        // Nulling these fields makes the delayed refresh runnables and the late network callbacks,
        // which check refresh, gridrefresh, listView or allCount_tv, return without touching the
        // UI.
        tabLayoutList=null;
        unbindDrawables(listView);
        refresh = null;
        gridrefresh = null;
        unbindDrawables(imageGrid);
        if (activity != null) activity = null;
        if (imageCommentAdappter != null) imageCommentAdappter = null;
        if (iamgeComentdata != null) iamgeComentdata = null;
        if (commentList != null) commentList = null;
        if (goodsCommentAdapter != null) goodsCommentAdapter = null;
        // The check lets teardown proceed whether or not this fragment was registered with the
        // default EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Runs the binder's unbind, which nulls every view field that bind set.
        ButterKnife.unbind(this);
        System.gc();
        destory();
        // super runs last, after all of the fragment's own fields have been cleared.
        super.onDestroyView();
    }
}
