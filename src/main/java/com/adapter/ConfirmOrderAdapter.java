/*
 * Binds one row per shop in the order being confirmed: shop name, a text line per product, the
 * first freight option's title, the shop subtotal, and a buyer message that is editable and
 * written back into the item.
 */
package com.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.ConfirmOrderEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 确认订单: one row per shop with its products, the freight (its first option), the buyer's message and the
 * shop's total.
 */
public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean> {

    public ConfirmOrderAdapter(Context context, List<ConfirmOrderEntity.ListBean.OrderListBean> data) {
        super(R.layout.recyclerview_confirm_order_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmOrderEntity.ListBean.OrderListBean item) {
        helper.setText(R.id.tv_company, item.getCompany_name());
        LinearLayout products = helper.getView(R.id.ll_products);
        // A recycled row still holds the previous shop's product lines, so they are cleared before
        // this shop's are added.
        products.removeAllViews();
        for (ConfirmOrderEntity.ListBean.OrderListBean.ProductListBean p : item.getProduct_list()) {
            TextView line = new TextView(mContext);
            line.setPadding(0, 8, 0, 8);
            line.setText(p.title + "  " + p.spec + "\n￥" + p.price + "  x" + p.nums);
            products.addView(line);
        }
        // Expects at least one freight option; an empty freight list throws here.
        helper.setText(R.id.tv_freight, item.getFreight_list().get(0).freight_title);
        helper.setText(R.id.tv_total, "小计：￥" + item.getCompany_total_price_item());
        EditText message = helper.getView(R.id.et_message);
        // The tag holds the watcher from the previous bind, and it is removed before setText;
        // otherwise setText would fire it and write this shop's message into the shop the row
        // showed before.
        if (message.getTag() instanceof TextWatcher) {
            message.removeTextChangedListener((TextWatcher) message.getTag());
        }
        message.setText(item.getBuyer_message());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is copied into the bound item, so the message survives scrolling and
                // is read from the data rather than the view.
                item.setBuyer_message(s.toString());
            }
        };
        message.addTextChangedListener(watcher);
        message.setTag(watcher);
    }
}
