package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityUpdatePasswordBinding;

/**
 * 修改密码
 */
public class ActivityUpdatePassword extends BaseActivity {
    private ActivityUpdatePasswordBinding binding;
    private String oldpassword="";
    private String newpassword="";
    private String newpasswordconfirm="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_update_password);
        binding.getRoot();
        initToolBar(binding.toolbar,"修改密码");
        initClick();
    }

    /**
     * Fields are checked in order: old, new, confirm, then whether new equals confirm. Only the
     * first failure is reported.
     */
    private void initClick(){
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldpassword=binding.etOldpassword.getText().toString();
                newpassword=binding.etNewpassword.getText().toString();
                newpasswordconfirm=binding.etNewpasswordconfirm.getText().toString();
                if(oldpassword.equals("")){
                    Toast("原密码不能为空");
                }else if(newpassword.equals("")){
                    Toast("新密码不能为空");
                }else if(newpasswordconfirm.equals("")){
                    Toast("确认新密码不能为空");
                }else if(!newpassword.equals(newpasswordconfirm)){
                    Toast("新密码与确认新密码不相同,请重新输入");
                    // On a mismatch, both new-password fields are cleared and the old password is
                    // kept.
                    binding.etNewpassword.setText("");
                    binding.etNewpasswordconfirm.setText("");
                }else{
                    submit();
                }

            }
        });
    }
    private void submit(){

    }
}
