/*
 * Downloads four wallpaper JSON files together, converts each reply to a list of WallpaperEntity,
 * merges the jingtai and new lists, and hands the view one map keyed by category. Observable.zip
 * waits until all four requests have emitted before the combiner runs, so the view receives a
 * single map. An error in any request ends the zip without reaching onNext. The map keys match the
 * category strings used by WallpaperFragment and by MainActivity when it reads the data back.
 */
package com.prisanex.fivevtb.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.prisanex.commonlibrary.api.SimpleMyCallBack;
import com.prisanex.commonlibrary.api.VTBUrl;
import com.prisanex.commonlibrary.base.BaseCommonPresenter;
import com.prisanex.fivevtb.entitys.WallpaperEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function4;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {
    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getWallpaperAll() {
        // MainActivity hides this dialog once the downloaded data has been stored.
        view.showLoadingDialog();

        // All four URLs share one base from VTBUrl and differ only in the file name.
        String jingtai = VTBUrl.getWallpaperUrl() + "jingtai_wallpaper_data.json";
        String newStr = VTBUrl.getWallpaperUrl() + "new_wallpaper_data.json";
        String touxiang = VTBUrl.getWallpaperUrl() + "touxiang_wallpaper_data.json";
        String biaoqing = VTBUrl.getWallpaperUrl() + "biaoqing_bao_data.json";

        newMyConsumer(Observable.zip(mApiWrapper.getWallpaper(jingtai),
                        mApiWrapper.getWallpaper(newStr),
                        mApiWrapper.getWallpaper(touxiang),
                        mApiWrapper.getWallpaper(biaoqing),
                        new Function4<Object, Object, Object, Object, Object>() {
                            @Override
                            public Object apply(Object jingtai, Object newStr, Object touxiang, Object biaoqing) throws Exception {

                                // Each reply arrives as an untyped Object, so it is serialised
                                // back to JSON and parsed again with a TypeToken to get a typed
                                // List<WallpaperEntity>.
                                List<WallpaperEntity> jingtaiList = mGson.fromJson(mGson.toJson(jingtai), new TypeToken<List<WallpaperEntity>>() {
                                }.getType());
                                List<WallpaperEntity> newList = mGson.fromJson(mGson.toJson(newStr), new TypeToken<List<WallpaperEntity>>() {
                                }.getType());
                                List<WallpaperEntity> touxiangList = mGson.fromJson(mGson.toJson(touxiang), new TypeToken<List<WallpaperEntity>>() {
                                }.getType());
                                List<WallpaperEntity> biaoqingList = mGson.fromJson(mGson.toJson(biaoqing), new TypeToken<List<WallpaperEntity>>() {
                                }.getType());
                                // 静态壁纸与最新壁纸合并为一类
                                if (jingtaiList != null && newList != null) {
                                    // When both lists are present, the new items are appended
                                    // after the jingtai ones; for example, 10 and 5 entries give
                                    // 15 under one key. When only newList exists, it is used
                                    // alone. When newList is null, the jingtai list is kept as it
                                    // is, possibly null.
                                    jingtaiList.addAll(newList);
                                } else if (newList != null) {
                                    jingtaiList = newList;
                                }

                                // MainActivity.showList reads these keys back, and OneMainFragment
                                // passes the same keys to WallpaperFragment.newInstance.
                                Map<String, List<WallpaperEntity>> objMap = new HashMap<>();
                                objMap.put("new_wallpaper_data", jingtaiList);
                                objMap.put("touxiang_wallpaper_data", touxiangList);
                                objMap.put("biaoqing_bao_data", biaoqingList);

                                return objMap;
                            }
                        }),
                new SimpleMyCallBack<Map<String, List<WallpaperEntity>>>() {
                    @Override
                    public void onNext(Map<String, List<WallpaperEntity>> data) {
                        view.getWallpaperSuccess(data);
                    }
                });
    }
}
