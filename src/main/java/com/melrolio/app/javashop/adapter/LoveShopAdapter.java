/*
 * Fills a list of followed stores, one row per store, showing its logo and name. Tapping a row
 * opens ShopActivity; the Intent carries no extras, so the store id is passed only through
 * Application.put. The delete icon and a long press run the same flow: a confirmation dialog, a
 * loading dialog, then DataUtils.unCollectStore. On success the store is removed from the caller's
 * list, the list redraws, a sticky LikeEvent is posted, and the empty-state layout is shown or
 * hidden by the remaining count.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrolio.app.javashop.activity.MyFvaShoreActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.event.LikeEvent;
import com.melrolio.app.javashop.model.LoveStoreModel;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoveShopAdapter extends BaseAdapter {
    /**
     * The caller's own list object, so removals made after an un-follow are also seen by the
     * caller.
     */
    private List<LoveStoreModel.DataBean> data;
    private MyFvaShoreActivity context;
    private LayoutInflater inflater;
    /**
     * Empty-state layout; it is toggled only after a successful un-follow, never when the adapter
     * is built.
     */
    private LinearLayout noData;

    public LoveShopAdapter(List<LoveStoreModel.DataBean> data, MyFvaShoreActivity context, LinearLayout noData) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.noData = noData;
    }

    @Override
    public int getCount() {
        // Count follows the list size, so removing an entry and then calling notifyDataSetChanged
        // shrinks the visible list.
        return data.size();
    }

    @Override
    public LoveStoreModel.DataBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes for every row below a removed store.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.love_store_lay, null);
            viewHolder.logo = (ImageView) view.findViewById(R.id.store_logo);
            viewHolder.store_name = (TextView) view.findViewById(R.id.store_name);
            viewHolder.store_join = (Button) view.findViewById(R.id.store_join);
            viewHolder.delete_favgoods = (ImageView) view.findViewById(R.id.delete_favgoods);
            viewHolder.content = (LinearLayout) view.findViewById(R.id.content);
            // Keeping the holder in the tag lets later calls with a recycled view skip the
            // findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final LoveStoreModel.DataBean item = getItem(i);
        // The raw logo value goes through AndroidUtils.TestImagePlun before it is loaded into the
        // logo view.
        AndroidUtils.setImageForError(context, viewHolder.logo, AndroidUtils.TestImagePlun(item.getStore_logo()));
        viewHolder.store_name.setText(item.getStore_name());
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id is stored under key storeid before the activity starts, because the
                // Intent itself carries no extras.
                Application.put("storeid", item.getStore_id());
                Intent intent = new Intent(context, ShopActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Android applies overridePendingTransition only when it is called straight after
                // startActivity, so this order is needed for the slide animation.
                context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        viewHolder.delete_favgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the store again by the position bound in getView, at the moment of the
                // click.
                final LoveStoreModel.DataBean item = getItem(i);
                // The prompt names the store; yes runs the un-follow request and no does nothing.
                AndroidUtils.createDialog("确认取消对" + item.getStore_name() + "的关注？", context, new AndroidUtils.DialogInterface() {
                    @Override
                    public void yes() {
                        // The loading dialog is shown before the request and dismissed in both the
                        // error and success callbacks.
                        final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(context);
                        localMyDialog.show();
                        DataUtils.unCollectStore(item.getStore_id(), new DataUtils.Get<ToCart>() {
                            @Override
                            public void Errors(Throwable e) {
                                localMyDialog.dismiss();
                                AndroidUtils.show(e.getMessage());
                            }

                            @Override
                            public void Success(ToCart toCart) {
                                localMyDialog.dismiss();
                                // Removes by object rather than by index, so the first entry equal
                                // to this store is taken out.
                                data.remove(item);
                                notifyDataSetChanged();
                                // Posted as sticky, so EventBus also delivers this LikeEvent(1) to
                                // subscribers that register after the post.
                                EventBus.getDefault().postSticky(new LikeEvent(1));
                                AndroidUtils.show("取消关注成功！");
                                // With one store left, removing it brings the size to 0, so the
                                // empty-state layout becomes visible; otherwise it is hidden.
                                if (data.size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        });
        // A long press on the row offers the same confirm-and-un-follow flow as the delete icon.
        viewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final LoveStoreModel.DataBean item = getItem(i);
                AndroidUtils.createDialog("确认取消对" + item.getStore_name() + "的关注？", context, new AndroidUtils.DialogInterface() {
                    @Override
                    public void yes() {
                        final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(context);
                        localMyDialog.show();
                        DataUtils.unCollectStore(item.getStore_id(), new DataUtils.Get<ToCart>() {
                            @Override
                            public void Errors(Throwable e) {
                                localMyDialog.dismiss();
                                AndroidUtils.show(e.getMessage());
                            }

                            @Override
                            public void Success(ToCart toCart) {
                                localMyDialog.dismiss();
                                data.remove(item);
                                notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new LikeEvent(1));
                                AndroidUtils.show("取消关注成功！");
                                if (data.size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
                // Returning true consumes the long press, so the row's click handler does not also
                // open the store.
                return true;
            }
        });
        return view;
    }

    /**
     * Caches one row's views so a recycled row can be rebound without searching its layout again.
     */
    class ViewHolder {
        LinearLayout content;
        ImageView logo;//店铺图标
        TextView store_name;
        Button store_join;//加入店铺
        ImageView delete_favgoods;//删除关注的店铺
    }
}
