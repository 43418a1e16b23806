/*
 * Shows the PayWayEntity payment methods as a single-choice checkbox list. positionMap records one
 * flag per position, and a tap that checks a box resets all flags, sets its own, copies that
 * method's id into the static mPayId and refreshes every row. The selected row is drawn checked
 * and disabled so it cannot be cleared, and the rest are drawn unchecked and tappable. mPayId is
 * shared by every instance and is the value other code reads.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.MyApplication;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.PayWayEntity;

import java.util.HashMap;
import java.util.List;

import org.obvaren.wmsc.R;

/**
 *  支付方式
 */
public class PayWayAdapter extends BaseQuickAdapter<PayWayEntity.ListBean.PaymentListBean> {
    List<PayWayEntity.ListBean.PaymentListBean> data;
    private Context mContext;
    /**
     * One flag per starting position, created in the constructor; rows added to data later have no
     * entry, and unboxing that null in convert throws.
     */
    private HashMap<Integer, Boolean> positionMap;
    public CheckBox checkBox;
    /**
     * Static and written only by a tap here, so it carries the last chosen id across adapters and
     * screens.
     */
    public static String mPayId = "";

    public PayWayAdapter(Context context, List<PayWayEntity.ListBean.PaymentListBean> data) {
        super(context, R.layout.recycleview_expressage_item, data);
        mContext = context;
        this.data = data;
        positionMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            positionMap.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayWayEntity.ListBean.PaymentListBean item, final int position) {
        helper.setText(R.id.tv_name, item.getPayment_title());
        ImageView imageView = helper.getView(R.id.iv_image);
        imageView.setVisibility(View.VISIBLE);
        MyApplication.okHttpManage.LoadImage(imageView, item.getPayment_icon());
        checkBox = helper.getView(R.id.cbx_item);
        checkBox.setEnabled(true);
        if (positionMap.get(position)) {
            checkBox.setChecked(true);
            // Keeps the current choice from being toggled off, so at most one method is ever
            // selected and once chosen it stays set.
            checkBox.setEnabled(false);
        } else {
            checkBox.setChecked(false);
            checkBox.setEnabled(true);
        }
        final CheckBox checkBox = helper.getView(R.id.cbx_item);
        checkBox.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The box has already toggled when onClick runs, so
                                            // only a tap that checks it updates the selection; for
                                            // example, tapping row 0 of two rows gives {0:true,
                                            // 1:false} and mPayId becomes row 0's payment id.
                                            if (checkBox.isChecked()) {
                                                for (int i = 0; i < data.size(); i++) {
                                                    positionMap.put(i, false);
                                                }
                                                positionMap.put(position, true);
                                                mPayId=item.getPayment_id();
                                                notifyDataSetChanged();
                                            }
                                        }
                                    }
        );
    }
}
