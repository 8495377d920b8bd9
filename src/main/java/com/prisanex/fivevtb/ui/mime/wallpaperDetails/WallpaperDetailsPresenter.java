/*
 * Downloads an image for the details screen: shows the loading dialog, fetches the URL through the
 * API wrapper, writes the whole response body to the given file and then tells the view.
 */
package com.prisanex.fivevtb.ui.mime.wallpaperDetails;

import com.prisanex.commonlibrary.api.SimpleMyCallBack;
import com.prisanex.commonlibrary.base.BaseCommonPresenter;
import com.prisanex.commonlibrary.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View> implements WallpaperDetailsContract.Presenter {
    public WallpaperDetailsPresenter(WallpaperDetailsContract.View view) {
        super(view);
    }

    @Override
    public void downloadImg(String url, File file) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.getImg(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                // The result of mkdirs is ignored; a folder that cannot be made surfaces as the
                // IOException below.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // bytes() reads the full body into memory before it is written.
                    out.write(body.bytes());
                } catch (IOException e) {
                    ToastUtils.showShort("保存失败");
                    // Returning here skips downloadSuccess, so no download record is made.
                    return;
                }
                view.downloadSuccess(file);
            }
        });
    }
}
