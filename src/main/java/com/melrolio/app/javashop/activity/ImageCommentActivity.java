/*
 * initView takes the comment list and the start position from Application and builds the photo
 * list from each comment's image. It hands that list to the shared PhotoPagerAdapter, so page i
 * shows the photo of comment i. A page listener calls showComment on each page change. showComment
 * is also called once directly, so the start page gets its comment even when no change is reported
 * for it. Every comment view is refilled from the model at the page's index.
 */
package com.melrolio.app.javashop.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ImageCommentModel;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of a goods item's comments full screen, each with its comment below it (face, name,
 * grade stars, text, time). ImageCommentAdapter hands over "imageCommentList" and the tapped
 * "CommentPosition". Swipe to page, tap the photo to close.
 */
public class ImageCommentActivity extends BaseActivity {
    @Bind(R.id.comment_vp)
    ViewPager viewPager;
    @Bind(R.id.comment_index_tv)
    TextView index_tv;
    @Bind(R.id.face_iv)
    CircleImageView face_iv;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind({R.id.sta_1, R.id.sta_2, R.id.sta_3, R.id.sta_4, R.id.sta_5})
    List<ImageView> stars;
    @Bind(R.id.content_tv)
    TextView content_tv;
    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.images_hsv)
    HorizontalScrollView images_hsv;

    private ArrayList<ImageCommentModel> imageCommentList;

    @Override
    protected int getLay() {
        return R.layout.image_comment_act;
    }

    @Override
    protected void initView() {
        // The list is a precondition: the loop below reads it without a null check.
        imageCommentList = (ArrayList<ImageCommentModel>) Application.get("imageCommentList", true);
        // Stored as an Object; a null position starts at the first photo, any other is unboxed
        // with (int) below.
        Object position = Application.get("CommentPosition", true);
        // The comment's thumbnail strip stays hidden here; the photos are paged above instead.
        images_hsv.setVisibility(View.GONE);
        List<String> photos = new ArrayList<>();
        for (ImageCommentModel model : imageCommentList) {
            photos.add(model.getImage());
        }
        viewPager.setAdapter(new ImageViewerActivity.PhotoPagerAdapter(this, photos));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showComment(position);
            }
        });
        viewPager.setCurrentItem(position == null ? 0 : (int) position);
        showComment(viewPager.getCurrentItem());
    }

    /**
     * Shows "n/N" and the comment of the photo at position.
     */
    private void showComment(int position) {
        // With no comments there are no pages, so nothing is filled in.
        if (imageCommentList.isEmpty()) {
            return;
        }
        ImageCommentModel model = imageCommentList.get(position);
        // Position 0 of 4 comments shows "1/4".
        index_tv.setText((position + 1) + "/" + imageCommentList.size());
        // The face address passes through TestImagePlun before loading, just as the pager's photos
        // do.
        AndroidUtils.setImageForError(this, face_iv, AndroidUtils.TestImagePlun(model.getFace()));
        name_tv.setText(model.getName());
        for (int i = 0; i < stars.size(); i++) {
            // Star i is lit while i < getFen(): a grade of 3 lights stars 0 to 2 and leaves 3 and
            // 4 plain.
            stars.get(i).setImageResource(i < model.getFen() ? R.drawable.star_selected : R.drawable.start_normal);
        }
        content_tv.setText(model.getComment());
        time_tv.setText(AndroidUtils.toString(model.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }
}
