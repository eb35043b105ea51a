/*
 * Screen that inflates activity_add_record and whose view setup and data loading hooks are empty,
 * so opening it shows the static layout. Launch starts it from any Context without extras.
 */
package com.norvarix.apartmentsent21.module.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;

public class AddRecordActivity extends BaseActivity {

    public static void Launch(Context mActivity){
        Intent intent = new Intent(mActivity,AddRecordActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void getData() {

    }
}
