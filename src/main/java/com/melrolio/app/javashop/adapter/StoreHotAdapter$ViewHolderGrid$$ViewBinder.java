/*
 * Wires the five view fields of StoreHotAdapter's grid holder to the views inside one row and
 * later releases them; ButterKnife.bind in the holder's constructor reaches this class by its
 * name. bind looks up each id as a required view, so a missing id fails with the quoted field name
 * in the message, then casts the view to the field's type. unbind nulls the same five fields.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class StoreHotAdapter$ViewHolderGrid$$ViewBinder<T extends StoreHotAdapter.ViewHolderGrid>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        target.image = finder.castView((View) finder.findRequiredView(source, R.id.thumbnail_iv, "field 'image'"), R.id.thumbnail_iv, "field 'image'");
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'name'"), R.id.name_tv, "field 'name'");
        target.coomet = finder.castView((View) finder.findRequiredView(source, R.id.comment_tv, "field 'coomet'"), R.id.comment_tv, "field 'coomet'");
        target.price = finder.castView((View) finder.findRequiredView(source, R.id.price_tv, "field 'price'"), R.id.price_tv, "field 'price'");
        target.type = finder.castView((View) finder.findRequiredView(source, R.id.type_tv, "field 'type'"), R.id.type_tv, "field 'type'");
    }

    @Override
    public void unbind(final T target) {
        target.image = null;
        target.name = null;
        target.coomet = null;
        target.price = null;
        target.type = null;
    }
}
