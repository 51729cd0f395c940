/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): a tap on a whole row.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
