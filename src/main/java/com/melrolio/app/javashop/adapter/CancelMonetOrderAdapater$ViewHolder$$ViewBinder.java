/*
 * Binds the five view fields of a CancelMonetOrderAdapater row holder by id through ButterKnife's
 * Finder, and nulls them again in unbind. bind must run before the holder's fields are read; after
 * unbind the holder no longer references the row's views.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class CancelMonetOrderAdapater$ViewHolder$$ViewBinder<T extends CancelMonetOrderAdapater.ViewHolder> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with the quoted field description if the id is absent from the row
    // layout. castView then checks that the view has the field's type.
    View localView = (View)finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = ((TextView)finder.castView(localView, R.id.name_tv, "field 'name_tv'"));
    localView = (View)finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = ((TextView)finder.castView(localView, R.id.number_tv, "field 'number_tv'"));
    localView = (View)finder.findRequiredView(source, R.id.returned_btn, "field 'returned_btn'");
    target.returned_btn = ((Button)finder.castView(localView, R.id.returned_btn, "field 'returned_btn'"));
    localView = (View)finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = ((TextView)finder.castView(localView, R.id.status_tv, "field 'status_tv'"));
    localView = (View)finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = ((ImageView)finder.castView(localView, R.id.thumbnail_iv, "field 'thumbnail_iv'"));
  }

  @Override
  public void unbind(T target)
  {
    target.name_tv = null;
    target.number_tv = null;
    target.returned_btn = null;
    target.status_tv = null;
    target.thumbnail_iv = null;
  }
}
