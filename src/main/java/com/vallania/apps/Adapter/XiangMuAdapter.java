/*
 * Shows a list of HomeData.DataDTO entries as rows, each with a remote image, a name, a score
 * label, an introduction and a place line. setDatas swaps in a list and refreshes. A tap on a
 * row's container reports the position and the tapped view to the listener given at construction.
 */
package com.vallania.apps.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallania.apps.NetWork.respond.HomeData;
import com.vallania.apps.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class XiangMuAdapter extends RecyclerView.Adapter<XiangMuAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Stays empty until setDatas is called, so nothing shows before then.
     */
    ArrayList<HomeData.DataDTO> datas = new ArrayList<>();

    public XiangMuAdapter(Context context, OnItemClickListener onItemClickListener) {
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
        // The image URL is a fixed host prefix joined with getSpotBackgroup(); a null path becomes
        // the text "null" in the URL.
        Glide.with(context).load("http://images.example/"+datas.get(i).getSpotBackgroup()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(i).getSpotName());
        // tv_name receives the score with the label prefixed; for example, a score of 4.5 shows as
        // "评分：4.5".
        holder.tv_name.setText("评分："+datas.get(i).getSumAverageScore());
        // tv_date receives the introduction text, not a date.
        holder.tv_date.setText(datas.get(i).getIntroduce());
        // Province and city are joined by a middle dot, as in "Hubei·Wuhan"; either one can show
        // as "null" if missing.
        holder.tv_address.setText(datas.get(i).getProvinceName()+"·"+datas.get(i).getCityName());
        holder.cl_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position as of this bind; a row that moves without a rebind reports
                // its old index.
                onItemClickListener.onClick(i, v);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiang_mu, parent, false);
        return new ViewHolder(v);
    }

    public void setDatas(ArrayList<HomeData.DataDTO> datas) {
        // The caller's list is kept by reference and the whole list is redrawn, with no per-item
        // change tracking.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int i, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_name;
        TextView tv_date;
        TextView tv_address;
        ConstraintLayout cl_context;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_address = itemView.findViewById(R.id.tv_address);
            cl_context = itemView.findViewById(R.id.cl_context);
        }
    }
}
