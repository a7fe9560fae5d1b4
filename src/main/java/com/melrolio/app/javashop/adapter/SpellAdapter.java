/*
 * Feeds a ListView with rows built from SpeallBean.DataBean.ResultBean entries: goods name, image,
 * price, a count line and a start number. getView inflates a row only when no recycled view is
 * given. It keeps the looked-up children in a ViewHolder stored as the view's tag. On every call
 * it rebinds all fields from the entry at that index, so a recycled row keeps nothing from its
 * previous item.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melrolio.app.javashop.model.SpeallBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SpellAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's list object, read on every getCount and getView call.
     */
    private List<SpeallBean.DataBean.ResultBean> list;

    public SpellAdapter(Context context, List<SpeallBean.DataBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // View lookups and AutoUtils.autoSize run once per inflated view; recycled views reuse the
        // holder stored in their tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            // Inflating against viewGroup with attachToRoot false applies the row XML's layout
            // params without adding the view to the list yet.
            convertView = LayoutInflater.from(context).inflate(R.layout.spell_adapter_item, viewGroup, false);
            mHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_spealladapter_name);
            mHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_spealladapter_price);
            mHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_spealladapter_num);
            mHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_spealladapter_image);
            mHolder.tv_startnum = (TextView) convertView.findViewById(R.id.tv_spealladapter_startnum);
            convertView.setTag(mHolder);
            AutoUtils.autoSize(convertView);//.xml布局适配

        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        SpeallBean.DataBean.ResultBean bean = list.get(i);
        mHolder.tv_name.setText(bean.getGoods_name());
        // A non-empty image URL loads with a placeholder and a cross-fade, and a 10%-size
        // thumbnail is shown first. The source data is cached on disk, and errors show
        // image_error.
        if (bean.getBig_s() != null && !bean.getBig_s().isEmpty()) {
            Glide.with(context).load(bean.getBig_s()).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.image_loading).error(R.drawable.image_error).thumbnail(0.1f).into(mHolder.iv_icon);

        } else {
            // Without a URL, any load pending on this recycled ImageView is cancelled and the
            // image is emptied, so the previous row's picture does not stay.
            Glide.clear(mHolder.iv_icon);
            mHolder.iv_icon.setImageDrawable(null);
        }
        // The price gets a "￥" prefix; getC_price is not number-formatted here.
        mHolder.tv_price.setText("￥" + bean.getC_price());
        mHolder.tv_num.setText(bean.getCollageNumber() + "个拼单正在进行");
        // Appending "" makes the argument a String, so setText never takes the int overload that
        // treats a number as a string resource id.
        mHolder.tv_startnum.setText(bean.getCollagepeople() + "" );
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView iv_icon;
        TextView tv_price;
        TextView tv_num;
        TextView tv_startnum;
    }
}
