/*
 * Shows one wallpaper and lets the user save it or file it in a collection. initView reads the
 * entity, creates the presenter and DAO and records the visit; the download button asks the
 * presenter to fetch the image, and the presenter calls downloadSuccess back, which adds the
 * download record.
 */
package com.prisanex.fivevtb.ui.mime.wallpaperDetails;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.prisanex.commonlibrary.base.WrapperBaseActivity;
import com.prisanex.commonlibrary.utils.ToastUtils;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.mime.collection.CollectionActivity;

import java.io.File;

/**
 * 壁纸详情: the wallpaper passed as "wallpaperDetails", with download and collect. Opening it records
 * the visit.
 */
public class WallpaperDetailsActivity extends WrapperBaseActivity<WallpaperDetailsContract.Presenter> implements WallpaperDetailsContract.View {

    @BindView(R.id.iv_wallpaper)
    ImageView ivWallpaper;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_collection)
    TextView tvCollection;

    private WallpaperEntity entity;
    private WallpaperDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        // Precondition: the intent carries a WallpaperEntity under "wallpaperDetails"; its class
        // becomes the toolbar title.
        entity = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        initToolBar(entity.getClasses());
        createPresenter(new WallpaperDetailsPresenter(this));
        dao = new WallpaperDao(mContext);
        dao.setWallpaperInBrowseRecords(entity);
        // If the load fails, Glide shows icon_error in place of the image.
        Glide.with(this).load(entity.getUrl()).error(R.drawable.icon_error).into(ivWallpaper);
    }

    @Override
    public void bindEvent() {
        tvDownload.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_download:
                // The file name is the text after the URL's last '/', e.g. ".../img/a.jpg" gives
                // "a.jpg"; with no '/' lastIndexOf returns -1 and the whole URL is used. A later
                // download with the same name overwrites the file.
                String name = entity.getUrl().substring(entity.getUrl().lastIndexOf('/') + 1);
                presenter.downloadImg(entity.getUrl(), new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name));
                break;
            case R.id.tv_collection:
                Bundle bundle = new Bundle();
                // "add" opens CollectionActivity with its add row shown, as CollectionTest checks.
                bundle.putString("startType", "add");
                bundle.putSerializable("wallpaperDetails", entity);
                skipAct(CollectionActivity.class, bundle);
                break;
        }
    }

    @Override
    public void downloadSuccess(File file) {
        // Only reached after the presenter wrote the file, so a failed download leaves no record.
        dao.setWallpaperInDownLoad(entity);
        ToastUtils.showShort("下载成功");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
