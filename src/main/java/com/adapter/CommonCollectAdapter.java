/*
 * Lists one category of favourites as rows of title, add time and optional image, and shows a
 * checkbox per row in edit mode. The checked collect ids live in the static mDataId, which every
 * instance shares and each new instance empties, so the owning screen reads the selection from
 * there. Opearable switches edit mode, selectOfAddAll and selectOfRemoveAll rewrite the id list,
 * and setSelect(1) only makes boxes draw as checked; the list must be re-bound before any of these
 * shows.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.entity.CollectEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 某一类收藏的列表：编辑时每行有勾选框，勾选的 collect_id 放在 mDataId
 */
public class CommonCollectAdapter extends RecyclerView.Adapter<CommonCollectAdapter.Holder> {

    /**
     * Static, so it outlives the adapter and is shared by every instance; the click handler keeps
     * each checked collect id in it at most once.
     */
    public static List<String> mDataId = new ArrayList<>();
    private final List<CollectEntity.ListBean.CollectBean> list;
    private final Context context;
    private boolean operable = false;
    /**
     * Only affects drawing: every box shows checked while it is 1, and unchecking any row resets
     * it to 0.
     */
    private int select = 0;//1 全选
    private OnItemClickLitener listener;

    public interface OnItemClickLitener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }

    public CommonCollectAdapter(List<CollectEntity.ListBean.CollectBean> list, Context context, int favoriteCategory) {
        this.list = list;
        this.context = context;
        // 新列表从没有勾选开始
        mDataId.clear();
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    // 编辑模式显示勾选框
    public void Opearable(boolean operable) {
        this.operable = operable;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * Replaces the selection with the id of every row, so calling it twice adds no duplicates.
     */
    public void selectOfAddAll() {
        mDataId.clear();
        for (CollectEntity.ListBean.CollectBean bean : list) {
            mDataId.add(bean.getCollect_id());
        }
    }

    public void selectOfRemoveAll() {
        mDataId.clear();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.recyclerview_common_collect_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final CollectEntity.ListBean.CollectBean bean = list.get(position);
        holder.title.setText(bean.title);
        holder.time.setText(bean.add_time);
        // A null or empty URL hides the image view.
        holder.img.setVisibility(bean.img == null || bean.img.equals("") ? View.GONE : View.VISIBLE);
        MyApplication.okHttpManage.LoadImage(holder.img, bean.img);
        holder.cbx.setVisibility(operable ? View.VISIBLE : View.GONE);
        // A box is checked when select-all is on or its id is already in mDataId, so a recycled
        // row redraws its own state.
        holder.cbx.setChecked(select == 1 || mDataId.contains(bean.getCollect_id()));
        holder.cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing before the optional add keeps the id at most once, whether this click
                // checked or unchecked the box.
                mDataId.remove(bean.getCollect_id());
                if (holder.cbx.isChecked()) {
                    mDataId.add(bean.getCollect_id());
                } else {
                    // Left at 1, the next bind would draw this unchecked row as checked again.
                    select = 0;
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a row tap toggles its box through performClick, which also runs the
                // box listener above, instead of opening the item.
                if (operable) {
                    holder.cbx.performClick();
                } else if (listener != null) {
                    // getAdapterPosition gives the row's position when tapped, not when it was
                    // bound.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox cbx;
        final ImageView img;
        final TextView title;
        final TextView time;

        Holder(View view) {
            super(view);
            cbx = (CheckBox) view.findViewById(R.id.cbx);
            img = (ImageView) view.findViewById(R.id.ivImg);
            title = (TextView) view.findViewById(R.id.tvTitle);
            time = (TextView) view.findViewById(R.id.tvTime);
        }
    }
}
