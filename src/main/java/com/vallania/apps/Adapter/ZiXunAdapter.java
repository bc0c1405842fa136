/*
 * Shows news items from a list that setDatas replaces as a whole. Each row shows the item's first
 * image URL, loaded through Glide, its title, its catalogue name and the first ten characters of
 * its publish time. A tap anywhere on ll_item calls the listener with the position the row was
 * bound at and the tapped view.
 */
package com.vallania.apps.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallania.apps.NetWork.respond.ZiXuanData;
import com.vallania.apps.R;

import java.util.ArrayList;

/**
 * Lists news items, one row per item with its first image, and reports taps with the adapter
 * position.
 */
public class ZiXunAdapter extends RecyclerView.Adapter<ZiXunAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Starts empty so getItemCount works before any setDatas call. setDatas stores the caller's
     * list itself, not a copy, so later changes the caller makes show up at the next bind.
     */
    ArrayList<ZiXuanData.ItemsDTO> datas = new ArrayList<>();

    public ZiXunAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The suppression covers the click listener, which captures the bind-time position i instead
     * of asking the holder for its current position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Each item needs a non-empty imgUrls list and a publishTime of at least 10 characters.
        // get(0) throws on an empty list, a null list gives NullPointerException, and a shorter
        // publishTime makes substring throw StringIndexOutOfBoundsException.
        Glide.with(context).load(datas.get(i).getImgUrls().get(0)).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(i).getTitle());
        holder.tv_biaoqian.setText(datas.get(i).getCatalogueName());
        // The date part of the publish time, as the detail screen shows it.
        holder.tv_date.setText(datas.get(i).getPublishTime().substring(0, 10));
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(i, v);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zi_xun, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Replaces the whole list and redraws every row through notifyDataSetChanged. Passing null
     * makes the next getItemCount throw NullPointerException.
     */
    public void setDatas(ArrayList<ZiXuanData.ItemsDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int position, View v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_biaoqian;
        TextView tv_date;
        LinearLayout ll_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_biaoqian = itemView.findViewById(R.id.tv_biaoqian);
            tv_date = itemView.findViewById(R.id.tv_date);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }
}
