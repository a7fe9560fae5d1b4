/*
 * Pages through one goods item's comments. initView reads the goods id and sets up both adapters
 * and one shared refresh listener, and initData then fetches the grade counts and page one, so it
 * needs initView to have run first. Every load appends to both commentList and imageCommentData,
 * so the list and the grid fill together and only type decides which is shown. page and type are
 * the state each request reads; reload resets page to 1 and empties both lists before fetching
 * again.
 */
package com.melrolio.app.javashop.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.adapter.GoodsCommentAdapter;
import com.melrolio.app.javashop.adapter.ImageCommentAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.model.CommentCount;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.model.ImageCommentModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * GoodsActivity's comments tab: the counts per grade, and the comments of the chosen tab (all,
 * good, average, poor: type 0 to 3) as a list, or their photos as a grid (type 4), page by page.
 */
public class GoodsActConment extends BaseFragment {
    /**
     * The annotation order fixes each tab's index in tabLayoutList, and changeTab uses that index
     * as type, so reordering these ids changes which comments a tab requests.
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

    /**
     * Read once in initView; both the count request and every comment request send it.
     */
    private int goodsid;
    private List<HotComment.DataBean> commentList = new ArrayList<>();
    private ArrayList<ImageCommentModel> imageCommentData = new ArrayList<>();
    private GoodsCommentAdapter goodsCommentAdapter;
    private ImageCommentAdapter imageCommentAdapter;
    /**
     * One-based page of the current type; onLoadMore advances it before the request, and Errors
     * can step it back.
     */
    private int page = 1;
    /**
     * Index of the selected tab, sent as the comment type; 4 switches the screen from the list to
     * the photo grid.
     */
    private int type = 0;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.goods_act_comment, null);
    }

    @Override
    protected void initView() {
        // The unboxing cast throws if the stored value is null or not an Integer.
        goodsid = (Integer) Application.get("goodsid", false);
        // Starts on the first tab, matching type's initial value of 0.
        tabLayoutList.get(0).setSelected(true);
        goodsCommentAdapter = new GoodsCommentAdapter((GoodsActivity) getActivity(), commentList);
        imageCommentAdapter = new ImageCommentAdapter(imageCommentData, getActivity());
        listView.setAdapter(goodsCommentAdapter);
        imageGrid.setAdapter(imageCommentAdapter);
        // One listener serves both refresh layouts; only one is visible at a time, and both work
        // on the shared page and type.
        RefreshListenerAdapter listener = new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                reload();
                // finishRefreshing runs as soon as the request is sent, not when it returns; the
                // loading indicator from loadComment covers the wait.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advancing before the request lets Errors undo it: from page 2, a failed load of
                // page 3 puts page back to 2, so the next pull asks for page 3 again.
                page++;
                loadComment();
                refreshLayout.finishLoadmore();
            }
        };
        refresh.setOnRefreshListener(listener);
        gridrefresh.setOnRefreshListener(listener);
    }

    @Override
    protected void initData() {
        initCommentCount();
        loadComment();
    }

    @Override
    protected void initOper() {
    }

    /**
     * Fills the count under each tab; a zero count keeps the text the layout shows.
     */
    private void initCommentCount() {
        DataUtils.getCommentCount(goodsid, new DataUtils.Get<CommentCount>() {
            @Override
            public void Success(CommentCount commentCount) {
                // The response can arrive after onDestroyView has nulled the bound fields; a null
                // field means there is no view left to fill.
                if (allCount_tv == null) {
                    return;
                }
                CommentCount.DataBean data = commentCount.getData();
                setCount(allCount_tv, data.getAll());
                setCount(goodsCount_tv, data.getGood());
                setCount(generalCount_tv, data.getGeneral());
                setCount(poorCount_tv, data.getPoor());
                setCount(imageCount_tv, data.getImage());
            }

            @Override
            public void Errors(Throwable e) {
            }
        });
    }

    private void setCount(TextView textView, int count) {
        if (count != 0) {
            textView.setText(count + "");
        }
    }

    /**
     * Loads the current page of the current type and appends it: the comments to the list, each of
     * their photos to the grid (with the comment's grade, text, time, face and name).
     */
    private void loadComment() {
        showJavaShopLoad();
        // Keeps the page this request asked for, so Errors can tell whether a later request has
        // already moved page on.
        final int loadPage = page;
        DataUtils.getComment(goodsid, type, page, new DataUtils.Get<HotComment>() {
            @Override
            public void Success(HotComment hotComment) {
                // Dismissed before the null check, so the indicator is also closed when the view
                // is already gone.
                dismissJavaShopLoad();
                if (listView == null) {
                    return;
                }
                // Each comment adds one grid entry per gallery photo: a comment with three photos
                // adds three entries, and one with no photos adds none.
                for (HotComment.DataBean data : hotComment.getData()) {
                    for (HotComment.DataBean.GalleryBean galleryBean : data.getGallery()) {
                        imageCommentData.add(new ImageCommentModel(galleryBean.getOriginal(), data.getGrade(), data.getContent(),
                                data.getDateline(), data.getFace(), data.getUname()));
                    }
                }
                // Both collections grow whatever the type, which is why changeTab reloads instead
                // of only swapping visibility.
                commentList.addAll(hotComment.getData());
                goodsCommentAdapter.notifyDataSetChanged();
                imageCommentAdapter.notifyDataSetChanged();
                // The empty notice follows the collection on screen: on the photo tab, a page of
                // comments without photos still counts as empty.
                boolean empty = type == 4 ? imageCommentData.isEmpty() : commentList.isEmpty();
                noData_tv.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Errors(Throwable e) {
                // Rolls back only above page 1 and only if no later request has changed page; for
                // example, page 3 failing while page is still 3 sets it to 2.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dismissJavaShopLoad();
            }
        });
    }

    /**
     * Clearing and notifying before the request empties the screen at once; without it, the new
     * type's first page would be appended under the old type's rows.
     */
    private void reload() {
        page = 1;
        commentList.clear();
        imageCommentData.clear();
        goodsCommentAdapter.notifyDataSetChanged();
        imageCommentAdapter.notifyDataSetChanged();
        loadComment();
    }

    /**
     * Selects the tapped tab and loads its first page; the photo tab shows the grid, the others
     * the list.
     */
    @OnClick({R.id.all_ll, R.id.good_ll, R.id.general_ll, R.id.poor_ll, R.id.image_ll})
    void changeTab(View view) {
        // Compared by identity, so only the tapped layout ends up selected and all the others are
        // cleared.
        for (LinearLayout ll : tabLayoutList) {
            ll.setSelected(ll == view);
        }
        // type must be set before reload, because loadComment reads it when it builds the request.
        type = tabLayoutList.indexOf(view);
        refresh.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        gridrefresh.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        reload();
    }

    @Override
    public void onDestroyView() {
        // Unbinding first nulls the view fields, which the pending callbacks check before they
        // touch any view.
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
    }

    @Override
    public void destory() {
    }
}
