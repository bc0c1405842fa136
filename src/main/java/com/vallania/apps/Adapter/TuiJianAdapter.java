package com.vallania.apps.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallania.apps.R;

/**
 * Always shows exactly one row, whatever data exists, and binds nothing into it.
 */
public class TuiJianAdapter extends RecyclerView.Adapter<TuiJianAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;

    public TuiJianAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, so the single notification layout is always shown once.
        return 1;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the view itself;
        // attaching here would add it twice.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(v);
    }

    public interface OnItemClickListener {
        void onClick(int i, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_date;
        private final TextView tv_title;
        private final ConstraintLayout cl_context;
        private final TextView tv_info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_title = itemView.findViewById(R.id.tv_title);
            cl_context = itemView.findViewById(R.id.cl_context);
            tv_info = itemView.findViewById(R.id.tv_info);
        }
    }
}
