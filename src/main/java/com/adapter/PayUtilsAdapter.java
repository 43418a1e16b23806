/*
 * Shows payment methods as a single-choice list, with a title, an icon and a checkbox on each row,
 * while positionMap records which position is chosen. Tapping an unchecked box clears every entry,
 * marks that position, stores its payment id in the static mPayId and rebinds all rows. The chosen
 * row then renders checked and disabled, and the others render unchecked and enabled. Other code
 * reads the choice from mPayId, which all instances share.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.MyApplication;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.ConfirmOrderEntity;

import java.util.HashMap;
import java.util.List;

import org.obvaren.wmsc.R;

public class PayUtilsAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.PaymentListBean> {
    List<ConfirmOrderEntity.ListBean.PaymentListBean> data;
    private Context mContext;
    /**
     * Holds keys 0 to size-1, filled in the constructor and never extended, so the data list must
     * not grow afterwards; a position with no entry makes the Boolean unboxing in convert throw.
     */
    private HashMap<Integer, Boolean> positionMap;
    public CheckBox checkBox;
    /**
     * Static and assigned only on a tap, so a new adapter starts with whatever id the last tap
     * stored.
     */
    public static String mPayId = "";

    public PayUtilsAdapter(Context context, List<ConfirmOrderEntity.ListBean.PaymentListBean> data) {
        super(context, R.layout.recycleview_expressage_item, data);
        mContext = context;
        this.data = data;
        positionMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            positionMap.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmOrderEntity.ListBean.PaymentListBean item, final int position) {
        helper.setText(R.id.tv_name, item.getPayment_title());
        ImageView imageView = helper.getView(R.id.iv_image);
        imageView.setVisibility(View.VISIBLE);
        MyApplication.okHttpManage.LoadImage(imageView, item.getPayment_icon());
        checkBox = helper.getView(R.id.cbx_item);
        checkBox.setEnabled(true);
        if (positionMap.get(position)) {
            checkBox.setChecked(true);
            // Disabling the checked box stops the user from unchecking it, so once a choice is
            // made exactly one stays selected.
            checkBox.setEnabled(false);
        } else {
            checkBox.setChecked(false);
            checkBox.setEnabled(true);
        }
        final CheckBox checkBox = helper.getView(R.id.cbx_item);
        checkBox.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // isChecked reads the state after the tap's toggle, so
                                            // only a tap that checks the box changes the
                                            // selection; with three methods, tapping row 2 leaves
                                            // the map as {0:false, 1:false, 2:true}.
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
