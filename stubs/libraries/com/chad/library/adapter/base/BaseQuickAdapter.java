// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (not served by any registry):
// only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, each shown with one row layout and filled in by
 * {@link #convert}. Header views come before the data rows and footer views after them, each
 * group as one full-width row. With a {@link RequestLoadMoreListener} set, binding the last data
 * row asks for the next page once, until {@link #addData}, {@link #setNewData} or
 * {@link #loadComplete} is called.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Asked for the next page when the last data row is shown.
     */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Load animation id for {@link #openLoadAnimation(int)}. Stored only. */
    public static final int SCALEIN = 2;

    private static final int TYPE_DATA = 0;
    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_FOOTER = 0x10000333;

    /** Context of the RecyclerView, set when rows are created; subclasses may set it earlier. */
    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;

    private int mAnimationType;
    private boolean mFirstOnly = true;

    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills one data row.
     */
    protected abstract void convert(BaseViewHolder helper, T item);

    /**
     * Replaces the list, turns load more back on if a listener is set, and redraws.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreEnable = mLoadMoreListener != null;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items and ends the pending load-more request.
     */
    public void addData(List<T> newData) {
        mLoading = false;
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = getHeaderLayoutCount() + mData.size();
        try {
            mData.addAll(newData);
        } catch (UnsupportedOperationException e) {
            // A fixed-size list (such as Arrays.asList) was given to setNewData: copy it.
            List<T> copy = new ArrayList<T>(mData);
            copy.addAll(newData);
            mData = copy;
        }
        notifyItemRangeInserted(start, newData.size());
    }

    /**
     * Returns the list the adapter shows (the one last given, not a copy).
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Adds a view to the header row above the data.
     */
    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newGroupLayout(header.getContext());
        }
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    /**
     * Adds a view to the footer row below the data.
     */
    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newGroupLayout(footer.getContext());
        }
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    /**
     * Removes all footer views; the footer row goes away.
     */
    public void removeAllFooterView() {
        if (mFooterLayout != null && mFooterLayout.getChildCount() > 0) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the listener and turns load more on.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = listener != null;
        mLoading = false;
    }

    /**
     * No more pages: turns load more off until the next {@link #setNewData}.
     */
    public void loadComplete() {
        mLoadMoreEnable = false;
        mLoading = false;
    }

    /**
     * Stores the load animation id; rows are not animated.
     */
    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    /**
     * Stores whether the load animation plays only the first time a row appears.
     */
    public void isFirstOnly(boolean firstOnly) {
        mFirstOnly = firstOnly;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        if (position - headers < mData.size()) {
            return TYPE_DATA;
        }
        return TYPE_FOOTER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            LinearLayout group = viewType == TYPE_HEADER ? mHeaderLayout : mFooterLayout;
            detach(group);
            BaseViewHolder holder = new BaseViewHolder(group);
            // The group view is shared, so a holder for it must never be reused for another row.
            holder.setIsRecyclable(false);
            return holder;
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_DATA) {
            return;
        }
        int index = position - getHeaderLayoutCount();
        convert(holder, mData.get(index));
        if (index == mData.size() - 1) {
            requestLoadMore(holder.itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup current = grid.getSpanSizeLookup();
            if (current instanceof FullSpanLookup) {
                current = ((FullSpanLookup) current).fallback;
            }
            grid.setSpanSizeLookup(new FullSpanLookup(this, grid, current));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }

    private int getHeaderLayoutCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    /**
     * Asks the listener for the next page, posted so it never runs inside a bind.
     */
    private void requestLoadMore(View row) {
        if (!mLoadMoreEnable || mLoading || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                if (mLoading && mLoadMoreEnable && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMoreRequested();
                }
            }
        };
        if (mRecyclerView != null) {
            mRecyclerView.post(ask);
        } else {
            row.post(ask);
        }
    }

    private static LinearLayout newGroupLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Gives the header and footer rows the full width of a grid; data rows keep the earlier
     * lookup's size.
     */
    private static final class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final BaseQuickAdapter<?> adapter;
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup fallback;

        FullSpanLookup(BaseQuickAdapter<?> adapter, GridLayoutManager grid,
                GridLayoutManager.SpanSizeLookup fallback) {
            this.adapter = adapter;
            this.grid = grid;
            this.fallback = fallback;
        }

        @Override
        public int getSpanSize(int position) {
            int type = adapter.getItemViewType(position);
            if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                return grid.getSpanCount();
            }
            return fallback != null ? fallback.getSpanSize(position) : 1;
        }
    }
}
