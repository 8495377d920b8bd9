/*
 * Runs the search entry screen, which shows two lists read from SearchRecordsDao by record type.
 * The user's past queries ("ordinary") appear in a flowing list, and hot queries ("hot") in a
 * two-column staggered grid. A query comes from the keyboard's search action or from tapping
 * either list, which first copies the tapped text into etSearch. search() then stores it as an
 * ordinary record, checks for any matching wallpaper and, on a hit, opens SearchShowActivity with
 * the key. onResume reloads both lists, and the delete button wipes ordinary records after
 * confirmation.
 */
package com.prisanex.fivevtb.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.prisanex.commonlibrary.base.BaseActivity;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.utils.ToastUtils;
import com.prisanex.commonlibrary.widget.dialog.ConfirmDialog;
import com.prisanex.commonlibrary.widget.dialog.DialogUtil;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.SearchRecordsEntity;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.FlowAdapter;
import com.prisanex.fivevtb.ui.adapter.SearchHotAdapter;
import com.prisanex.fivevtb.utils.VTBStringUtils;
import com.prisanex.fivevtb.widget.view.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.tv_search_back)      TextView tvBack;
    @BindView(R.id.iv_search_delete)    ImageView ivDelete;
    @BindView(R.id.iv_search_clear)    ImageView ivClear;
    @BindView(R.id.recycler_search_one) RecyclerView recyclerOne;
    @BindView(R.id.recycler_search_two) RecyclerView recyclerTwo;
    @BindView(R.id.et_search)    EditText etSearch;
    /**
     * The adapters keep references to listOne and listTwo, so those lists are cleared and refilled
     * in place rather than replaced.
     */
    private FlowAdapter adapter;
    private SearchHotAdapter adapter2;
    private List<SearchRecordsEntity> listOne;
    private List<SearchRecordsEntity> listTwo;
    private SearchRecordsDao dao;
    private WallpaperDao waDao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView() {
        dao = new SearchRecordsDao(mContext);
        waDao = new WallpaperDao(mContext);

        // The null check keeps an existing list, so the adapter built below and every later
        // refresh share one instance.
        if(listOne==null){
            listOne = new ArrayList<>();
        }

        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        recyclerOne.setLayoutManager(autoLineFeedLayoutManager);
        recyclerOne.addItemDecoration(new ItemDecorationPading(2));
        adapter = new FlowAdapter(mContext, listOne, R.layout.item_flow_search);
        recyclerOne.setAdapter(adapter);

        if(listTwo==null){
            listTwo = new ArrayList<>();
        }

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the manager does not move items between spans by itself; the
        // scroll listener below clears span assignments instead.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerTwo.setLayoutManager(manager);
        recyclerTwo.setHasFixedSize(true);
        recyclerTwo.addItemDecoration(new ItemDecorationPading(2));
        adapter2 = new SearchHotAdapter(mContext, listTwo, R.layout.item_hot_search);

        recyclerTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(recyclerTwo.getLayoutManager() instanceof StaggeredGridLayoutManager){
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerTwo.getLayoutManager();
                    // Clears cached span assignments on each scroll, so items are assigned to
                    // columns again on the next layout.
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });

        recyclerTwo.setAdapter(adapter2);

    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void bindEvent() {
        tvBack.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override public void onItemClick(View view, int position) {
                // The text must be set first, because search() reads the key from etSearch.
                etSearch.setText(listOne.get(position).getVtbName());
                search();
            }
        });
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override public void onItemClick(View view, int position) {
                etSearch.setText(listTwo.get(position).getVtbName());
                search();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME search button or on an Enter key event. event is null for plain
                // IME actions, which is why it is checked before reading the key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                etSearch.setText("");
                break;
            case R.id.iv_search_delete:
                DialogUtil.showConfirmRreceiptDialog(mContext, "是否清空所有历史搜索？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Deletes only ordinary history, leaving hot records in place. The local
                        // list is cleared to match rather than reloaded from the database.
                        dao.deleteAll("ordinary");
                        listOne.clear();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_search_back:
                finish();
                break;
        }
    }


    private void search() {
        // Leading and trailing spaces are trimmed, so input made only of spaces counts as empty.
        String searchKey = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        // The query is saved before the lookup, so searches with no results still enter the
        // history.
        dao.insertOrUp("ordinary",searchKey);
        // This lookup passes an empty type, and only whether the result is non-empty is used here;
        // SearchShowActivity repeats the lookup for each type.
        List<WallpaperEntity> list = waDao.getWallpaperInLike("", searchKey);
        if (list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("searchKey",searchKey);
           skipAct(SearchShowActivity.class, bundle);
        } else {
            ToastUtils.showShort("未搜索到相关内容.");
        }
        // Refreshes the history so the saved query appears, both after a miss and when the user
        // returns from the results screen.
        showListOne();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists on every resume, including the first one after initView, which only
        // creates empty lists.
        showListOne();
        showListTwo();
    }

    /**
     * Clearing and refilling the same list object keeps the adapter's reference valid before
     * notifyDataSetChanged.
     */
    private void showListOne() {
        listOne.clear();
        listOne.addAll(dao.getSearchRecordsAllInType("ordinary"));
        adapter.notifyDataSetChanged();
    }

    private void showListTwo(){
        listTwo.clear();
        listTwo.addAll(dao.getSearchRecordsAllInType("hot"));
        adapter2.notifyDataSetChanged();
    }
}
