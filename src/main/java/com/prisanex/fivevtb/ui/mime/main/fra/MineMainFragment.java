/*
 * Shows the user's collections in a three-column grid with a count, and links to the feedback,
 * privacy policy, service agreement, about, records and download pages. Every onResume reloads the
 * list and count from CollectionDao, so returning from another screen shows current data. Tapping
 * an item opens ExhibitionCollectionActivity with the chosen CollectionEntity. Tapping its delete
 * icon asks for confirmation, removes the item through WallpaperDao and updates the list and count
 * in place. A banner ad is loaded into layout_ad during setup and released in onDestroy under the
 * same key.
 */
package com.prisanex.fivevtb.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prisanex.commonlibrary.base.BaseFragment;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.baseUi.AboutActivity;
import com.prisanex.commonlibrary.baseUi.FeedbackActivity;
import com.prisanex.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prisanex.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prisanex.commonlibrary.utils.ToastUtils;
import com.prisanex.commonlibrary.widget.dialog.ConfirmDialog;
import com.prisanex.commonlibrary.widget.dialog.DialogUtil;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.CollectionEntity;
import com.prisanex.fivevtb.greendao.daoUtils.CollectionDao;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.CollectionAdapter;
import com.prisanex.fivevtb.ui.mime.exhibition.ExhibitionCollectionActivity;

import java.util.ArrayList;
import java.util.List;

public class MineMainFragment extends BaseFragment implements BaseAdapterOnClick {

    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;
    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_mine_download)
    LinearLayout llDown;
    @BindView(R.id.ll_mine_records)
    LinearLayout llRecords;
    @BindView(R.id.recyclerView)
    RecyclerView recycler;
    @BindView(R.id.tv_c_count)
    TextView tvCount;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    private CollectionAdapter adapter;

    /**
     * Shared with CollectionAdapter. It is changed only by clearing, adding or removing, each
     * followed by notifyDataSetChanged.
     */
    private List<CollectionEntity> listAda;
    /**
     * dao supplies the collection list and count, while waDao performs deletion.
     */
    private CollectionDao dao;

    private WallpaperDao waDao;

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public void initView() {
        dao = new CollectionDao(mContext);
        waDao = new WallpaperDao(mContext);
        listAda = new ArrayList<>();
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(6));
        // Passing this as the BaseAdapterOnClick makes clicks on child views inside an item arrive
        // in baseOnClick.
        adapter = new CollectionAdapter(mContext, listAda, R.layout.item_collection_two,this);
        recycler.setAdapter(adapter);
        // The key "MineMainFragmentBanner" must match the one passed to destroyBanner in
        // onDestroy.
        AdShowUtils.getInstance().loadBannerAd(getActivity(), "MineMainFragmentBanner",layout_ad);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("MineMainFragmentBanner");
    }
    @Override
    public void bindEvent() {
        // All six rows route to onClick below, which dispatches on the view id.
        llMessage.setOnClickListener(this);
        llDown.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
        llRecords.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The startType "collection" travels with the tapped entity. The records and
                // download rows send their own startType through start, without an entity.
                bundle.putString("startType", "collection");
                bundle.putSerializable("collectionEntity", listAda.get(position));
                skipAct(ExhibitionCollectionActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //反馈信息
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            //设置-隐私政策
            case R.id.ll_mine_yinsi:
                // Both policy rows open the same activity and differ only in the type extra, which
                // is taken from the PRIVACY enum constant's name.
                Intent secret = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // 将数据放置在Intent内
                secret.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                secret.putExtra("replayCompanyName", "示例公司");
                secret.putExtra("replayAppName", "云上壁纸");
                // 启动Activity
                startActivity(secret);
                break;
            // 设置-服务协议
            case R.id.ll_mine_tiaokuan:
                Intent fuwu = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // 将数据放置在Intent内
                fuwu.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                fuwu.putExtra("replayCompanyName", "示例公司");
                fuwu.putExtra("replayAppName", "云上壁纸");
                // 启动Activity
                startActivity(fuwu);
                break;
            // 关于我们
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_records:
                start("records");
                break;
            case R.id.ll_mine_download:
                start("download");
                break;
        }
    }

    /**
     * Opens ExhibitionCollectionActivity with only a startType, "records" or "download", and no
     * entity.
     */
    private void start(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("startType", type);
        skipAct(ExhibitionCollectionActivity.class, bundle);
    }

    @Override
    public void baseOnClick(View view, int position, Object object) {
        // Only the delete icon is handled; clicks on other child views do nothing.
        switch (view.getId()){
            case R.id.iv_delete:
                DialogUtil.showConfirmRreceiptDialog(mContext, "是否确定删除？",new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // The entity's vtbTime, converted to a string, is passed together with its
                        // name to tell waDao what to delete.
                        waDao.deleteAllCollection(String.valueOf(listAda.get(position).getVtbTime()),listAda.get(position).getName());
                        ToastUtils.showShort("删除成功");
                        // position is the index captured when the dialog opened. The item is
                        // removed from the local list instead of reloading the whole list.
                        listAda.remove(position);
                        adapter.notifyDataSetChanged();
                        // The count is read again from the database after the deletion, not
                        // derived from listAda.
                        tvCount.setText(dao.getCollectionAllCount() + "条收藏");
                    }
                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the screen after returning from ExhibitionCollectionActivity or
        // any other page. Clearing before addAll keeps rows from being duplicated.
        tvCount.setText(dao.getCollectionAllCount() + "条收藏");

        listAda.clear();
        listAda.addAll(dao.getCollectionAll());
        adapter.notifyDataSetChanged();
    }
}
