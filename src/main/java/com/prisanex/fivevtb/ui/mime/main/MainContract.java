/*
 * Pairs the main screen's view and presenter: the presenter fetches all wallpaper categories and
 * hands the view one map from category key to that category's list.
 */
package com.prisanex.fivevtb.ui.mime.main;

import com.prisanex.commonlibrary.base.BasePresenter;
import com.prisanex.commonlibrary.base.BaseView;
import com.prisanex.fivevtb.entitys.WallpaperEntity;

import java.util.List;
import java.util.Map;

public interface MainContract {

    interface View extends BaseView {

        void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap);
    }

    interface Presenter extends BasePresenter {
        void getWallpaperAll();
    }

}
