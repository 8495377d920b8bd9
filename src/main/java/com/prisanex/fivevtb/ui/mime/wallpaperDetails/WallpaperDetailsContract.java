package com.prisanex.fivevtb.ui.mime.wallpaperDetails;

import com.prisanex.commonlibrary.base.BasePresenter;
import com.prisanex.commonlibrary.base.BaseView;

import java.io.File;

public interface WallpaperDetailsContract {

    interface View extends BaseView {
        /** Called with the file the image was saved to. */
        void downloadSuccess(File file);
    }

    interface Presenter extends BasePresenter {
        /** Fetches the image at url and saves it as file. */
        void downloadImg(String url, File file);
    }
}
