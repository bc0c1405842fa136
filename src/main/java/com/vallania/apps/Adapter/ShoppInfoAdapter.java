/*
 * Binds one text row per entry of the shopping_tags array and hands the entry at the same index of
 * shopping_tags_hot to the listener on a tap. Both arrays are read once in the constructor, and
 * hots is indexed by the tag's position, so the two arrays have to stay aligned entry for entry.
 */
package com.vallania.apps.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallania.apps.R;

/**
 * The tags inside ShoppingAdapter's row. The tags and their hot flags ("1" or "0") come from the
 * string arrays shopping_tags and shopping_tags_hot; a tap reports the tag's hot flag and its
 * position as text.
 */
public class ShoppInfoAdapter extends RecyclerView.Adapter<ShoppInfoAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    String[] tags;
    String[] hots;

    public ShoppInfoAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        tags = context.getResources().getStringArray(R.array.shopping_tags);
        hots = context.getResources().getStringArray(R.array.shopping_tags_hot);
    }

    @Override
    public int getItemCount() {
        // The count comes from tags alone. If hots is shorter, onBindViewHolder throws
        // ArrayIndexOutOfBoundsException at the first index hots lacks.
        return tags.length;
    }

    /**
     * The suppression covers the click listener, which captures the bind-time position i rather
     * than reading the holder's position when the tap happens.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Text and colour are both set on every bind, because a recycled holder still carries the
        // last row's values. Any flag other than exactly "1", null included, gives black.
        holder.tv_tag.setText(tags[i]);
        // Hot tags stand out in the accent colour.
        holder.tv_tag.setTextColor(ContextCompat.getColor(context, "1".equals(hots[i]) ? R.color.colorAccent : R.color.black));
        holder.tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hot flag goes out unchanged and the position as decimal text. For example, a
                // tap on the fourth tag with flag "0" reports ("0", "3").
                onItemClickListener.onClick(hots[i], String.valueOf(i));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
        return new ViewHolder(v);
    }

    public interface OnItemClickListener {
        void onClick(String ishot, String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }
}
