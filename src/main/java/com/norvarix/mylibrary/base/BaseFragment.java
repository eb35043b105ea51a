/*
 * Gives screens a shared fragment lifecycle. onAttach casts the host context to BaseActivity, so
 * hosting it in any other activity throws ClassCastException. onCreateView inflates the layout the
 * subclass returns, binds its views and registers with EventBus, then calls initView and initData
 * in that order. onDestroyView unregisters, which pairs each registration with the view it was
 * made for. initImmersionBar styles the status bar for the fragment.
 */
package com.norvarix.mylibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.norvarix.mylibrary.R;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends ImmersionFragment {
    protected BaseActivity mActivity;
    protected View inflate;
    private Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflate = inflater.inflate(getLayout(), null);
        ButterKnife.bind(this, inflate);
        // EventBus refuses to register an object with no @Subscribe method, so the empty
        // onNetworkChangeEvent handler is what lets every subclass register.
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initData();
        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (BaseActivity) context;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.theme_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
    }

    private void hasNetWork(boolean isConnected) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check makes the unregister call harmless if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
