/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base, not served here):
 * a RecyclerView adapter over a list of items, one layout per view type, bound through convert,
 * with row clicks, grid span sizes and child click ids. It has no header views.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /** Layout per view type; type 0 is the single-layout case. */
    final SparseIntArray layouts = new SparseIntArray();
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private List<T> data;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private GridSpanSizeLookup gridSpanSizeLookup;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        if (layoutResId != 0) {
            layouts.put(0, layoutResId);
        }
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(VH holder, T item);

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The item's index in the data, or -1. */
    public int getItemPosition(T item) {
        return item == null ? -1 : data.indexOf(item);
    }

    /**
     * Always 0 because this stub has no headers, whereas in the library it counts the header
     * layout, so positions here carry no header offset.
     */
    public int getHeaderLayoutCount() {
        return 0;
    }

    public void setList(Collection<? extends T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setGridSpanSizeLookup(GridSpanSizeLookup spanSizeLookup) {
        gridSpanSizeLookup = spanSizeLookup;
    }

    /**
     * Only makes the views clickable; unlike the library, a click on them reaches no item-child
     * click listener, which this stub lacks.
     */
    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    /** A view type whose row spans the whole grid width. */
    protected boolean isFullSpanType(int viewType) {
        return false;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layouts.get(viewType), parent, false);
        // Always a plain BaseViewHolder, whereas the library builds the adapter's own VH subclass.
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setClickable(true);
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (isFullSpanType(type)) {
                        return manager.getSpanCount();
                    }
                    return gridSpanSizeLookup == null ? 1 : gridSpanSizeLookup.getSpanSize(manager, type, position);
                }
            });
        }
    }
}
