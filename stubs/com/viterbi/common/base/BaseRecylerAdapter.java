package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app framework's list adapter (com.viterbi.common): one layout per item, the
 * item list, and a click listener b_2 that gets the tapped view, position and item.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    protected List<T> mData;
    private final int layoutId;
    private b_2 onItemClickListener;

    public interface b_2 {
        void a(View view, int position, Object item);
    }

    public BaseRecylerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.mData = new ArrayList<>(data);
        this.layoutId = layoutId;
    }

    /** Shows item in itemView, a view of this adapter's layout. */
    protected abstract void convert(View itemView, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = mData.get(position);
        convert(holder.itemView, item);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.a(v, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Replaces the items with list and refreshes. */
    public void addAllAndClear(List<T> list) {
        mData = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(b_2 listener) {
        onItemClickListener = listener;
    }
}
