/*
 * Inflates the fra_main_two layout and nothing more; setup, event binding and click handling are
 * all empty.
 */
package com.prisanex.fivevtb.ui.mime.main.fra;

import android.view.View;

import com.prisanex.commonlibrary.base.BaseFragment;
import com.prisanex.fivevtb.R;

public class TwoMainFragment extends BaseFragment {


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
