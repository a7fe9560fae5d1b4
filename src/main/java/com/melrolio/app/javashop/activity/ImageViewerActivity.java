/*
 * initView reads the photo addresses and start index from the launching intent, gives the
 * addresses to PhotoPagerAdapter and keeps the index label in step through a page listener. The
 * adapter builds one ImageView per page on demand, loads it with Glide and removes it when the
 * pager lets that page go. isViewFromObject ties the two together because the page key is the view
 * itself. imageList is shared by the pager and showIndex, so both count the same photos.
 */
package com.melrolio.app.javashop.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photos (a goods gallery or a comment's photos): the extras "imageList" (the photo
 * addresses) and "imageIndex" (the one shown first). Swipe to page, tap to close.
 */
public class ImageViewerActivity extends BaseActivity {
    @Bind(R.id.viewer_vp)
    ViewPager viewPager;
    @Bind(R.id.viewer_index_tv)
    TextView index_tv;

    private ArrayList<String> imageList;

    @Override
    protected int getLay() {
        return R.layout.image_viewer_act;
    }

    @Override
    protected void initView() {
        imageList = getIntent().getStringArrayListExtra("imageList");
        // A missing extra becomes an empty list, so getCount and showIndex never see null.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        viewPager.setAdapter(new PhotoPagerAdapter(this, imageList));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An index past the end is left to ViewPager.setCurrentItem, which keeps it within the
        // pages there are.
        int index = getIntent().getIntExtra("imageIndex", 0);
        viewPager.setCurrentItem(index);
        // getCurrentItem, not index, feeds the label, so it shows the page actually selected.
        showIndex(viewPager.getCurrentItem());
    }

    /**
     * "n/N" over the photo, e.g. "2/5" on the second of five.
     */
    private void showIndex(int position) {
        index_tv.setText((position + 1) + "/" + imageList.size());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }

    /**
     * The photos at the given addresses, one page each, fitted to the screen; a tap closes the
     * screen. ImageCommentActivity pages its photos with it too.
     */
    static class PhotoPagerAdapter extends PagerAdapter {
        private final BaseActivity screen;
        private final List<String> photos;

        /**
         * photos is kept as given, so getCount follows that list's size.
         */
        PhotoPagerAdapter(BaseActivity screen, List<String> photos) {
            this.screen = screen;
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView per page; the pager keeps only the pages near the current one, and
            // destroyItem drops the rest.
            ImageView image = new ImageView(screen);
            // Addresses pass through TestImagePlun before Glide loads them. fitCenter keeps the
            // whole photo on screen, with the loading or error image shown in its place meanwhile.
            Glide.with(screen)
                    .load(AndroidUtils.TestImagePlun(photos.get(position)))
                    .fitCenter()
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.image_error)
                    .into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls popActivity on the screen that built the adapter, so the viewer and
                    // the comment screen both close on a tap.
                    screen.popActivity();
                }
            });
            // The page must be added to container here. The returned key is the view itself, which
            // isViewFromObject compares by identity.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
