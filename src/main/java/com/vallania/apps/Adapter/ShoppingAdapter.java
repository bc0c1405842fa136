/*
 * Hosts a single row whose inner RecyclerView is laid out as a wrapping flexbox and filled by a
 * ShoppInfoAdapter. When the inner adapter reports a click as an ishot and id pair, this adapter
 * passes that pair unchanged to the listener it was given.
 */
package com.vallania.apps.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallania.apps.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;

    public ShoppingAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Always exactly one outer row, which holds the whole flow of items.
        return 1;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The layout manager is created fresh on every bind. Items wrap onto new lines along a row
        // direction, start at the leading edge and stretch to the line height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        holder.rv_item.setLayoutManager(layoutManager);

        // The inner listener forwards to the outer one, so callers only need to implement
        // ShoppingAdapter.OnItemClickListener.
        ShoppInfoAdapter.OnItemClickListener infoClickListener=new ShoppInfoAdapter.OnItemClickListener() {
            @Override
            public void onClick(String ishot, String id) {
                ShoppingAdapter.this.onItemClickListener.onClick(ishot,id);
            }
        };
        // Each bind builds a new inner adapter with the same context and forwarding listener,
        // which replaces any adapter set on a recycled holder.
        ShoppInfoAdapter shoppInfoAdapter=new ShoppInfoAdapter(context,infoClickListener);
        holder.rv_item.setAdapter(shoppInfoAdapter);
        shoppInfoAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item_flow must contain rv_item; without it, setLayoutManager in the bind step fails on a
        // null view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow, parent, false);
        return new ViewHolder(v);
    }

    public interface OnItemClickListener {
        void onClick(String ishot, String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;
        RecyclerView rv_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_text = itemView.findViewById(R.id.tv_text);
            rv_item = itemView.findViewById(R.id.rv_item);
        }
    }
}
