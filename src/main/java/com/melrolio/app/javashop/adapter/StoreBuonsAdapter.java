/*
 * Shows StoreBonus.DataBean entries in a RecyclerView, each with a minimum order amount and a
 * discount amount printed as whole numbers. Tapping anywhere on a row passes that row's bonus and
 * its "get" LinearLayout to the BuonsLisener given at construction.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrolio.app.javashop.model.StoreBonus;
import com.synevia.sgzm.R;

import java.util.List;

public class StoreBuonsAdapter extends RecyclerView.Adapter<StoreBuonsAdapter.VH> {

    private List<StoreBonus.DataBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * This is called without a null check on every row tap, so the constructor must receive a
     * non-null listener.
     */
    private  BuonsLisener lisener;
    public StoreBuonsAdapter(List<StoreBonus.DataBean> data, Context context, BuonsLisener lisener) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.lisener=lisener;
    }

    @Override
    public int getItemCount() {
        return  data.size();
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // "%.0f" rounds away the fraction; for example, 199.6 prints as "200". The getter must
        // return a floating-point or BigDecimal value, or String.format throws. The default locale
        // is used.
        holder.prcie.setText(String.format("%.0f" ,data.get(position).getMin_goods_amount()));
        holder.downprice.setText(String.format("%.0f" ,data.get(position).getType_money()));
        // A new listener is set on each bind. It captures this bind's position and holder, so a
        // tap reports the item the row was last bound to.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lisener.buyBonus(data.get(position),holder.get);
            }
        });
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.store_bouns_lay,null));
    }


   public interface BuonsLisener{
        void buyBonus(StoreBonus.DataBean bonus, View view);
   }

    public class VH extends RecyclerView.ViewHolder{
        TextView prcie,downprice;
        LinearLayout get;
        View rootView;
        public VH(View view) {
            super(view);
            rootView=view;
            prcie=view.findViewById(R.id.price);
            downprice=view.findViewById(R.id .downprice);
            // get is the view handed to buyBonus as its second argument.
            get=view.findViewById(R.id.get);

        }
    }
}
