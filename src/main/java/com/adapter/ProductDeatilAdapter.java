/*
 * Binds recommended products on the detail screen as image, title and price, hides the popularity
 * line, and reports taps to an optional listener by position. Child views are looked up in the
 * item view on each bind, because Holder keeps no references to them.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.entity.ProductDetailEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 详情页的推荐商品
 */
public class ProductDeatilAdapter extends RecyclerView.Adapter<ProductDeatilAdapter.Holder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<ProductDetailEntity.ListBean.RecommendBean> list;
    private OnItemClickLitener listener;

    public ProductDeatilAdapter(Context context, List<ProductDetailEntity.ListBean.RecommendBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.recyclerview_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ProductDetailEntity.ListBean.RecommendBean item = list.get(position);
        MyApplication.okHttpManage.LoadImage((ImageView) holder.itemView.findViewById(R.id.ivImage), item.img);
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(item.title);
        // tvContent is not filled for recommendations, so it is hidden on every bind.
        holder.itemView.findViewById(R.id.tvContent).setVisibility(View.GONE);
        ((TextView) holder.itemView.findViewById(R.id.tvPrice1)).setText(item.price.replace(",", "-"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener taps are ignored; the position is taken when the tap happens.
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Only wraps the item view; it caches no child views.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
