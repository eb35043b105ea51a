package com.norvarix.apartmentsent21.module.login.fragment;

import com.norvarix.apartmentsent21.R;

/**
 * 忘记密码 · 主账号: the main account, whose login is its mobile, resets its password with an
 * SMS code (account_type "1"; the mobile is also sent as the account). The form is the staff one
 * without the account field.
 */
public class MainAccountFragment extends UserAccountFragment {

    public static MainAccountFragment newInstance() {
        return new MainAccountFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_account;
    }

    @Override
    String accountType() {
        return "1";
    }

    @Override
    String account() {
        // The mobile doubles as the account, so both requests send the same number twice.
        return etMobile.getText().toString();
    }

    @Override
    boolean checkAccount() {
        // Skips the staff-account check, because etAccount is not bound for this fragment.
        return checkMobile();
    }
}
