/*
 * Binds a swipeable address list to rows that show the name, phone, joined address and a default
 * badge, and forwards row actions to a Listener. Tapping a row selects the address and the edit
 * icon edits it. Both the delete icon and a long press ask the listener to delete by address id
 * and position. Count and items come from the public address field, whose data entries are read as
 * AdressDefault.DataBean. Row views are recycled through a ViewHolder stored as the view tag.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.AdressList;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

public class AddressAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives every row action; the adapter itself never changes address.
     */
    private Listener lis;
    /**
     * Reassigned on every getView, so it holds the SwipeLayout of the row bound most recently; the
     * delete, edit and long-press handlers close that layout.
     */
    private  SwipeLayout swipeLayout;

    public AddressAdapter(AdressList address, Context context, Listener lis) {
        this.address = address;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.lis = lis;
    }

    @Override
    public int getCount() {
        // Counts address.getData(), so address and its data must be non-null before the list asks
        // for rows.
        return address.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return address.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up once per inflated row and cached in the holder; a recycled row takes
        // them back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.address_item, null);
            holder.address = (TextView) convertView.findViewById(R.id.address_tv);
            holder.name = (TextView) convertView.findViewById(R.id.name_tv);
            holder.moblie = (TextView) convertView.findViewById(R.id.mobile_tv);
            holder.defalutImage = (ImageView) convertView.findViewById(R.id.default_iv);
            holder.delete = (ImageView) convertView.findViewById(R.id.delete_address);
            holder.edit = (ImageView) convertView.findViewById(R.id.edit_address);
            holder.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swite);
            holder.flag = (ImageView) convertView.findViewById(R.id.Open_flag);
            holder.click= (LinearLayout) convertView.findViewById(R.id.address_click);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ViewHolder viewHolder = holder;
        swipeLayout=holder.swipeLayout;
        // The cast requires each entry of address.getData() to be an AdressDefault.DataBean.
        final AdressDefault.DataBean data = (AdressDefault.DataBean) address.getData().get(position);


        holder.name.setText(data.getName());
        // Falls back to the landline tel when the mobile number is empty according to
        // AndroidUtils.isEmpty.
        if (AndroidUtils.isEmpty(data.getMobile())){
            holder.moblie.setText(data.getTel());
        }else {
            holder.moblie.setText(data.getMobile());
        }
        // Example: province A, city B, region C and town D display as "A B C D".
        holder.address.setText(data.getProvince() + " " + data.getCity() + " " + data.getRegion() + " " + data.getTown());
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lis.secect(data);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete gives the listener both the address id and the row position, then closes
                // the stored swipe layout.
                lis.deleteAddress(data.getAddr_id(), position);
                swipeLayout.close();
            }
        });
        ImageView defaultImage = holder.defalutImage;
        // The badge shows only when def_addr equals 1; any other value hides it, which also resets
        // a recycled row.
        if (data.getDef_addr() != 1) {
            defaultImage.setVisibility(View.GONE);
        } else {
            defaultImage.setVisibility(View.VISIBLE);
        }
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lis.edit(data);
                swipeLayout.close();
            }
        });

        // The flag icon follows the swipe state: the edit icon while opening or open, the
        // left-arrow icon while closing or closed.
        viewHolder.swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                viewHolder.flag.setImageResource(R.drawable.edit_address);
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                viewHolder.flag.setImageResource(R.drawable.edit_address);
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
                viewHolder.flag.setImageResource(R.drawable.left_address);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                viewHolder.flag.setImageResource(R.drawable.left_address);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
        // Returning true consumes the long press.
        viewHolder.click.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press deletes exactly as the delete icon does.
                lis.deleteAddress(data.getAddr_id(),position);
                swipeLayout.close();
                return true;
            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView address;
        TextView name;
        TextView moblie;
        ImageView defalutImage;
        ImageView delete;
        ImageView edit;
        SwipeLayout swipeLayout;
        ImageView flag;
        LinearLayout click;
    }

    public AdressList address;

    public static interface Listener {
        void edit(AdressDefault.DataBean data);

        void secect(AdressDefault.DataBean data);

        void deleteAddress(int addr_id, int position);
    }
}
