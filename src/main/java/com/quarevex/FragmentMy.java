/*
 * Builds the profile screen. On every resume or unhide it fires two token-authenticated requests,
 * member info and assets, and responseSucceed tells them apart by the type constant. It then fills
 * the name, avatar, unread badge and the three asset figures. The loaded member and coin count are
 * kept in fields so later taps can pass them to ActivityPersonData and ActivityMiLaMoney. Grid
 * labels and fixed header views all route through open, order or one shared click listener to
 * start the matching activity.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityAccountSetting;
import com.activity.ActivityAddAskToBuy;
import com.activity.ActivityAddress;
import com.activity.ActivityCompanyContactMy;
import com.activity.ActivityFeedBack;
import com.activity.ActivityInviteCode;
import com.activity.ActivityMemberClub;
import com.activity.ActivityMiLaMoney;
import com.activity.ActivityMyAssets;
import com.activity.ActivityMyBill;
import com.activity.ActivityMyCollect;
import com.activity.ActivityMyCoupon;
import com.activity.ActivityMyMessage;
import com.activity.ActivityMywallet;
import com.activity.ActivityOrder;
import com.activity.ActivityPersonData;
import com.activity.ActivityTransactionsRecord;
import com.activity.ActivityUpdatePassword;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.MemberEntity;
import com.entity.MyAssetsEntity;

import java.util.Arrays;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentFragmentMyBinding;

/**
 * “我的”页：头像、昵称、未读消息数，优惠券/蜜拉币/钱包数，以及个人各界面的入口。
 */
public class FragmentMy extends BaseFragment implements IHttpRequest {

    /**
     * Tags sent with each request; responseSucceed compares its type argument against them to pick
     * the branch.
     */
    private static final int TYPE_INFO = 1;
    private static final int TYPE_ASSETS = 2;
    /**
     * Label order matters: a label's position plus one becomes the order tab index, so the first
     * label opens index 1 and the fourth opens index 4. Index 0 is left for the all-orders row.
     */
    private static final List<String> ORDERS = Arrays.asList("待付款", "待发货", "待收货", "待评价", "退款中");
    /**
     * Position plus one is sent as favorite_category; e.g. the third label gives 3.
     */
    private static final List<String> COLLECTS = Arrays.asList("资讯收藏", "商品收藏", "企业收藏", "求购收藏", "圈子收藏");

    private FragmentFragmentMyBinding mBinding = null;
    /**
     * Stays null until a member info response with a non-null list arrives; the profile tap and
     * the company-contact entry both check for that.
     */
    private MemberEntity member;
    /**
     * Coin balance as text. It is "0" until assets load and is sent as "money" to
     * ActivityMiLaMoney.
     */
    private String coins = "0";

    public FragmentMy() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_my, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
    }

    // 每次回到这一页（包括从个人资料等界面返回）都刷新
    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while hidden; onHiddenChanged loads when the page is shown again.
        if (!isHidden()) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void initData() {
        String token = UserUntil.getToken(context);
        // Both requests go out together with no order between their answers, and responseSucceed
        // handles each on its own.
        httpGetRequset(this, "apps/member/info?token=" + token, MemberEntity.class, null, TYPE_INFO);
        httpGetRequset(this, "apps/member/assets?token=" + token, MyAssetsEntity.class, null, TYPE_ASSETS);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        if (mBinding == null) {
            return;
        }
        // Either answer stops the pull-to-refresh indicator, so it stops at whichever of the two
        // responses comes first.
        mBinding.refresh.finishRefresh();
        // The instanceof checks also reject a null or mismatched parsed object, so a failed parse
        // leaves the screen as it was.
        if (type == TYPE_INFO && mClass instanceof MemberEntity && ((MemberEntity) mClass).getList() != null) {
            member = (MemberEntity) mClass;
            MemberEntity.ListBean.MemberInfoBean info = member.getList().getMember_info();
            // Falls back to the phone number when the username is empty.
            mBinding.tvUsername.setText(CommonUntil.isEmpty(info.getUsername()) ? info.getMphone() : info.getUsername());
            if (CommonUntil.isEmpty(info.getHead_pic())) {
                mBinding.ivHead.setImageResource(R.mipmap.ic_acquiescent);
            } else {
                LoadImage(mBinding.ivHead, info.getHead_pic());
            }
            // The badge shows only for a non-empty count other than "0". For example, "3" shows
            // it, while "0" or empty hides it; the text is set either way.
            boolean unread = !CommonUntil.isEmpty(info.unread) && !info.unread.equals("0");
            mBinding.TvNum.setVisibility(unread ? View.VISIBLE : View.GONE);
            mBinding.TvNum.setText(info.unread);
        } else if (type == TYPE_ASSETS && mClass instanceof MyAssetsEntity && ((MyAssetsEntity) mClass).getList().size() > 2) {
            // 依次为优惠券、蜜拉币、钱包
            List<MyAssetsEntity.ListBean> list = ((MyAssetsEntity) mClass).getList();
            // Indexes 0 to 2 are read, so at least three entries are needed. A shorter list leaves
            // the previous figures and coins untouched.
            coins = list.get(1).getInfo();
            mBinding.tvCoupon.setText(list.get(0).getInfo());
            mBinding.tvMilabi.setText(coins);
            mBinding.tvMilawallet.setText(list.get(2).getInfo());
        }
    }

    private void initView() {
        // Row spans: the five order labels fill one row of 5, and the seven common entries wrap
        // over two rows of 4.
        grid(mBinding.rvAllorder, 5, ORDERS);
        grid(mBinding.rvCommon, 4, Arrays.asList("意见反馈", "兑换记录", "收货地址", "企业联系人", "邀请好友", "我的账单", "修改密码"));
        grid(mBinding.rvMore, 4, COLLECTS);
        grid(mBinding.rvMore1, 4, Arrays.asList("发布求购"));
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                initData();
            }
        });
    }

    // 一行若干个文字入口
    private void grid(RecyclerView rv, int span, List<String> labels) {
        rv.setLayoutManager(new GridLayoutManager(context, span));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(new BaseQuickAdapter<String>(R.layout.item_my_grid, labels) {
            @Override
            protected void convert(BaseViewHolder holder, final String label) {
                holder.setText(R.id.tv_name, label);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label text itself is the routing key in open; renaming a label here
                        // without changing open leaves its entry doing nothing.
                        open(label);
                    }
                });
            }
        });
    }

    private void initClick() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are matched by identity against the binding fields; a view registered
                // below but missing from this chain would do nothing.
                if (v == mBinding.frameLayout) {
                    // 资料还没加载时不打开
                    if (member != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("myInfo", member);
                        StartActivity(ActivityPersonData.class, bundle);
                    }
                } else if (v == mBinding.setting) {
                    StartActivity(ActivityAccountSetting.class);
                } else if (v == mBinding.message) {
                    StartActivity(ActivityMyMessage.class);
                } else if (v == mBinding.linMember) {
                    StartActivity(ActivityMemberClub.class);
                } else if (v == mBinding.rlAllOrder) {
                    // The all-orders row passes index 0, ahead of the per-state tabs that start at
                    // 1.
                    order(0);
                } else if (v == mBinding.rlMyassets) {
                    StartActivity(ActivityMyAssets.class);
                } else if (v == mBinding.relCoupon) {
                    StartActivity(ActivityMyCoupon.class);
                } else if (v == mBinding.relMilabi) {
                    Bundle bundle = new Bundle();
                    bundle.putString("money", coins);
                    StartActivity(ActivityMiLaMoney.class, bundle);
                } else if (v == mBinding.relMilawallet) {
                    StartActivity(ActivityMywallet.class);
                }
            }
        };
        // Every header view listed here shares the one listener above.
        for (View v : new View[]{mBinding.frameLayout, mBinding.setting, mBinding.message, mBinding.linMember, mBinding.rlAllOrder,
                mBinding.rlMyassets, mBinding.relCoupon, mBinding.relMilabi, mBinding.relMilawallet}) {
            v.setOnClickListener(listener);
        }
    }

    private void order(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        StartActivity(ActivityOrder.class, bundle);
    }

    private void open(String label) {
        if (ORDERS.contains(label)) {
            // Example: for the second order label, indexOf gives 1, plus one gives 2, so
            // ActivityOrder opens with index 2.
            order(ORDERS.indexOf(label) + 1);
            return;
        }
        Bundle bundle = new Bundle();
        if (COLLECTS.contains(label)) {
            // "id" 是收藏页显示的标题
            bundle.putString("id", label);
            bundle.putInt("favorite_category", COLLECTS.indexOf(label) + 1);
            StartActivity(ActivityMyCollect.class, bundle);
            return;
        }
        // A label that matches no case falls through, and nothing opens.
        switch (label) {
            case "意见反馈":
                StartActivity(ActivityFeedBack.class);
                break;
            case "兑换记录":
                StartActivity(ActivityTransactionsRecord.class);
                break;
            case "收货地址":
                StartActivity(ActivityAddress.class);
                break;
            case "企业联系人":
                // member is only assigned when its list was non-null, so getList is non-null here
                // whenever member is set.
                MemberEntity.ListBean.MemberInfoBean info = member == null ? null : member.getList().getMember_info();
                // Without loaded info or a company_id, the toast shows instead of opening the
                // contact page.
                if (info == null || CommonUntil.isEmpty(info.company_id)) {
                    Toast("您还没有入驻企业");
                } else {
                    bundle.putString("id", info.company_id);
                    bundle.putString("url", info.company_logo);
                    StartActivity(ActivityCompanyContactMy.class, bundle);
                }
                break;
            case "邀请好友":
                StartActivity(ActivityInviteCode.class);
                break;
            case "我的账单":
                StartActivity(ActivityMyBill.class);
                break;
            case "修改密码":
                StartActivity(ActivityUpdatePassword.class);
                break;
            case "发布求购":
                StartActivity(ActivityAddAskToBuy.class);
                break;
        }
    }
}
