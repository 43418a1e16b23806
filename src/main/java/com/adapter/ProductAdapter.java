/*
 * Binds product cards of image, title, price and popularity in a layout chosen at construction,
 * and reports taps to an optional OnItemClickLitener. The public constructor uses the grid layout;
 * the package-private one lets a subclass pick another layout with the same view ids.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.MyApplication;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.ProductEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 商品网格：图片、名称、人气和价格；点击交给 OnItemClickLitener。
 */
public class ProductAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private Context context;
    private List<ProductEntity.ListBean.ProductListBean> list;
    private int layout;
    private OnItemClickLitener listener;

    public ProductAdapter(Context context, List<ProductEntity.ListBean.ProductListBean> list) {
        this(context, list, R.layout.item_product_grid);
    }

    /**
     * The layout must contain tvTitle, tvPrice1, tvContent and ivImage, since onBindViewHolder
     * fills all four.
     */
    ProductAdapter(Context context, List<ProductEntity.ListBean.ProductListBean> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        ProductEntity.ListBean.ProductListBean item = list.get(position);
        // Each comma in the price becomes a hyphen, so "10,20" shows as 10-20; popularity shows as
        // 人气 followed by the click count.
        holder.setText(R.id.tvTitle, item.title).setText(R.id.tvPrice1, item.price.replace(",", "-")).setText(R.id.tvContent, "人气 " + item.click);
        MyApplication.okHttpManage.LoadImage((ImageView) holder.getView(R.id.ivImage), item.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing; the position is read at tap time, not at
                // bind time.
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
