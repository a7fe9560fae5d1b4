/*
 * Assigns MyFvaShoreActivity's six view fields from its layout, each found by id and cast to the
 * field's type. Only index_btn gets a click handler here, which calls toIndesx. The back button is
 * bound as a field only, because the activity sets its click listener itself. unbind nulls all six
 * fields so the activity stops holding the views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

public class MyFvaShoreActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.MyFvaShoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the layout lacks the id, so a
    // missing view is caught at bind time rather than on first use.
    target.back = finder.castView(finder.findRequiredView(source, R.id.back_iv, "field 'back'"), R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.index_btn, "field 'index_btn' and method 'toIndesx'");
    target.index_btn = finder.castView(view, R.id.index_btn, "field 'index_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIndesx();
      }
    });
    target.listView = finder.castView(finder.findRequiredView(source, R.id.taglist, "field 'listView'"), R.id.taglist, "field 'listView'");
    target.nodata = finder.castView(finder.findRequiredView(source, R.id.noData, "field 'nodata'"), R.id.noData, "field 'nodata'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.store_refresh, "field 'refreshLayout'"), R.id.store_refresh, "field 'refreshLayout'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title'"), R.id.title_tv, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.index_btn = null;
    target.listView = null;
    target.nodata = null;
    target.refreshLayout = null;
    target.title = null;
  }
}
