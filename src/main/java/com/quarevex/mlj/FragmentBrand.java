/*
 * Loads the whole brand list in one request and shows it in a list that a letter side bar can jump
 * through. The OkHttp callback runs off the main thread. It checks the JSON code, parses the body
 * into mEntity and posts message 1 to the handler, which builds the adapter on the handler's
 * thread. Tapping a brand opens ActivityProductCollect with that brand's id and name. mEntity and
 * adapter are written from the callback and handler and read by the touch listeners.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.MyApplication;
import com.activity.ActivityProductCollect;
import com.adapter.BrandAdapter;
import com.base.BaseFragment;
import com.custom.SideBar;
import com.entity.BrandEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentBrandBinding;

public class FragmentBrand extends BaseFragment {
    private FragmentBrandBinding binding;
    private BrandAdapter adapter;
    /**
     * Null until the first successful reply; it is written on the callback thread and read by the
     * handler and the click listener.
     */
    private BrandEntity mEntity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        SideBar mSidBar = (SideBar) binding.getRoot().findViewById(R.id.sidrbar);
        mSidBar.setTextView(binding.groupDialog);
        mSidBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the touched letter to the first list position for that section. -1 means no
                // brand starts with it, or no list has come yet, so the list does not move.
                int position = adapter == null ? -1 : adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    binding.listview.setSelection(position);
                }
            }
        });
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes the same brand list that was handed to BrandAdapter, so the
                // tapped row and the id match.
                bundle.putString("id", mEntity.getList().getBrand().get(position).getId());
                bundle.putString("name", mEntity.getList().getBrand().get(position).getTitle());
                MyApplication.okHttpManage.StartActivity(context, ActivityProductCollect.class, bundle);
            }
        });
    }

    private void initData() {
        // startLoad is paired with the stopLoad calls in both callbacks.
        startLoad(1);
        String url = "apps/product/brand";
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                // The body is read whatever the HTTP status; only the JSON "code" field decides
                // success.
                String data = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only code "40000" is treated as success; any other code shows the reply's
                    // "hint" text as a toast.
                    if (jsonObject.optString("code").equals("40000")) {
                        mEntity = com.alibaba.fastjson.JSONObject.parseObject(data, BrandEntity.class);
                        // Views are not touched from this callback thread, so building the adapter
                        // is handed to the handler as message 1.
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * builds the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Each message 1 builds a new adapter over the parsed brand list, replacing any
                // earlier one.
                adapter = new BrandAdapter(context, mEntity.getList().getBrand());
                binding.listview.setAdapter(adapter);
            }
        }
    };
}
