/*
 * Shows a list of FaXianData.DataDTO entries as rows that hold only an image. setDatas swaps in a
 * list and refreshes the view, and onBindViewHolder loads each entry's getImg() value into the
 * row's ImageView through Glide. A tap on the row's container reports the row position and the
 * tapped view to the listener given at construction.
 */
package com.vallania.apps.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallania.apps.NetWork.respond.FaXianData;
import com.vallania.apps.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Starts empty, so getItemCount is 0 until setDatas supplies a list.
     */
    ArrayList<FaXianData.DataDTO> datas = new ArrayList<>();

    public NewsAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Glide ties the load to the adapter's context and writes the image into this holder's
        // view, which replaces whatever an earlier row left in the recycled view.
        Glide.with(context).load(datas.get(i).getImg()).into(holder.iv_pic);
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the position at bind time; if rows move later without a rebind, the
                // listener gets that older index.
                onItemClickListener.onClick(i, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloads, parent, false);
        return new ViewHolder(v);
    }

    public void setDatas(ArrayList<FaXianData.DataDTO> datas) {
        // Keeps the caller's list by reference, so later edits by the caller show only after
        // another notify; a null list would fail in getItemCount.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int i, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        LinearLayout cl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            cl_item = itemView.findViewById(R.id.cl_item);
        }
    }
}
