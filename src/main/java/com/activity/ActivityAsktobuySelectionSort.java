/*
 * Shows a two-level category picker built from a JSON string passed in: parents in a left list,
 * and the chosen parent's children in a multi-choice right list. mIds and mNames are parallel
 * lists of the selected child ids and names. They are seeded from the extras, kept in sync on
 * every child tap, and returned together on confirm. Choices made under one parent survive
 * switching to another, since the check marks are rebuilt from mIds each time.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.entity.EditNeddEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityAsktobuySelectionsortBinding;

/**
 * 选择求购分类: 分类树取自 needAdd 的回复 ("urlString"); 左边一级分类, 右边其下的二级分类可多选,
 * 已选的 ("mClassId"/"mClassName") 预先勾上; 确定后带回 "id" 和 "name" 两个列表
 */
public class ActivityAsktobuySelectionSort extends BaseActivity {

    private ActivityAsktobuySelectionsortBinding mBinding;
    /**
     * Stays empty when the JSON or its category list is missing, which leaves both lists blank.
     */
    private List<EditNeddEntity.CategoryBean> mTree = new ArrayList<>();
    private ArrayList<String> mIds = new ArrayList<>();
    private ArrayList<String> mNames = new ArrayList<>();
    /**
     * Holds the children of the parent now shown; positions in the child list index into it.
     */
    private List<EditNeddEntity.CategoryBean> mChild = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_asktobuy_selectionsort);
        initToolBar(mBinding.toolbar, "选择分类");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            EditNeddEntity entity = JSON.parseObject(bundle.getString("urlString"), EditNeddEntity.class);
            if (entity != null && entity.getList() != null && entity.getList().getCategory() != null) {
                mTree = entity.getList().getCategory();
            }
            // Preselections are taken only when both the id list and the name list are present, so
            // the two stay aligned by index.
            if (bundle.getStringArrayList("mClassId") != null && bundle.getStringArrayList("mClassName") != null) {
                mIds.addAll(bundle.getStringArrayList("mClassId"));
                mNames.addAll(bundle.getStringArrayList("mClassName"));
            }
        }
        List<String> parents = new ArrayList<>();
        for (EditNeddEntity.CategoryBean bean : mTree) {
            parents.add(bean.name);
        }
        mBinding.lvParent.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, parents));
        mBinding.lvChild.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Shows the first parent's children at start, when at least one parent exists.
        if (mTree.size() > 0) {
            showChild(0);
        }
        initClick();
    }

    private void initClick() {
        mBinding.lvParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showChild(position);
            }
        });
        mBinding.lvChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EditNeddEntity.CategoryBean bean = mChild.get(position);
                // By this point the ListView has already toggled the row, so isItemChecked gives
                // the new state. An id is added only if absent and removed only if present, so
                // mIds never holds duplicates, and the same index is removed from mNames.
                int index = mIds.indexOf(bean.id);
                if (mBinding.lvChild.isItemChecked(position) && index < 0) {
                    mIds.add(bean.id);
                    mNames.add(bean.name);
                } else if (!mBinding.lvChild.isItemChecked(position) && index >= 0) {
                    mIds.remove(index);
                    mNames.remove(index);
                }
            }
        });
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one category must be chosen before the result is returned.
                if (mIds.isEmpty()) {
                    Toast("请选择分类");
                    return;
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("id", mIds);
                intent.putStringArrayListExtra("name", mNames);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /** 显示一级分类 position 下的二级分类, 勾上已选的 */
    private void showChild(int position) {
        // A parent whose child list is null shows an empty right list.
        mChild = mTree.get(position).child == null ? new ArrayList<EditNeddEntity.CategoryBean>() : mTree.get(position).child;
        List<String> names = new ArrayList<>();
        for (EditNeddEntity.CategoryBean bean : mChild) {
            names.add(bean.name);
        }
        mBinding.lvChild.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
        // Check marks are set from mIds after the adapter is swapped. For example, a child whose
        // id was picked earlier under this parent appears checked again.
        for (int i = 0; i < mChild.size(); i++) {
            mBinding.lvChild.setItemChecked(i, mIds.contains(mChild.get(i).id));
        }
    }
}
