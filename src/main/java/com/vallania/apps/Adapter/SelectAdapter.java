/*
 * Shows a list of strings as text rows, with one blank spacer row before them and one after.
 * onBindViewHolder sets each row's height in pixels, converted from dp through
 * MeasureUtils.dip2px, and it sets the height again on every bind because holders are recycled
 * between spacer and text positions.
 */
package com.vallania.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallania.apps.R;
import com.vallania.apps.utils.MeasureUtils;

import java.util.ArrayList;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty default with the caller's list by reference, so passing
     * null makes getItemCount fail.
     */
    ArrayList<String> datas=new ArrayList<>();

    public SelectAdapter(Context context,ArrayList<String> datas) {
        this.context = context;
        this.datas=datas;
    }

    @Override
    public int getItemCount() {
        // Two rows are added for the spacers. For example, with 3 strings there are 5 rows: rows 0
        // and 4 are spacers and rows 1 to 3 show datas[0] to datas[2]. An empty list gives just
        // the 2 spacers.
        return datas.size()+2;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // first and last rows are taller empty spacers
        if(i!=0&&i!=datas.size()+1) {
            // The height is set to 40dp for text rows because a recycled holder may still carry a
            // spacer's 80dp.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = MeasureUtils.dip2px(context, 40f);
            holder.itemView.setLayoutParams(params);
            // i-1 maps row positions back to list indices, which skips the leading spacer.
            holder.tv_item.setText(datas.get(i-1));
        }else{
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = MeasureUtils.dip2px(context, 80f);
            holder.itemView.setLayoutParams(params);
            // The text is cleared so that a recycled text row reused as a spacer shows no leftover
            // label.
            holder.tv_item.setText("");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false);
        return new ViewHolder(v);
    }

    public interface OnItemClickListener {
        void onClick(int i, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item=itemView.findViewById(R.id.tv_item);
        }
    }
}
