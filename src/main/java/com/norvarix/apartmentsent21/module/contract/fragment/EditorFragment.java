/*
 * Fragment that only inflates fragment_editor. initView and initData do nothing. newInstance
 * attaches an empty argument bundle, so getArguments returns non-null for fragments created
 * through it.
 */
package com.norvarix.apartmentsent21.module.contract.fragment;

import android.os.Bundle;

import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseFragment;

public class EditorFragment extends BaseFragment {

    public static EditorFragment newInstance() {
        EditorFragment fragment = new EditorFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_editor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

}
