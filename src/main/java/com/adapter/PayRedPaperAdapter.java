/*
 * Lists red envelopes with company logo, amount, end time and title, and lets the user claim one
 * by tapping its tv_lingqu view. Each tap posts the envelope id and user token to
 * apps/member/redEnvelopeReceive as request type 0. The reply arrives in responseSucceed, which
 * shows the server hint and, on code "40000", calls the GetPayRedPaper listener so the host can
 * react.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.MyApplication;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.PayRedPaperEntity;
import com.friendcicle.widget.CircleImageView;
import com.squareup.okhttp.FormEncodingBuilder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;

public class PayRedPaperAdapter extends BaseQuickAdapter<PayRedPaperEntity.ListBean.RedEnvelopeListBean>implements IHttpRequest {

    /**
     * Host callback run after a successful claim.
     */
    public interface GetPayRedPaper{
        public void redpager();
    }

    private HttpRequestPresenter httpRequestPresenter;
    private GetPayRedPaper getPayRedPaper;

    /**
     * Must be set before any claim succeeds, because responseSucceed calls the listener without
     * checking it for null.
     */
    public void setGetPayRedPaper(GetPayRedPaper getPayRedPaper) {
        this.getPayRedPaper = getPayRedPaper;
    }

    public PayRedPaperAdapter(Context context, List<PayRedPaperEntity.ListBean.RedEnvelopeListBean>lists){
        super(R.layout.recycler_item_payredpaper,lists);
        // Assigns the superclass's mContext field, which the click handler uses for the token and
        // responseSucceed uses for toasts.
        mContext=context;
        httpRequestPresenter=new HttpRequestPresenter(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final PayRedPaperEntity.ListBean.RedEnvelopeListBean redEnvelopeListBean) {
        CircleImageView circleImageView=(CircleImageView)baseViewHolder.getView(R.id.img);
        TextView price=(TextView)baseViewHolder.getView(R.id.price);
        TextView tv_shijian=(TextView)baseViewHolder.getView(R.id.tv_shijian);
        TextView tv_lingqu=(TextView)baseViewHolder.getView(R.id.tv_lingqu);
        TextView tv_title=(TextView)baseViewHolder.getView(R.id.title);
        MyApplication.okHttpManage.LoadImage(circleImageView,redEnvelopeListBean.getCompany_logo());
        price.setText(redEnvelopeListBean.getMoney());
        tv_shijian.setText(redEnvelopeListBean.getEnd_time());
        tv_title.setText(redEnvelopeListBean.getTitle());
        tv_lingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormEncodingBuilder builder=new FormEncodingBuilder();
                builder.add("id",redEnvelopeListBean.getRed_envelope_id());
                builder.add("token", UserUntil.getToken(mContext));
                // Type 0 marks a claim; responseSucceed notifies the listener for any type except
                // 1.
                httpRequestPresenter.httpPostRequset("apps/member/redEnvelopeReceive",builder,null,null,0);
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
       try {
           JSONObject object=new JSONObject(s);
           // getString throws JSONException when hint or code is missing, which skips the listener
           // call and is only logged.
           CommonUntil.Toast(mContext,object.getString("hint"));
           if(object.getString("code").equals("40000")&&type!=1){
               getPayRedPaper.redpager();
           }
       }catch (JSONException e){
           e.printStackTrace();
       }
    }
}
