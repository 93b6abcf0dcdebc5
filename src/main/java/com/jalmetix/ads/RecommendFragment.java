/*
 * Builds one ad recommendation tab. The tab has a header of banner or grid ads that scrolls by
 * itself, and below it a list of ads that loads in pages through a "load more" footer; in "web"
 * mode it shows a web page instead. The constructor stores the tab settings and registers a
 * download receiver, and onCreate looks up the views. On first visibility, setUserVisibleHint
 * reads the cached response and sends 44 or -44 to uiHandler. loadRecomData sends 33 or -33 and
 * loadMoreData sends 55 or -55. The static showRecomList and onLoadMoreResult apply those results
 * to the views. They share pageIndex, loadedCount, totalDataSize and loadState. onDestroy sets
 * destroyed so that any result arriving later is ignored.
 */
package com.jalmetix.ads;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jalmetix.common.component.JZADGallery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Most logic sits in static methods that take the fragment as a parameter and read or write its
 * package-private fields directly.
 */
public class RecommendFragment extends Fragment {

	ListView listView;
	WebView webView;
	RecomListAdapter listAdapter;
	private GridPageAdapter gridAdapter;
	private BannerGalleryAdapter galleryAdapter;
	private BannerPagerAdapter bannerAdapter;
	LinearLayout loadingView, noNetView, noDataView;
	private RelativeLayout rootLayout;

	/**
	 * startLoadMore sets this to 0, and onLoadMoreResult sets it back to 1 at its end, whether the
	 * page loaded or failed.
	 */
	int loadState = 1; //数据加载状态(0:正在加载更多，1:可加载)

    /**
     * Compared with loadedCount to decide whether the load-more footer stays. It is overwritten
     * from the server's numeric totalCount, from the stored size for a cached tab 0, or with 1000.
     */
    int totalDataSize = 1000; //加载数据上限
	/**
	 * Sent to requestAds as a string. loadMoreData raises it before each request and lowers it
	 * again on failure. resetPageIndex sets it to 0, so the next load-more asks for page 1.
	 */
	int pageIndex = 1; //加载页数
	/**
	 * Running count of list ads shown. showRecomList sets it to the first response's list size,
	 * and onLoadMoreResult adds each page to it.
	 */
	int loadedCount = 0; //已加载的数据数量
	int lastLoadedCount = 0;
	int reserved = 0; //预留
    DeviceIdentity resourceUtil = new DeviceIdentity(); //资源编号映射工具类

	/**
	 * Passed to every requestAds call. The startup prompt, and the network-type check in
	 * loadMoreData, run only while this is 0.
	 */
	int showOnVisible = 0;

	boolean destroyed = false; //set in onDestroy; results that arrive later are dropped

	/**
	 * Receives the result messages and is handed to the carousel. onDestroy removes the codes it
	 * sends and receives.
	 */
	Handler uiHandler = new RecomUiHandler(this);
    Handler dataHandler = new RecomDataHandler(this);
    AdCacheManager adCache;
    ExposureTracker exposureTracker;
    /**
     * carousel is the last AutoScrollTask built by showRecommend, and carouselRotator is its
     * strategy. carouselInterval is kept so that showRecomList can restart the carousel with the
     * same delay for message 444.
     */
    AutoScrollTask carousel;
    ScrollStrategy carouselRotator;
    int carouselInterval;

    Activity activity; //上下文
	String appId; //广告编号
	int tabType; //Tab项类型
	AdResponse recomResponse; //广告响应实体
	AdResponse loadMoreResponse; //加载更多广告响应实体
	String listMode; //列表推广模式(web网页)

	View rootView = null;
	
	LinearLayout loadMoreLayout; //“加载更多”布局

	ProgressBar loadMoreProgress;	//“加载更多”进度条
	Button loadMoreButton; //“加载更多”按钮

	private String webUrl; //网页推广页面地址
	/**
	 * Unboxed in onCreate when tabType is 0, so it must not be null for that tab.
	 */
	private Boolean preloaded; //网页是否所需预加载

	public DownloadReceiver downloadReceiver;

	/**
	 * Leaves activity null, so onCreate sets rootView to null and setUserVisibleHint finishes the
	 * host activity.
	 */
	public RecommendFragment() {};

	//region 类构造

	/**
	 * 类构造
	 * @param activity 上下文
	 * @param appId 广告编号
	 * @param tabType Tab项类型
	 * @param listMode 列表推广模式(web网页)
	 * @param webUrl 网页推广页面地址
	 * @param preloaded 网页是否需要预加载
     */
	public RecommendFragment(Activity activity,String appId,int tabType,String listMode,String webUrl,Boolean preloaded,int showOnVisible){
		this.showOnVisible = showOnVisible;
		this.activity = activity;
		this.appId = appId;
		this.preloaded = preloaded;
		this.tabType = tabType;
		this.webUrl = webUrl;
		this.listMode = listMode;
		// Both helpers are bound to the activity passed in, not to the one the fragment is later
		// attached to.
		adCache = new AdCacheManager(activity);
		exposureTracker = new ExposureTracker(activity);
        //下载广播监听注册
        downloadReceiver = new DownloadReceiver(this);
        // The receiver is registered on the given activity here and unregistered from the same
        // field in onDestroy, so every instance built this way needs to reach onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jalmetix.jzadSDK.action.DOWNLOAD");
        activity.registerReceiver(downloadReceiver, filter);

	}

	//endregion

	/**
	 * 处理加载更多的结果
	 * @param fragment 列表页
	 * @param result 加载结果(succ成功、fail失败)
	 */
	static void onLoadMoreResult(RecommendFragment fragment, String result) {
		// A request still running at onDestroy replies afterwards; its result is dropped.
		if (fragment.destroyed) {
			return;
		}
		// On "succ" the button text and progress bar are reset first. The page is then applied
		// only for codes 100, 200 or 300, and any other code removes the footer.
		if (result.equals("succ")) {
			fragment.loadMoreButton.setText("点击此处查看更多");
			fragment.loadMoreProgress.setVisibility(View.GONE);
			if (fragment.loadMoreResponse != null) {
				if (fragment.loadMoreResponse.getCode().equals("100")
						|| fragment.loadMoreResponse.getCode().equals("200")
						|| fragment.loadMoreResponse.getCode().equals("300")) {
					// totalCount is adopted only for pages 1 and 2, and only when it is numeric; a
					// non-numeric count keeps the previous limit.
					if ((fragment.pageIndex == 1 || fragment.pageIndex == 2)
							&& StringUtils.isNumeric(fragment.loadMoreResponse.getTotalCount())) {
						fragment.totalDataSize = Integer.parseInt(fragment.loadMoreResponse.getTotalCount());
					}
					// loadedCount accumulates across pages, starting again at page 1, which replaces
					// the list. Once it reaches totalDataSize, the footer is removed so no further
					// load-more can be triggered.
					if (fragment.pageIndex == 1) {
						fragment.loadedCount = 0;
					}
					// Example: totalDataSize 25, pages of 10, 10 and 5 ads give a loadedCount of
					// 10, 20 and then 25. The third page reaches the limit and drops the footer.
					fragment.loadedCount += fragment.loadMoreResponse.getListAds().size();
					if (fragment.loadedCount >= fragment.totalDataSize) {
						fragment.listView.removeFooterView(fragment.loadMoreLayout);
					}
					// Page 1 empties the adapter before adding its display ads; later pages append
					// to what is already shown.
					if (fragment.loadMoreResponse.getListAds() != null && fragment.loadMoreResponse.getListAds().size() > 0) {
						if (fragment.pageIndex == 1) {
							if (StringUtils.isNumeric(fragment.loadMoreResponse.getTotalCount())) {
								fragment.totalDataSize = Integer.parseInt(fragment.loadMoreResponse.getTotalCount());
							}
							fragment.listAdapter.clear();
							fragment.listAdapter.notifyDataSetChanged();
						}
						fragment.listAdapter.addItems(fragment.loadMoreResponse.getDisplayAds());
					}
				} else {
					fragment.listView.removeFooterView(fragment.loadMoreLayout);
				}
			}
		} else if (result.equals("fail")) {
			// With no network, the button shows a prompt and its click is switched to
			// NetworkSettingClickListener. Otherwise the text depends on whether the response code
			// is 101001 or 201001.
			if (fragment.resourceUtil.getNetworkType(fragment.activity).equals("_NO_NETWORK")) {
				fragment.loadMoreButton.setText("网络未连接,点击此处设置网络连接");
				fragment.loadMoreProgress.setVisibility(View.GONE);
				fragment.loadMoreButton.setOnClickListener(new NetworkSettingClickListener(fragment));
			} else {
				if (fragment.loadMoreResponse != null && ("101001".equals(fragment.loadMoreResponse.getCode())
						|| "201001".equals(fragment.loadMoreResponse.getCode()))) {
					fragment.loadMoreButton.setText("服务器网络繁忙,请稍后再试");
				} else {
					fragment.loadMoreButton.setText("当前加载不给力,请稍后再试");
				}
				fragment.loadMoreProgress.setVisibility(View.GONE);
			}
		}
		// Runs for both outcomes, and also for any other result string. It refreshes the list,
		// posts LoadMoreFinishRunnable after 500 ms, and lets the next load-more begin.
		fragment.listAdapter.notifyDataSetChanged();
		fragment.uiHandler.postDelayed(new LoadMoreFinishRunnable(fragment), 500L);
		fragment.loadState = 1;
	}

	/**
	 * 展示推荐位和列表
	 * @param fragment 列表页
	 * @param source 数据来源(service服务端、db本地缓存)
	 * @param what 消息编号
	 */
	static void showRecomList(RecommendFragment fragment, String source, int what) {
		// A request still running at onDestroy replies afterwards; its result is dropped.
		if (fragment.destroyed) {
			return;
		}
		// Codes 444 and 4444 only refill the list from recomResponse, and 444 also restarts the
		// carousel. Every other code rebuilds the header, the list and the footer from scratch.
		if (what != 4444 && what != 444) {
			fragment.loadingView.setVisibility(View.GONE);
			// From the server, a non-numeric totalCount gives 0, so the check loadedCount <
			// totalDataSize below fails and no footer is added. From the cache, tab 0 reads the
			// size stored under "firstview_datasize" plus appId, defaulting to 1000, and pageIndex
			// goes back to 1.
			if (source.equals("service")) {
				if (StringUtils.isNumeric(fragment.recomResponse.getTotalCount())) {
					fragment.totalDataSize = Integer.parseInt(fragment.recomResponse.getTotalCount());
				} else {
					fragment.totalDataSize = 0;
				}
			} else if (source.equals("db")) {
				if (fragment.tabType == 0) {
					SharedPreferences preferences = fragment.activity.getSharedPreferences("jzad_30_userLogin", Context.MODE_PRIVATE);
					fragment.totalDataSize = preferences.getInt("firstview_datasize" + fragment.appId, 1000);
				} else {
					fragment.totalDataSize = 1000;
				}
				fragment.pageIndex = 1;
			}

			//停止本广告位的自动轮播任务
			if (AdGlobals.carouselTasks != null && !AdGlobals.carouselTasks.isEmpty()) {
				List<String> finishedKeys = new ArrayList<>();
				for (Object item : AdGlobals.carouselTasks.entrySet()) {
					AutoScrollTask task = (AutoScrollTask) ((Map.Entry) item).getValue();
					if (task != null && task.getStrategy() != null) {
						String groupId = task.getGroupId();
						if (StringUtils.isNumeric(groupId) && groupId.equals(fragment.appId)) {
							task.getStrategy().cancel(task.getTaskKey());
							finishedKeys.add(task.getTaskKey());
						}
					}
				}
				if (finishedKeys.size() > 0) {
					for (String key : finishedKeys) {
						AdGlobals.carouselTasks.remove(key);
					}
				}
			}

			// Every view is looked up by resource name through resourceUtil. The gallery lives
			// inside the banner layout and the pager inside the grid layout. Both dot groups are
			// emptied so that a rebuild does not stack old dots.
			List<AdData> bannerAds = fragment.recomResponse.getBannerAds();
			LinearLayout bannerLayout = fragment.resourceUtil.findViewByName(fragment.activity,
					"jzad_30_tab_content_recom_banner_layout");
			LinearLayout gridLayout = fragment.resourceUtil.findViewByName(fragment.activity,
					"jzad_30_tab_content_recom_gird_v4");
			bannerLayout.setWillNotCacheDrawing(true);
			gridLayout.setWillNotCacheDrawing(true);
			RelativeLayout bannerAllLayout = fragment.resourceUtil.findViewByName(fragment.activity,
					"jzad_30_tab_content_recom_all_layout", bannerLayout);
			LinearLayout gridAllLayout = fragment.resourceUtil.findViewByName(fragment.activity,
					"jzad_30_tab_content_recom_all_layout", gridLayout);
			bannerAllLayout.setWillNotCacheDrawing(true);
			gridAllLayout.setWillNotCacheDrawing(true);
			JZADGallery gallery = fragment.resourceUtil.findViewByName(fragment.activity,
					"jzad_30_tab_content_recom_GuidePages", bannerLayout);
			gallery.setWillNotCacheDrawing(true);
			ViewPager pager = fragment.resourceUtil.findViewByName(fragment.activity,
					"jzad_30_tab_content_recom_ViewPage", gridLayout);
			pager.setWillNotCacheDrawing(true);
			ViewGroup bannerPoints = fragment.resourceUtil.findViewByName(fragment.activity,
					"jzad_30_tab_content_recom_ViewGroup", bannerLayout);
			ViewGroup gridPoints = fragment.resourceUtil.findViewByName(fragment.activity,
					"jzad_30_tab_content_recom_ViewGroup", gridLayout);
			bannerPoints.removeAllViews();
			gridPoints.removeAllViews();

			int maxCount;
			// The first banner ad's column count picks the header. For example, "4" builds a
			// four-column grid pager with the grid dots, while a missing or non-numeric count
			// gives 1 and a banner gallery. With no banner ads both layouts are hidden and
			// maxCount is 1, so the banner layout becomes the header.
			if (bannerAds != null && bannerAds.size() > 0) {
				bannerAllLayout.setVisibility(View.VISIBLE);
				gridAllLayout.setVisibility(View.VISIBLE);
				String delay = bannerAds.get(0).getCarouselDelay();
				String columns = bannerAds.get(0).getColumnCount();
				if (StringUtils.isNumeric(columns)) {
					maxCount = Integer.parseInt(columns);
				} else {
					maxCount = 1;
				}
				if (maxCount > 1) {
					fragment.showRecommend("recom_app", pager, gallery, gridPoints, bannerAds, maxCount, fragment.appId, delay);
				} else {
					fragment.showRecommend("recom_banner", pager, gallery, bannerPoints, bannerAds, maxCount, fragment.appId, delay);
				}
			} else {
				bannerAllLayout.setVisibility(View.GONE);
				gridAllLayout.setVisibility(View.GONE);
				maxCount = 1;
			}

			List<AdData> listAds = fragment.recomResponse.getListAds();
			// The list is rebuilt only when the response has list ads; otherwise the views from an
			// earlier call stay as they are.
			if (listAds != null && listAds.size() > 0) {
				fragment.loadedCount = listAds.size();
				fragment.listContainer.removeAllViews();
				fragment.loadMoreLayout = fragment.resourceUtil.findViewByName(fragment.activity,
						"jzad_30_loadmore_button_layout");
				fragment.loadMoreLayout.setWillNotCacheDrawing(true);
				fragment.loadMoreProgress = fragment.resourceUtil.findViewByName(fragment.activity,
						"jzad_30_loadmore_button_bar", fragment.loadMoreLayout);
				fragment.loadMoreButton = fragment.resourceUtil.findViewByName(fragment.activity,
						"jzad_30_loadmore_button", fragment.loadMoreLayout);
				fragment.loadMoreButton.setText("点击此处查看更多");
				fragment.loadMoreButton.setOnClickListener(new LoadMoreClickListener(fragment));
				fragment.listView = fragment.resourceUtil.findViewByName(fragment.activity,
						"jzad_30_tab_content_list_listview");
				fragment.listView.setWillNotCacheDrawing(true);
				fragment.listContainer.addView(fragment.listView);
				// The header is removed before it is added, so a rebuild does not attach the same
				// view twice.
				if (maxCount > 1) {
					fragment.listView.removeHeaderView(gridLayout);
					fragment.listView.addHeaderView(gridLayout);
				} else {
					fragment.listView.removeHeaderView(bannerLayout);
					fragment.listView.addHeaderView(bannerLayout);
				}
				System.out.println("----------" + fragment.loadedCount + "|=" + fragment.totalDataSize);
				// Example: 10 loaded of 25 keeps the footer, while 10 of 10 leaves it off.
				fragment.listView.removeFooterView(fragment.loadMoreLayout);
				if (fragment.loadedCount < fragment.totalDataSize) {
					fragment.listView.addFooterView(fragment.loadMoreLayout);
				}
				fragment.listAdapter = new RecomListAdapter(fragment.activity,
						fragment.recomResponse.getDisplayAds(), fragment.listMode);
				fragment.listView.setAdapter(fragment.listAdapter);
				// Row clicks are handled only in "list_single" mode.
				if ("list_single".equals(fragment.listMode)) {
					fragment.listView.setOnItemClickListener(new ListItemClickListener(fragment));
				}
				ListScrollListener scrollListener = new ListScrollListener(fragment);
				fragment.listView.setOnScrollListener(scrollListener);
			}
		} else {
			// Fast path: the carousel restarts from a fresh start value computed with the stored
			// interval, then the adapter is refilled in place.
			if (what == 444 && fragment.carouselRotator != null) {
				String begin = fragment.carouselRotator.computeNext(fragment.carousel, fragment.carouselInterval);
				fragment.carousel.start(begin);
			}
			fragment.listAdapter.clear();
			fragment.listAdapter.addItems(fragment.recomResponse.getDisplayAds());
			fragment.listAdapter.notifyDataSetChanged();
		}
	}

    /**
     * 构建推荐内容
     * @param adsGrid  GridView列表
     * @param maxCount GridView最大显示数量
     * @param appId    广告编号
     * @param counts   Grid分页数
     * @param pageList 分页列表
     * @param total    推广位广告数量
     */
    private void buildGridPages(List<AdData> adsGrid, int maxCount, String appId, int counts,
                                List<GridView> pageList, int total) {

		// Each pass builds one GridView over a slice of ads; the last page takes the rest up to
		// total. Example: 10 ads, 4 per page, 3 pages give the slices 0–4, 4–8 and 8–10.
		// gridAdapter ends up holding the last page's adapter.
		for (int k = 0; k < counts; k++) {

			GridView grid = resourceUtil.findViewByName(activity, "jzad_30_tab_content_recom_girdview");
            int colorId = resourceUtil.getDrawableId(activity, "jzad_30_transparent");
			int highlightId = resourceUtil.getDrawableId(activity, "jzad_30_item_highlight");
			grid.setSelector(resourceUtil.makeSelector(activity, colorId, highlightId));

			List<AdData> adsPage = new ArrayList<>();

			int m,n;
			if (k < counts - 1) {
				m = k * maxCount;
				n = (k) * maxCount + maxCount;
			} else {
				m = k * maxCount;
				n = total;
			}
			for (; m < n; m++) {
				adsPage.add(adsGrid.get(m));
			}

			grid.setNumColumns(maxCount);

			gridAdapter = new GridPageAdapter(activity, adsPage, appId);

			grid.setAdapter(gridAdapter);
			grid.setOnItemClickListener(new GridItemClickListener(gridAdapter));

			pageList.add(grid);

		}

	}


	/**
	 * 构建推荐广告位
     * @param type 推荐广告位类型
     * @param pager 网格轮播容器
     * @param gallery Banner轮播容器
     * @param pointGroup 选择点群组容器
     * @param adsGrid 推荐广告列表
     * @param maxCount 网格最大显示数量
     * @param appId 广告编号
     * @param delayInMillis 延迟时间(毫秒)
     */
    final void showRecommend(String type, ViewPager pager, JZADGallery gallery, ViewGroup pointGroup,
                             List<AdData> adsGrid, final int maxCount, final String appId, String delayInMillis) {
		int counts;
		List<GridView> pageList = new ArrayList<>();

		ImageView[] pagePoints;
		// Banner mode: with more than one ad the gallery starts at size × 1000 (3 ads gives 3000);
		// with a single ad it starts at 0.
		if (type.equals("recom_banner")) {
			//初始化画廊适配器
			galleryAdapter = new BannerGalleryAdapter(activity, adsGrid, appId);
			gallery.setAdapter(galleryAdapter);

			counts = adsGrid.size();
			if (counts == 1) {
				gallery.setSelection(0);
			} else {
				gallery.setSelection(adsGrid.size() * 1000);
			}

			gallery.setOnItemClickListener(new GalleryItemClickListener(galleryAdapter));
			//设置选择点
			if (adsGrid != null && adsGrid.size() > 1) {
				// One 7.33 dp dot per ad, with the first one shown as focused.
				// GalleryItemSelectedListener is given the dot array.
				pagePoints = new ImageView[counts];
				for (int i = 0; i < counts; i++) {
					pagePoints[i] = new ImageView(activity);
					int width = resourceUtil.dpToPx(activity, 7.33f);
					int height = resourceUtil.dpToPx(activity, 7.33f);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
					params.setMargins(5, 0, 5, 15);
					pagePoints[i].setLayoutParams(params);

					if (i == 0) {
                        int id = resourceUtil.getDrawableId(activity, "jzad_30_icon_page_indicator_focused");
						pagePoints[i].setBackgroundResource(id);
					} else {
                        int id = resourceUtil.getDrawableId(activity, "jzad_30_icon_page_indicator");
						pagePoints[i].setBackgroundResource(id);
					}

					pointGroup.addView(pagePoints[i]);
				}

				//为画廊设置选择项变换监听器
				gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(activity, pagePoints));
			}
		} else {
			// Page count is total divided by maxCount, rounded up. For example, 10 ads at 4 per
			// page gives 2.5, which becomes 3.
			int total = adsGrid.size();
			double result = Double.parseDouble(String.valueOf(total)) / maxCount;
			BigDecimal bd = new BigDecimal(result);
			bd = bd.setScale(0, BigDecimal.ROUND_UP);
			counts = Integer.parseInt(bd + "");

			buildGridPages(adsGrid, maxCount, appId, counts, pageList, total);
			// With exactly two pages the set is built a second time, so the pager holds four views
			// while counts, and so the number of dots, stays at 2.
			if (pageList.size() == 2) { //如果只有两页,再构建一组分页
				buildGridPages(adsGrid, maxCount, appId, counts, pageList, total);
			}

			bannerAdapter = new BannerPagerAdapter(pageList);

			pager.setAdapter(bannerAdapter);

			// With several pages the pager starts at pageList.size() × 10000; four views give
			// 40000.
			if (counts == 1) {
				pager.setCurrentItem(0); //设置页面起始页
			} else {
				pager.setCurrentItem(pageList.size() * 10000); //设置页面起始页
			}

			pager.setOnTouchListener(new BannerTouchListener(this));

			//设置选择点
			if (counts > 1) {
				pagePoints = new ImageView[counts]; //页码点
				for (int i = 0; i < counts; i++) {
					pagePoints[i] = new ImageView(activity);
					int width = resourceUtil.dpToPx(activity, 7.33f);
					int height = resourceUtil.dpToPx(activity, 7.33f);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
					params.setMargins(5, 0, 5, 3);
					pagePoints[i].setLayoutParams(params);
					if (i == 0) {
                        int id = resourceUtil.getDrawableId(activity, "jzad_30_icon_page_indicator_focused");
						pagePoints[i].setBackgroundResource(id);
					} else {
                        int id = resourceUtil.getDrawableId(activity, "jzad_30_icon_page_indicator");
						pagePoints[i].setBackgroundResource(id);
					}
					pointGroup.addView(pagePoints[i]);
				}

				pager.setOnPageChangeListener(new PagePageChangeListener(activity, pagePoints));
			}
		}

		// A single page or ad hides the dots and starts no carousel. Otherwise the task is tagged
		// with appId, the group id that showRecomList uses to cancel it.
		if (counts == 1) {
			pointGroup.setVisibility(View.INVISIBLE);
		} else {
			carousel = new AutoScrollTask();
			carousel.setGroupId(appId);
            //设置自动轮播
            if (type.equals("recom_banner")) {
				carousel.attachGallery(gallery);
				carousel.setCount(adsGrid.size());
			} else {
				carousel.attachPager(pager);
				carousel.setCount(pageList.size());
			}

            if (type.equals("recom_banner")) {
				carousel.setStartPosition(adsGrid.size() * 10000);
			} else {
				carousel.setStartPosition(pageList.size() * 10000);
			}

			carousel.setHandler(this.uiHandler);

			// The delay comes from the first banner ad; if it is not numeric, 2000 ms is used.
			if(StringUtils.isNumeric(delayInMillis)){
				carouselInterval = Integer.parseInt(delayInMillis);
			}else {
                carouselInterval = 2000;
			}
			carousel.setInterval(carouselInterval);

			// A ScrollStrategy keyed by appId computes the value that start() receives.
			// showRecomList cancels tasks through this same strategy.
			carouselRotator = new ScrollStrategy(appId);
			carousel.setStrategy(carouselRotator);
			String begin = carouselRotator.computeNext(carousel, carouselInterval);
			carousel.start(begin);
		}

	}

	/**
	 * 重置加载页数
	 */
	static int resetPageIndex(RecommendFragment fragment) {
		// With pageIndex at 0, the next loadMoreData asks for page 1. That page replaces the
		// cached list ads and clears the adapter in onLoadMoreResult.
		fragment.pageIndex = 0;
		return 0;
	}

	/**
	 * 从服务端加载推荐数据，并通知界面刷新
	 * @param fragment 列表页
	 */
	static void loadRecomData(RecommendFragment fragment) {
		// Exactly one message is sent per call. Codes 100, 200 or 300 give 33. Codes 101001 or
		// 201001 give -33 with the code in arg1. Any other code, a null response or an exception
		// gives -33.
		Message message = new Message();
		AdService service = AdServiceFactory.getService(fragment.activity);
		try {
			fragment.recomResponse = service.requestAds(fragment.activity, fragment.appId,
					"" + fragment.pageIndex, fragment.showOnVisible);
			if (fragment.recomResponse != null) {
				if (fragment.recomResponse.getCode().equals("100")
						|| fragment.recomResponse.getCode().equals("200")
						|| fragment.recomResponse.getCode().equals("300")) {
					message.what = 33;
					// Records are built for the banner ads or else the app ads, never both. Ad
					// type 5 maps to action 15, type 6 to action 17, and any other type to action
					// 6.
					List<UserAction> reports = new ArrayList<>();
					if (fragment.recomResponse.getBannerAds() != null && fragment.recomResponse.getBannerAds().size() > 0) {
						for (AdData ad : fragment.recomResponse.getBannerAds()) {
							UserAction record = new UserAction();
							record.setBatchId(fragment.recomResponse.getBatchId());
							record.setAppId(fragment.appId);
							record.setSlotId(fragment.appId);
							record.setAdIds(ad.getAdId());
							if (ad != null && "5".equals(ad.getAdType())) {
								record.setActionType("15");
							} else if (ad != null && "6".equals(ad.getAdType())) {
								record.setActionType("17");
							} else {
								record.setActionType("6");
							}
							record.setActionCount("1");
							reports.add(record);
						}
					} else if (fragment.recomResponse.getAppAds() != null && fragment.recomResponse.getAppAds().size() > 0) {
						for (AdData ad : fragment.recomResponse.getAppAds()) {
							UserAction record = new UserAction();
							record.setBatchId(fragment.recomResponse.getBatchId());
							record.setAppId(fragment.appId);
							record.setSlotId(fragment.appId);
							record.setAdIds(ad.getAdId());
							if (ad != null && "5".equals(ad.getAdType())) {
								record.setActionType("15");
							} else if (ad != null && "6".equals(ad.getAdType())) {
								record.setActionType("17");
							} else {
								record.setActionType("6");
							}
							record.setActionCount("1");
							reports.add(record);
						}
					}

					// After filterAds, styles 3, 22, 2 and 4 are kept out of "others", and style 3
					// also goes to gridAds. The response's list is replaced by the filtered one
					// before caching.
					List<AdData> listAds = fragment.resourceUtil.filterAds(fragment.activity,
							fragment.recomResponse.getListAds(), fragment.appId);
					List<AdData> gridAds = new ArrayList<>();
					List<AdData> others = new ArrayList<>();
					for (AdData ad : listAds) {
						if ("3".equals(String.valueOf(ad.getStyle()))
								|| "22".equals(String.valueOf(ad.getStyle()))
								|| "2".equals(String.valueOf(ad.getStyle()))
								|| "4".equals(String.valueOf(ad.getStyle()))) {
							if ("3".equals(String.valueOf(ad.getStyle()))) {
								gridAds.add(ad);
							}
						} else {
							others.add(ad);
						}
					}
					fragment.recomResponse.setListAds(listAds);
					fragment.recomResponse.setOtherAds(others);
					// The whole response and the style-3 ads are cached under appId.
					fragment.adCache.saveResponse(fragment.recomResponse, fragment.appId);
					fragment.adCache.saveGridAds(gridAds, fragment.appId, "list");

					// Ids are joined with semicolons, so A, B and C become "A;B;C". The report
					// thread, carrying the banner or app records too, starts only when at least
					// one ad is in "others".
					if (others.size() > 0) {
						//上报展示的广告编号，以分号分隔
						StringBuffer buffer = new StringBuffer(100);
						int count = 0;
						for (AdData ad : others) {
							if (count == 0) {
								buffer.append(ad.getAdId());
							} else {
								buffer.append(";" + ad.getAdId());
							}
							count++;
						}
						UserAction record = new UserAction();
						record.setActionType("5");
						record.setActionCount("1");
						record.setBatchId(fragment.recomResponse.getBatchId());
						record.setAdIds(String.valueOf(buffer));
						record.setAppId(fragment.appId);
						record.setSlotId(fragment.appId);
						reports.add(record);
						new RecomReportThread(fragment, reports).start();
					}
				} else if (fragment.recomResponse.getCode().equals("101001")
						|| fragment.recomResponse.getCode().equals("201001")) {
					message.what = -33;
					if (StringUtils.isNumeric(fragment.recomResponse.getCode())) {
						message.arg1 = Integer.parseInt(fragment.recomResponse.getCode());
					}
				} else {
					message.what = -33;
				}
			} else {
				message.what = -33;
			}
			fragment.uiHandler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
			message.what = -33;
			fragment.uiHandler.sendMessage(message);
		}
	}

	/**
	 * 开始加载更多
	 * @param fragment 列表页
	 */
	static void startLoadMore(RecommendFragment fragment) {
		fragment.loadState = 0;
		fragment.exposureTracker.reset();
		new LoadMoreThread(fragment).start();
	}

	/**
	 * 从服务端加载下一页数据，并通知界面刷新
	 * @param fragment 列表页
	 */
	static void loadMoreData(RecommendFragment fragment) {
		int count = 0;
		if (fragment.tabType == 0 && fragment.showOnVisible == 0) {
			if (new DeviceIdentity().getNetworkType(fragment.activity).equals("_WIFI_NETWORK")) {
				fragment.pageIndex = fragment.pageIndex++;
			}
		}
		// The page is advanced before the request and stepped back on any failed or empty
		// response, or a failed request, so the next attempt asks for the same page again.
		fragment.pageIndex++;
		Message message = new Message();
		AdService service = AdServiceFactory.getService(fragment.activity);
		try {
			// The previous page's response is cleared before the new request replaces it.
			if (fragment.loadMoreResponse != null) {
				fragment.loadMoreResponse.clear();
			}
			fragment.loadMoreResponse = service.requestAds(fragment.activity, fragment.appId,
					"" + fragment.pageIndex, fragment.showOnVisible);
			if (fragment.loadMoreResponse != null) {
				if (fragment.loadMoreResponse.getCode().equals("100")
						|| fragment.loadMoreResponse.getCode().equals("200")
						|| fragment.loadMoreResponse.getCode().equals("300")) {
					message.what = 55;
					List<AdData> listAds = fragment.resourceUtil.filterAds(fragment.activity,
							fragment.loadMoreResponse.getListAds(), fragment.appId);
					List<AdData> gridAds = new ArrayList<>();
					List<AdData> others = new ArrayList<>();
					for (AdData ad : listAds) {
						if ("3".equals(String.valueOf(ad.getStyle()))
								|| "22".equals(String.valueOf(ad.getStyle()))
								|| "2".equals(String.valueOf(ad.getStyle()))
								|| "4".equals(String.valueOf(ad.getStyle()))) {
							if ("3".equals(String.valueOf(ad.getStyle()))) {
								gridAds.add(ad);
							}
						} else {
							others.add(ad);
						}
					}
					fragment.loadMoreResponse.setListAds(listAds);
					fragment.loadMoreResponse.setOtherAds(others);
					// Page 1 replaces the cached list ads for this appId; later pages are
					// appended.
					if (fragment.pageIndex == 1) {
						fragment.adCache.replaceListAds(listAds, fragment.appId, "list");
					} else {
						fragment.adCache.appendListAds(listAds, fragment.appId, "list");
					}
					fragment.adCache.saveGridAds(gridAds, fragment.appId, "list");

					if (others.size() > 0) {
						//上报展示的广告编号，以分号分隔
						StringBuffer buffer = new StringBuffer(100);
						// count is declared at the top of the method and counts here only; the
						// first id is written without a leading semicolon.
						for (AdData ad : others) {
							if (count == 0) {
								buffer.append(ad.getAdId());
							} else {
								buffer.append(";" + ad.getAdId());
							}
							count++;
						}
						List<UserAction> reports = new ArrayList<>();
						UserAction record = new UserAction();
						record.setActionType("5");
						record.setActionCount("1");
						record.setBatchId(fragment.loadMoreResponse.getBatchId());
						record.setAdIds(String.valueOf(buffer));
						record.setAppId(fragment.appId);
						record.setSlotId(fragment.appId);
						reports.add(record);
						// The report holds a single action-5 record listing the joined ids.
						new LoadMoreReportThread(fragment, reports).start();
						buffer.delete(0, buffer.length() - 1);
					}
				} else {
					// Codes other than 100, 200 or 300 send -55 and step pageIndex back, as do a
					// null response and an exception below.
					message.what = -55;
					fragment.pageIndex--;
				}
			} else {
				message.what = -55;
				fragment.pageIndex--;
			}
			fragment.uiHandler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
			message.what = -55;
			fragment.pageIndex--;
			fragment.uiHandler.sendMessage(message);
		}
	}

	/**
	 * 刷新列表适配器
	 */
	public final void refreshAdapter() {
        // Does nothing until showRecomList has created the list adapter.
        if (listAdapter != null) listAdapter.notifyDataSetChanged();
    }

	@Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
		boolean result = true;

		// When state is restored with HomeExit set and exitPolicy "0" or empty, the host activity
		// is finished and view setup is skipped, so onCreateView returns null.
		if (savedInstanceState != null) {
			boolean exit = savedInstanceState.getBoolean("HomeExit");
            if (exit && (AdGlobals.exitPolicy.equals("0") || AdGlobals.exitPolicy.equals(""))) {
				getActivity().finish();
                result = false;
            }
		}

        if (result) {
            if (this.activity == null) {
                rootView = null;
            } else {

                //初始化加载中页面
                rootLayout = resourceUtil.findViewByName(activity,
                        "jzad_30_tab_content");
                rootLayout.setWillNotCacheDrawing(true);
                listContainer = resourceUtil.findViewByName(activity,
                        "jzad_30_tab_content_list_listview_layout", rootLayout);
                listContainer.setWillNotCacheDrawing(true);
                noNetView = resourceUtil.findViewByName(activity,
                        "jzad_30_no_net_view", rootLayout);
                noDataView = resourceUtil.findViewByName(activity,
                        "jzad_30_no_data_view", rootLayout);
                noNetView.setVisibility(View.GONE);
                noNetView.setOnClickListener(new NoNetClickListener(this));
                noDataView.setVisibility(View.GONE);
                noDataView.setOnClickListener(new NoDataClickListener(this));

                webView = resourceUtil.findViewByName(activity, "webview", rootLayout);
                webView.setWebChromeClient(new ChromeClient(this));
                webView.setWebViewClient(new WebClient(this));

                loadingView = resourceUtil.findViewByName(activity,
                        "jzad_30_loading_view", rootLayout);
                // Tab 0 with a preloaded page skips the loading view. Otherwise the spinner
                // animates until showRecomList hides it.
                if (this.tabType == 0 && preloaded) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(View.VISIBLE);

                    ImageView imgLoading = resourceUtil.findViewByName(activity,
                            "jzad_30_loading_img", loadingView);
                    int id = resourceUtil.getAnimId(activity, "jzad_30_loading_animation");
                    Animation anim = AnimationUtils.loadAnimation(activity, id);
                    imgLoading.startAnimation(anim);
                }

                rootView = rootLayout;
            }
        }

    }

	// 返回onCreate中构建的布局
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return rootView;
	}

	@Override
    public void onDestroy() {
		// Set before anything is released, so the static result handlers return early for replies
		// that arrive after this point.
		destroyed = true;
		//清空消息
        uiHandler.removeMessages(44);
        uiHandler.removeMessages(444);
    	uiHandler.removeMessages(4444);
		uiHandler.removeMessages(-44);
		uiHandler.removeMessages(33);
    	uiHandler.removeMessages(-33);
		uiHandler.removeMessages(55);
	    uiHandler.removeMessages(-55);
		
		// Pending data-handler messages for codes -4 to -1 and 1 to 4 are dropped as well.
		dataHandler.removeMessages(-4);
        dataHandler.removeMessages(-1);
        dataHandler.removeMessages(-3);
        dataHandler.removeMessages(-2);
        dataHandler.removeMessages(1);
        dataHandler.removeMessages(2);
        dataHandler.removeMessages(3);
        dataHandler.removeMessages(4);

        if (adCache != null) adCache.release();

		if (galleryAdapter != null) galleryAdapter.release();

		if (gridAdapter != null) gridAdapter.release();

		if (recomResponse != null) recomResponse.clear();

		if (loadMoreResponse != null) loadMoreResponse.clear();

        if (listAdapter != null) listAdapter.release();
		
		// Pairs with the registration made in the constructor on the same activity.
		if (downloadReceiver != null) activity.unregisterReceiver(downloadReceiver);

        if (rootLayout != null) rootLayout.removeAllViews();

		if (loadMoreLayout != null) loadMoreLayout.removeAllViews();
		
		if (noNetView != null) noNetView.removeAllViews();

		if (noDataView != null) noDataView.removeAllViews();

		if (listContainer != null) listContainer.removeAllViews();

		if (bannerAdapter != null) bannerAdapter.recycle();
		
    	super.onDestroy();
    }

	LinearLayout listContainer;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Work happens only when the tab becomes visible and no list adapter exists yet, that is,
		// before the first list is built.
		if (activity != null) {
            if (isVisibleToUser && listAdapter == null) {
                    // Web mode enables JavaScript and zoom. It loads a bundled asset page when the
                    // config env is "test", and webUrl otherwise.
                    if ("web".equals(listMode)) {
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setSupportZoom(true);
                        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                        webView.requestFocus();
                        if ("test".equals(AppConfig2.getInstance().env)) {
                            webView.loadUrl("file:///android_asset/data/data_browser.html");
                        } else {
                            webView.loadUrl(webUrl);
                        }
                    } else {
                        Message msg = new Message();
                        if (recomResponse != null) recomResponse.clear();
                        if (adCache != null) {
                            recomResponse = adCache.loadCached(appId);
                            if (recomResponse != null) {
                                // Each check can overwrite the code, so the last failing one wins.
                                // Example: banners present and app ads empty gives 200; an empty
                                // list gives 101003 whatever the other checks found.
                                recomResponse.setCode("100");
                                recomResponse.setMessage("成功");
                                if (recomResponse.getBannerAds() == null || recomResponse.getBannerAds().size() == 0) {
                                    recomResponse.setCode("300");
                                    recomResponse.setMessage("无横幅banner推荐位数据记录");
                                }
                                if (recomResponse.getAppAds() == null || recomResponse.getAppAds().size() == 0) {
                                    recomResponse.setCode("200");
                                    recomResponse.setMessage("无app推荐位数据记录");
                                }
                                if (recomResponse.getListAds() == null || recomResponse.getListAds().size() == 0) {
                                    recomResponse.setCode("101003");
                                    recomResponse.setMessage("无列表数据记录");
                                }
                            }
                            // No cached response is reported as -44, like one with no list.
                            String code = recomResponse != null ? recomResponse.getCode() : "";
                            if (code.equals("100")
                                    || code.equals("200")
                                    || code.equals("300")) {
                                // Unlike loadRecomData, only otherAds is set here; the response's
                                // list ads are left unfiltered.
                                msg.what = 44;
                                List<AdData> filterAds = resourceUtil.filterAds(activity, recomResponse.getListAds(),appId);
                                List<AdData> others = new ArrayList<>();
                                for (AdData ad: filterAds) {
                                    if ((!"3".equals(String.valueOf(ad.getStyle()))) &&
                                    (!"22".equals(String.valueOf(ad.getStyle()))) &&
                                    (!"2".equals(String.valueOf(ad.getStyle())))&&
                                    (!"4".equals(String.valueOf(ad.getStyle())))) {
                                        others.add(ad);
                                    }
                                }
                                recomResponse.setOtherAds(others);
                            } else {
                                msg.what = -44;
                            }
                            uiHandler.sendMessage(msg);
                        }

                        // The startup prompt appears only on tab 0 when ads are enabled and
                        // showOnVisible is 0. Other tabs post DelayedLoadRunnable after 200 ms.
                        if (this.tabType == 0) {
                            if (AppConfig2.getInstance().adEnabled && showOnVisible == 0) {
                                StartupPrompt startupPrompt = new StartupPrompt(activity);
                                startupPrompt.show();
                            }
                        }

                        if (this.tabType != 0) {
                            uiHandler.postDelayed(new DelayedLoadRunnable(this), 200L);
                        }
                    }
            }
		} else {
            // With no activity stored, which happens with the no-arg constructor, the host
            // activity is finished.
            getActivity().finish();
        }
	}

}
