/*
 * Two parts share goodsList. The paged load appends server pages to it and the adapter shows it,
 * while comment, called for a row, builds a review dialog whose successful post removes that row.
 * Pull to refresh clears the list and loads page 1, load-more asks for the next page, and a failed
 * later page winds page back. After a posted review, a sticky LikeEvent is sent out.
 */
package com.melrolio.app.javashop.activity;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.adapter.MyCommentOrderAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.LikeEvent;
import com.melrolio.app.javashop.model.GoodsComment;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.model.WaitComment;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.OpenPhotoUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 待评价: the bought goods still waiting for a review, paged. A row's 评价 button opens a dialog
 * for the grade (one to five stars), the text and any photos; a posted review drops the row.
 */
public class CommentListActivity extends BaseActivity {

    /**
     * Rows asked for per page.
     */
    private static final int PAGE_SIZE = 10;

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.comment_lv)
    ListView comment_lv;
    @Bind(R.id.comment_refush)
    TwinklingRefreshLayout refush;
    @Bind(R.id.noData_tv)
    LinearLayout noData;
    private List<WaitComment.DataBean> goodsList = new ArrayList<>();
    private MyCommentOrderAdapter adapter;
    /**
     * Next page to fetch; it starts at 1.
     */
    private int page = 1;

    @Override
    protected int getLay() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("待评价");
        adapter = new MyCommentOrderAdapter(this, goodsList);
        comment_lv.setAdapter(adapter);
        loadData();
        initRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    /**
     * Refresh starts again at page 1; load-more appends the next page.
     */
    private void initRefresh() {
        refush.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Cleared first so that page 1 replaces the old rows instead of following
                        // them.
                        goodsList.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        // The animation ends once the request starts; the loading dialog covers
                        // the wait.
                        refush.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadData();
                        refush.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    private void loadData() {
        final MyDialog dd = AndroidUtils.createLoadingDialog(this);
        dd.show();
        // Captures the requested page, since a refresh or a load-more can change page before the
        // answer arrives.
        final int loadPage = page;
        DataUtils.getCommentListData(page, PAGE_SIZE, new DataUtils.Get<WaitComment>() {
            @Override
            public void Errors(Throwable e) {
                // If page 4 fails, page drops back to 3 so the next load-more asks for 4 again. A
                // refresh that reset page meanwhile is left alone.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dd.dismiss();
            }

            @Override
            public void Success(WaitComment waitComment) {
                dd.dismiss();
                // A null data list adds nothing, but showList still updates the empty view.
                if (waitComment.getData() != null) {
                    goodsList.addAll(waitComment.getData());
                }
                showList();
            }
        });
    }

    /**
     * Called after every change to goodsList, so the rows and the empty view agree with it.
     */
    private void showList() {
        adapter.notifyDataSetChanged();
        noData.setVisibility(goodsList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 评价商品. The grade starts at five stars; photos come from OpenPhotoUtils and go up with the
     * text as multipart parts named "files".
     */
    public void comment(final WaitComment.DataBean item) {
        // A new CustomDialog-styled dialog on every call; all its views are found through v, the
        // inflated layout.
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        View v = getLayoutInflater().inflate(R.layout.dialog_post_comment, null);
        dialog.setContentView(v);
        ((TextView) v.findViewById(R.id.name_tv)).setText(item.getName());
        final EditText content_et = (EditText) v.findViewById(R.id.content_et);
        final LinearLayout images_ll = (LinearLayout) v.findViewById(R.id.images_ll);
        // Paths of the photos picked in this dialog, in order; each dialog starts with none.
        final List<String> images = new ArrayList<>();
        // A one-element array, because the star listeners can only capture final variables and
        // still need to change the grade.
        final int[] grade = {5};
        final List<ImageView> stars = new ArrayList<>();
        // The order of these ids sets the grade: the first view gives 1 and the fifth gives 5.
        for (int id : new int[]{R.id.sta_1, R.id.sta_2, R.id.sta_3, R.id.sta_4, R.id.sta_5}) {
            stars.add((ImageView) v.findViewById(id));
        }
        for (int i = 0; i < stars.size(); i++) {
            final int starGrade = i + 1;
            stars.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    grade[0] = starGrade;
                    showGrade(stars, starGrade);
                }
            });
        }
        // Draws the starting five stars before the dialog shows.
        showGrade(stars, grade[0]);
        v.findViewById(R.id.addImage_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenPhotoUtils.openPhoto(new OpenPhotoUtils.Get() {
                    @Override
                    public void getData(String path) {
                        images.add(path);
                        // Inflated with the row as parent for its layout params but not attached,
                        // so addView adds it exactly once.
                        View image = getLayoutInflater().inflate(R.layout.item_post_comment_image, images_ll, false);
                        // Loads a 160 by 160 thumbnail of the chosen file.
                        Glide.with(CommentListActivity.this).load(new File(path)).override(160, 160)
                                .into((ImageView) image.findViewById(R.id.image_iv));
                        images_ll.addView(image);
                    }

                    // A failed pick adds nothing and shows nothing.
                    @Override
                    public void getError(Throwable e) {

                    }
                });
            }
        });
        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = content_et.getText().toString().trim();
                // Text of only whitespace counts as empty, and the dialog stays open.
                if (content.isEmpty()) {
                    toastL("请输入评价内容！");
                    return;
                }
                GoodsComment goodsComment = new GoodsComment();
                // The review goes to the row's goods id, with the grade last tapped.
                goodsComment.setGoodsId(item.getGoods_id());
                goodsComment.setGrade(grade[0]);
                goodsComment.setContent(content);
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (String path : images) {
                    File file = new File(path);
                    // Every photo is sent under the same part name "files", with its file name and
                    // an image/jpeg type whatever the file holds.
                    parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), file)));
                }
                // A second, loading dialog covers the upload; both dialogs close on success.
                final MyDialog dd = AndroidUtils.createLoadingDialog(CommentListActivity.this);
                dd.show();
                DataUtils.postComment(goodsComment, parts, new DataUtils.Get<ToCart>() {
                    // The review dialog stays open on error, so the text, grade and photos survive
                    // a retry.
                    @Override
                    public void Errors(Throwable e) {
                        dd.dismiss();
                        toastL(e.getMessage());
                    }

                    @Override
                    public void Success(ToCart toCart) {
                        dd.dismiss();
                        dialog.dismiss();
                        toastL("评价成功！");
                        // Removed by object rather than by index, so it does not depend on where
                        // the row sits in the list now.
                        goodsList.remove(item);
                        showList();
                        // PersonFragment refreshes its 待评价 count.
                        EventBus.getDefault().postSticky(new LikeEvent(1));
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Lights the first grade stars of five.
     */
    private void showGrade(List<ImageView> stars, int grade) {
        // For grade 3, views 0 to 2 show star_selected and views 3 and 4 show start_normal.
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(i < grade ? R.drawable.star_selected : R.drawable.start_normal);
        }
    }
}
