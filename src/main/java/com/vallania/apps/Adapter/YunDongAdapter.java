/*
 * Shows a list of YunDongData.ResBean entries as text rows. Each row gets a title, a sport name, a
 * count line, a shortened creation time, an address and an organizer label. setDatas swaps in a
 * list and refreshes. A tap on the row's container reports the position and the tapped view to the
 * listener given at construction.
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

import com.vallania.apps.NetWork.respond.YunDongData;
import com.vallania.apps.R;

import java.util.ArrayList;

public class YunDongAdapter extends RecyclerView.Adapter<YunDongAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Stays empty until setDatas is called, so the list shows no rows before then.
     */
    ArrayList<YunDongData.ResBean> datas = new ArrayList<>();

    public YunDongAdapter(Context context, OnItemClickListener onItemClickListener) {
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
        holder.tv_title.setText(datas.get(i).getTitle());
        // tv_biaoqian shows the entry's sport name.
        holder.tv_biaoqian.setText(datas.get(i).getSportname());
        holder.tv_ren_shu.setText(datas.get(i).getUsernum()+"/"+datas.get(i).getUsernum());
        // Keeps only the first 16 characters of the creation time. A value shorter than 16
        // characters throws StringIndexOutOfBoundsException, and a null value throws
        // NullPointerException.
        holder.tv_date.setText(datas.get(i).getCreatetime().substring(0,16));
        holder.tv_address.setText(datas.get(i).getAddress());
        // The organizer's name is prefixed with the label "发起人:"; a null name shows as "发起人:null".
        holder.tv_nick_name.setText("发起人:"+datas.get(i).getTeamleadername());
        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this holder was bound.
                onItemClickListener.onClick(i, v);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yun_dong, parent, false);
        return new ViewHolder(v);
    }

    public void setDatas(ArrayList<YunDongData.ResBean> datas) {
        // Keeps the caller's list by reference and redraws every row.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int i, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_biaoqian;
        TextView tv_ren_shu;
        TextView tv_date;
        TextView tv_address;
        TextView tv_nick_name;
        ConstraintLayout cl_tiyu;

        /**
         * Only the views listed below are looked up from item_yun_dong; each must exist there, or
         * the matching setText in the bind step fails on null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_biaoqian = itemView.findViewById(R.id.tv_biaoqian);
            tv_ren_shu = itemView.findViewById(R.id.tv_ren_shu);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);
        }
    }
}
