/*
 * Shows the saved collections in a vertical list and works in two modes chosen by the "startType"
 * extra. In "add" mode an input row lets the user create a collection named from the text field,
 * using the passed-in wallpaper's URL and the current time. In that mode, tapping a row adds the
 * wallpaper to that collection after confirmation. In any other mode, tapping a row opens
 * ExhibitionCollectionActivity for it. CollectionDao reads and inserts the collections, while
 * WallpaperDao is given a collection's vtbTime string and name whenever a wallpaper is added to it
 * or the collection is deleted.
 */
package com.prisanex.fivevtb.ui.mime.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.WrapperBaseActivity;
import com.prisanex.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prisanex.commonlibrary.utils.ToastUtils;
import com.prisanex.commonlibrary.widget.dialog.ConfirmDialog;
import com.prisanex.commonlibrary.widget.dialog.DialogUtil;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.CollectionEntity;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.CollectionDao;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.CollectionAdapter;
import com.prisanex.fivevtb.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prisanex.fivevtb.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends WrapperBaseActivity implements BaseAdapterOnClick {

    @BindView(R.id.recycler)
    RecyclerView rv;
    @BindView(R.id.iv_search_clear)
    ImageView ivClear;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private CollectionAdapter adapter;
    /**
     * Passed to the adapter at construction; reloads clear and refill this same instance before
     * notifying the adapter, and every click position indexes into it.
     */
    private List<CollectionEntity> list;
    private CollectionDao dao;
    private WallpaperDao waDao;
    /**
     * Launch mode from the "startType" extra; only "add" turns on the add row and add-on-tap
     * behaviour, and any other value or null gives browse mode.
     */
    private String startType;
    /**
     * Wallpaper handed in under "wallpaperDetails"; in add mode it is what item taps add and it
     * supplies the URL of newly created collections.
     */
    private WallpaperEntity wallpaperEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
    }

    @Override
    public void initView() {
        dao = new CollectionDao(mContext);
        waDao = new WallpaperDao(mContext);
        list = new ArrayList<>();
        list.addAll(dao.getCollectionAll());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new ItemDecorationPading(10));
        adapter = new CollectionAdapter(mContext, list, R.layout.item_collection, this);
        rv.setAdapter(adapter);
        startType = getIntent().getStringExtra("startType");
        wallpaperEntity = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");

        // The emptiness check comes first so that a missing extra never reaches equals.
        if (!TextUtils.isEmpty(startType) && startType.equals("add")) {
            llAdd.setVisibility(View.VISIBLE);
            initToolBar("收藏");
        } else {
            initToolBar("我的收藏");
        }
    }

    @Override
    public void bindEvent() {
        ivClear.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!TextUtils.isEmpty(startType) && startType.equals("add")) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "是否添加收藏？", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // The tapped collection is identified to WallpaperDao by its vtbTime
                            // turned into a string plus its name, the same pair used when deleting
                            // below.
                            waDao.setWallpaperInCollection(wallpaperEntity, true, String.valueOf(list.get(position).getVtbTime()), list.get(position).getName());
                            ToastUtils.showShort("添加成功");
                        }

                        @Override
                        public void cancel() {
                        }
                    });

                } else {
                    startExhibition(list.get(position));
                }
            }
        });
    }

    private void startExhibition(CollectionEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("startType", "collection");
        bundle.putSerializable("collectionEntity", entity);
        skipAct(ExhibitionCollectionActivity.class, bundle);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                etAdd.setText("");
                break;

            case R.id.tv_add:
                // Trimmed so that input of only spaces counts as empty and is refused.
                String name = etAdd.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort("请先输入名称");
                    return;
                }

                // A name that getCollection already finds is rejected, which keeps collection
                // names unique.
                CollectionEntity collection = dao.getCollection(name);
                if (collection != null) {
                    ToastUtils.showShort("此名称已经创建");
                    return;
                }

                CollectionEntity collectionEntity = new CollectionEntity();
                collectionEntity.setName(name);
                // The new collection takes the current wallpaper's URL and the current time from
                // VTBTimeUtils as its vtbTime, which later acts as its key.
                collectionEntity.setUrl(wallpaperEntity.getUrl());
                collectionEntity.setVtbTime(VTBTimeUtils.currentDateParserLong());
                dao.insert(collectionEntity);
                // The list is reloaded from the DAO rather than appended to, so its order follows
                // what getCollectionAll returns.
                list.clear();
                list.addAll(dao.getCollectionAll());
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("添加成功");
                break;
        }

    }

    @Override
    public void baseOnClick(View v, int position, Object obj) {
        // The delete handler does not look at startType, so it behaves the same in both modes.
        switch (v.getId()) {
            case R.id.iv_delete:
                DialogUtil.showConfirmRreceiptDialog(mContext, "是否确定删除？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // position is the value captured when the dialog opened; WallpaperDao gets
                        // the collection's vtbTime string and name, then the entry is removed from
                        // the in-memory list instead of reloading it.
                        waDao.deleteAllCollection(String.valueOf(list.get(position).getVtbTime()), list.get(position).getName());
                        ToastUtils.showShort("删除成功");
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {
                    }
                });

                break;
        }
    }
}
