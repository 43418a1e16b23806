/*
 * Binds product comments, showing the commenter's name, time text, content and avatar, and sets a
 * RatingBar from the praise code.
 */
package com.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.MyApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.ProductComment;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 产品评论适配器
 */
public class ProductCommentAdapter extends BaseQuickAdapter<ProductComment.ListBean.CommentListBean> {

    public ProductCommentAdapter(List<ProductComment.ListBean.CommentListBean> data){
        super(R.layout.recyclerview_comment_item,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductComment.ListBean.CommentListBean commentListBean) {
        baseViewHolder.setText(R.id.name,commentListBean.getName());
        baseViewHolder.setText(R.id.time,commentListBean.getTime_spec_info());
        baseViewHolder.setText(R.id.comment,commentListBean.getContent());
        MyApplication.okHttpManage.LoadImage((ImageView) baseViewHolder.getView(R.id.icon),commentListBean.getHead_pic());
        String praise=commentListBean.getPraise();
        RatingBar ratingBar=(RatingBar)baseViewHolder.getView(R.id.ratingbar);
        // Praise "1" gives 5 stars, "2" gives 2.5 and "3" gives 0; any other code sets nothing,
        // leaving the rating the reused view last had, and a null praise throws because switching
        // on a String dereferences it.
        switch (praise){
            case "1":
                ratingBar.setRating(5);
                break;
            case "2":
                ratingBar.setRating(2.5f);
                break;
            case "3":
                ratingBar.setRating(0);
        }
    }
}
