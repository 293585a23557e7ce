/*
 * Fragment base that runs in lifecycle order. onAttach stores the host as both context and
 * activity. onCreateView inflates the subclass layout, binds views with ButterKnife and creates
 * the wait dialog. onViewCreated then calls initUI, so subclasses find views and dialog ready
 * there. The start helpers build explicit intents from the stored activity, so they need the
 * fragment to be attached.
 */
package com.zenreren.sdk.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenreren.sdk.widgets.WaitProgressDialog;
import com.zenreren.shopingphone.R;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views, keeps the context, the
 * activity and the wait dialog, then hands over to initUI(); opens other screens.
 */
public abstract class BaseCompatFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected WaitProgressDialog mWaitProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the host context is not an Activity; the dialog
        // and intents below depend on this activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // A new dialog is made each time the view is created, so a rebuilt view gets a fresh one.
        mWaitProgressDialog = new WaitProgressDialog(mActivity, R.style.CustomDialog);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(view, savedInstanceState);
    }

    protected void hideProgressDialog() {
        // The null check covers a call before onCreateView has run; dismiss is called only while
        // the dialog is showing.
        if (mWaitProgressDialog != null && mWaitProgressDialog.isShowing()) {
            mWaitProgressDialog.dismiss();
        }
    }

    protected void startNewActivity(Class<?> clz) {
        startActivity(new Intent(mActivity, clz));
    }

    protected void startNewActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);
}
