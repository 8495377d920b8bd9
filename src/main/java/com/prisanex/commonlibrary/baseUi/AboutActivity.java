/*
 * Shows the app's name from AppConfigInfo, its version name and a bitmap from AppUtils under a
 * toolbar titled "关于我们"; it handles no events or clicks.
 */
package com.prisanex.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.R2;
import com.prisanex.commonlibrary.base.WrapperBaseActivity;
import com.prisanex.commonlibrary.utils.AppConfigInfo;
import com.prisanex.commonlibrary.utils.AppUtils;

public class AboutActivity extends WrapperBaseActivity {
    @BindView(R2.id.iv_logo)
    ImageView iv_logo;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The one-argument setContentView is used, so the toolbar is configured by
        // initToolBar(String) in initView rather than by initToolBar(boolean).
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initView() {
        initToolBar("关于我们");
        tvName.setText(AppConfigInfo.APP_NAME);
        tvVersion.setText(AppUtils.getVersionName(mContext));
        iv_logo.setImageBitmap(AppUtils.getBitmap(mContext));
    }

    @Override
    public void bindEvent() {

    }

    @Override public void onClick(View view) {

    }
}
