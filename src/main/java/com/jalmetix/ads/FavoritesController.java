/*
 * Drives the favorites list screen: it inflates the layout, shows favorites cached in the local
 * database, and fetches pages from the server on background threads. Workers report result codes
 * to FavoritesHandler (11 or -11 for the first page, 33 or -33 for later pages), which applies
 * them on the handler's thread. The listeners, worker threads and handler share the
 * package-private fields such as pageIndex, loadedCount, totalCount, canLoad and loadResponse.
 * createView must run before initViews, and initViews before showData, because each later step
 * reads views the earlier one set up.
 */
package com.jalmetix.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesController {
    /**
     * Built in the constructor with the no-argument Handler constructor, so it is bound to the
     * looper of the thread that creates the controller, and UI updates from workers run there.
     */
    Handler handler;
    DeviceIdentity resourceHelper = new DeviceIdentity();
    public FavoriteAdapter adapter;
    AdCacheManager dbHelper;
    Activity activity;
    public ListView listView;// 列表
    /**
     * Rows read from the cache database, replaced on each showData call.
     */
    private List items;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private LinearLayout searchLayout;

    /**
     * Latest load-more response, written by PageLoadThread before it sends 33 or -33 and read by
     * the handler when that message arrives.
     */
    AdResponse loadResponse;
    /**
     * First-page response written by fetchPage and read by onPageLoaded on code 11.
     */
    private AdResponse pageResponse;
    /**
     * Gate for load-more requests: 1 lets one start; each starter sets 0 before launching
     * PageLoadThread and the handler restores 1 on 33 or -33, so repeated clicks or scrolls start
     * no second request while one is pending.
     */
    int canLoad = 1;
    /**
     * Placeholder total used until a response supplies one; compared with loadedCount to decide
     * whether the load-more footer stays.
     */
    int totalCount = 1000;
    /**
     * Page number sent with requests; PageLoadThread increments it before asking, so the value 0
     * set by showData makes the next load-more ask for page 1.
     */
    int pageIndex = 1;
    int loadedCount = 0;
    int lastVisibleIndex = 0;
    /**
     * Set by release; the handler then ignores replies from workers that were still running.
     */
    boolean released = false;
    LinearLayout loadMoreLayout; //下拉加载布局
    Button loadMoreButton; //下来加载按钮
    ProgressBar loadMoreBar; //下拉加载loading

    /**
     * Must run on a thread with a looper, since the handler is created here.
     */
    public FavoritesController(Activity act) {
        items = new ArrayList();
        handler = new FavoritesHandler(this);
        activity = act;
        dbHelper = new AdCacheManager(activity);
    }

    /**
     * Drops every pending result code, and marks the controller released so a late worker reply is
     * not handled after the screen is released.
     */
    public final void release() {
        released = true;
        handler.removeMessages(33);
        handler.removeMessages(-33);
        handler.removeMessages(11);
        handler.removeMessages(-11);

        // The adapter and either response stay null if no rows were shown or no request has
        // finished.
        if (adapter != null) {
            adapter.release();
        }
        if (loadResponse != null) {
            loadResponse.release();
        }
        if (pageResponse != null) {
            pageResponse.release();
        }
        // Closed only after released is set and queued messages are removed, so no later handler
        // step writes to the cache.
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    /**
     * type "service" means onPageLoaded already added its own footer, so pageIndex and the footer
     * are left alone; any other value resets pageIndex and adds the footer with
     * LoadMoreClickListener.
     */
    public final void showData(String type) {
        items = dbHelper.queryAll();
        if (items == null || items.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            // Empty cache: the first page is fetched on a worker and comes back as code 11 or -11.
            new LoadPageThread(this).start();
        } else {
            if (!type.equals("service")) {
                // With 0 here the first load-more requests page 1, which the handler treats as a
                // refresh that empties the cache table and adapter before inserting.
                pageIndex = 0;
                loadMoreButton.setText("\u70b9\u51fb\u6b64\u5904\u67e5\u770b\u66f4\u591a");
                loadMoreButton.setOnClickListener(new LoadMoreClickListener(this));
                // Added before setAdapter below, because older platform versions only accept a
                // ListView footer before the adapter is set.
                listView.addFooterView(loadMoreLayout);
            }
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            List list = resourceHelper.processAdList(activity, items, "1212");
            adapter = new FavoriteAdapter(activity, list, listView, emptyLayout);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ItemClickListener(this));
        }
    }

    /**
     * Root layout that initViews searches for its child views, so this must be called first.
     */
    public final View createView() {
        searchLayout = (LinearLayout) resourceHelper.inflateLayout(activity, "jzad_30_search");
        return searchLayout;
    }

    public final void initViews() {
        // 标题
        TextView title = (TextView) resourceHelper.findView(activity, "jzad_30_TitleText", searchLayout);
        title.setText("\u6211\u7684\u6536\u85cf");
        LinearLayout backBTN = (LinearLayout) resourceHelper.findView(activity, "jzad_30_TitleReturnButtonLayout", searchLayout);
        backBTN.setOnClickListener(new BackClickListener(this));
        resourceHelper.findView(activity, "jzad_30_view", searchLayout).setVisibility(View.GONE);
        ((LinearLayout) resourceHelper.findView(activity, "jzad_30_TitleSearchButtonLayout", searchLayout)).setVisibility(View.GONE); // 搜索键
        ((LinearLayout) resourceHelper.findView(activity, "jzad_30_TitleDownButtonLayout", searchLayout)).setVisibility(View.GONE);// 下载
        ((LinearLayout) resourceHelper.findView(activity, "jzad_30_2_SearchKeywordsLayout", searchLayout)).setVisibility(View.GONE);// 搜索推荐关键词

        emptyLayout = (LinearLayout) resourceHelper.findView(activity, "jzad_30_no_download", searchLayout);
        emptyLayout.setVisibility(View.GONE);

        ((ImageView) resourceHelper.findView(activity, "jzad_30_no_download_image", searchLayout)).setImageResource(resourceHelper.getDrawableId(activity, "jzad_30_no_fav"));//空图片
        ((TextView) resourceHelper.findView(activity, "jzad_30_nodata_text_2", searchLayout)).setText("\u5e74\u5ea6\u597d\u5e94\u7528\u522b\u9519\u8fc7\uff0c\u8d76\u5feb\u6765\u6536\u85cf\u5427\uff01");
        emptyText = (TextView) resourceHelper.findView(activity, "jzad_30_nodata", searchLayout);
        emptyText.setVisibility(View.GONE);

        // 下拉加载view
        loadMoreLayout = (LinearLayout) resourceHelper.inflateLayout(activity, "jzad_30_loadmore_button_layout");
        loadMoreBar = (ProgressBar) resourceHelper.findView(activity, "jzad_30_loadmore_button_bar", loadMoreLayout);
        loadMoreButton = (Button) resourceHelper.findView(activity, "jzad_30_loadmore_button", loadMoreLayout);
        listView = (ListView) resourceHelper.findView(activity, "jzad_30_2_MyStoreList", searchLayout);
        ScrollLoadListener onScrollListener = new ScrollLoadListener(this);
        listView.setOnScrollListener(onScrollListener);
    }

    /**
     * Runs for code 11. Example: total "25" and 10 rows give loadedCount 10, below 25, so the
     * footer is added before showData("service") rebuilds the list from the cache. An empty or
     * null page, or loadedCount above the total, leaves the screen unchanged.
     */
    public final void onPageLoaded() {
        // 将这一页的数据写入缓存数据库
        if (pageResponse != null) {
            if (pageResponse.getList() != null) {
                if (pageResponse.getList().size() > 0) {
                    dbHelper.insertAll(pageResponse.getList());
                    if (StringUtils.isNotEmpty(pageResponse.getTotal())) {
                        totalCount = Integer.parseInt(pageResponse.getTotal());
                    }
                    loadedCount += pageResponse.getList().size();
                    if (loadedCount <= totalCount) {
                        if (loadedCount < totalCount) {
                            loadMoreButton.setText("\u70b9\u51fb\u6b64\u5904\u67e5\u770b\u66f4\u591a");
                            loadMoreBar.setVisibility(View.GONE);
                            loadMoreButton.setOnClickListener(new LoadMoreFooterListener(this));
                            listView.addFooterView(loadMoreLayout);
                        }
                        showData("service");
                    }
                }
            }
        }
    }

    /**
     * Code -11: the first page failed or had a non-"100" code, so only the empty layout is shown.
     */
    public final void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on LoadPageThread with pageIndex still at its initial 1, since only the non-empty cache
     * path resets it.
     */
    public final void fetchPage() {
        Message msg = new Message();
        ApiRequest infoProxy = AdRequesterFactory.getRequester(activity);
        // 请求数据，并解析
        try {
            pageResponse = infoProxy.getFavoriteList(activity, pageIndex + "");
            if (pageResponse != null) {
                if (pageResponse.getCode().equals("100")) {
                    msg.what = 11;
                } else {
                    msg.what = -11;
                }
            } else {
                msg.what = -11;
            }
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
