/*
 * Binds saved products to grid cells, showing a square image, the title and a price split into
 * integer and decimal parts, with the content view hidden. Tapping a cell opens
 * ActivityProductDetail with the product id. setPrices handles either a single price or a range
 * written as two prices joined by a comma.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.ProductCollectEntity;

import java.util.List;

import org.obvaren.wmsc.R;

public class ProductCollectAdapter extends BaseQuickAdapter<ProductCollectEntity.ListBean.ProductListBean> {

    private Context context;
    public ProductCollectAdapter(Context context,List<ProductCollectEntity.ListBean.ProductListBean> data) {
        super(R.layout.recyclerview_product_item,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductCollectEntity.ListBean.ProductListBean productListBean) {
        // Width and height are both half the screen width minus 6 dp, so the image is square; if 6
        // dp converts to 18 px, a 1080 px wide screen gives 540 - 18 = 522 px each way.
        MyApplication.okHttpManage.LoadImage((ImageView) baseViewHolder.getView(R.id.ivImage), productListBean.getImg(), CommonUntil.getScreenWidth(context)/2-CommonUntil.dip2px(context,6),CommonUntil.getScreenWidth(context)/2-CommonUntil.dip2px(context,6));
        setPrices(baseViewHolder,productListBean);
        ((ImageView) baseViewHolder.getView(R.id.ivImage)).setScaleType(ImageView.ScaleType.FIT_XY);
        baseViewHolder.setText(R.id.tvTitle, productListBean.getTitle());
        baseViewHolder.getView(R.id.tvContent).setVisibility(View.GONE);
        View convertView = baseViewHolder.getConvertView();
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("id",productListBean.getProduct_id());
                MyApplication.okHttpManage.StartActivity(context,ActivityProductDetail.class,bundle);
            }
        });
    }

    /**
     * For example, "12.50" shows 12 in tvPrice1 and .50 in tvPrice2, and "12,30.5" shows 12 alone
     * with tvPrice2 hidden, then 30 in tvPrice3 and .5 in tvPrice4; "12." splits to one part, so
     * its decimal view shows only ".".
     */
    private void setPrices(BaseViewHolder holder, ProductCollectEntity.ListBean.ProductListBean productListBean) {
        String mPrice=productListBean.getPrice().toString();
        if (mPrice.contains(",")) {
            // Every branch sets the visibility of each view it uses, so a reused cell does not
            // keep the previous product's layout.
            holder.getView(R.id.llPrice).setVisibility(View.VISIBLE);
            // The text after the comma must not be empty, because split drops a trailing empty
            // part and strings[1] would then be out of bounds; any parts after a second comma are
            // ignored.
            String[] strings = mPrice.split(",");
            String price1 = strings[0];
            String price2 = strings[1];
            if (price1.contains(".")) {
                // The dot is escaped because split takes a regular expression.
                String[] split = price1.split("\\.");
                holder.getView(R.id.tvPrice2).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvPrice1, split[0]);
                holder.setText(R.id.tvPrice2, "."+(split.length > 1 ? split[1] : ""));
            } else {
                holder.getView(R.id.tvPrice2).setVisibility(View.GONE);
                holder.setText(R.id.tvPrice1, price1);
            }
            if (price2.contains(".")) {
                String[] split = price2.split("\\.");
                holder.getView(R.id.tvPrice4).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvPrice3, split[0]);
                holder.setText(R.id.tvPrice4, "."+(split.length > 1 ? split[1] : ""));
            } else {
                holder.getView(R.id.tvPrice4).setVisibility(View.GONE);
                holder.setText(R.id.tvPrice3, price2);
            }
        } else {
            holder.getView(R.id.llPrice).setVisibility(View.GONE);
            if (mPrice.contains(".")) {
                String[] split = mPrice.split("\\.");
                holder.getView(R.id.tvPrice2).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvPrice1, split[0]);
                holder.setText(R.id.tvPrice2, "."+(split.length > 1 ? split[1] : ""));
            } else {
                holder.getView(R.id.tvPrice2).setVisibility(View.GONE);
                holder.setText(R.id.tvPrice1, mPrice);
            }
        }
    }
}
