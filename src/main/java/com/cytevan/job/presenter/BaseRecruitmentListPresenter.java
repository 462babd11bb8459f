/*
 * Shared base for recruitment list presenters. It builds the list's header rows, ads from the
 * first ad group followed by one filter header, and holds the filter state. loadBaseData zips
 * three sources: important cities, ad groups and filter data, each falling back to an empty result
 * on error. On refresh the combiner rebuilds the ads, the header and the city cache. Next, on an
 * io thread, it marks whether the current city is important. Then, on the main thread, a first
 * load writes the header rows into dataItemList and notifies the view. Filter data is fetched once
 * and cached, and the setters change that cached bean.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.ListFilterBean;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.ResourceSlotDataSource;
import com.cytevan.job.presenter.transfor.RecruitmentListFilterTransformer;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Description: 招聘 列表 过滤栏
 */
public abstract class BaseRecruitmentListPresenter<V extends RecruitmentListProtocol.View> extends AbsPresenter<V> implements RecruitmentListProtocol.Presenter<V> {

  /**
   * Cache of important-city names; while it is non-empty it is served instead of a data-source
   * call.
   */
  private List<String> importantCities = new ArrayList<>();

  /**
   * loadBaseData only reads this flag; while it is true the header rows are rewritten into the
   * list.
   */
  protected boolean isFirstLoadData = true;

  protected List<RecruitmentListItemBean> dataItemList = new ArrayList<>();
  protected List<RecruitmentListItemBean> adsenseList = new ArrayList<>();
  protected CompanyDataSource companyRepository;
  protected int nextPageOffset = 0;

  private ResourceSlotDataSource resourceSlotDataSource;
  private JobDataSource jobDataSource;

  private ListFilterBean filterBean;

  /**
   * Row of type 2 wrapping the filter bean. Row types used here are -1 for empty, 1 for an ad and
   * 2 for the header.
   */
  private RecruitmentListItemBean<ListFilterBean> headerItem;
  /**
   * Number of rows ahead of the data items, that is the ads plus the header, set by
   * addHeaderToDataList.
   */
  private int headerItemCount;

  protected boolean isImportantCity;
  protected int smsRemoteCardCount;
  protected static final int PROMOTE_SMS_CARD_DEFAULT_POSITION = 4;

  protected BaseRecruitmentListPresenter(CompanyDataSource companyRepository, ResourceSlotDataSource resourceSlotDataSource, JobDataSource jobDataSource) {
    this.companyRepository = companyRepository;
    this.resourceSlotDataSource = resourceSlotDataSource;
    this.jobDataSource = jobDataSource;
  }

  @Override
  public List<RecruitmentListItemBean> getDataItemList() {
    return dataItemList;
  }

  protected Observable<ListFilterBean> loadBaseData(final String city, final boolean isRefresh, boolean forceRefresh) {
    Observable<? extends List<String>> importantCityObservable = getJobImportantCityObservable(forceRefresh);
    Observable<ListFilterBean> listFiltersObservable = getListFilterObservable();

    // zip waits for all three sources and pairs their values; cached state is rebuilt only when
    // isRefresh is true.
    Observable<ListFilterBean> baseDataObservable = Observable.zip(importantCityObservable, getAdSenseGroupObservable(city, isRefresh), listFiltersObservable, new Func3<List<String>, List<AdSenseGroupModel>, ListFilterBean, ListFilterBean>() {
      @Override
      public ListFilterBean call(List<String> importantCities, List<AdSenseGroupModel> adSenseModelGroups, ListFilterBean listFilters) {
        if (isRefresh) {
          // smsRemoteCardCount goes back to 0 on refresh only.
          smsRemoteCardCount = 0;
          cacheImportantCities(importantCities);
          buildAdsenseList(adSenseModelGroups);
          buildHeaderItem(listFilters);
        }

        return listFilters;
      }
    }).observeOn(Schedulers.io()).doOnNext(new Action1<ListFilterBean>() {
      // 判断当前城市是否核心城市
      @Override
      public void call(ListFilterBean listFilters) {
        boolean isImportantCity = false;

        // Iterates the cached field, not the zipped list, so without a refresh the check uses
        // cities cached earlier.
        for (String importantCity : importantCities) {
          // The match is a substring test: a city filter "Xi" would match an entry "Xian City".
          if (importantCity.contains(listFilters.getCityFilter())) {
            isImportantCity = true;
            break;
          }
        }

        BaseRecruitmentListPresenter.this.isImportantCity = isImportantCity;
      }
    }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<ListFilterBean, Observable<ListFilterBean>>() {
      @Override
      public Observable<ListFilterBean> call(ListFilterBean listFilters) {
        // On a first load the header rows replace the whole list; if the presenter has finished,
        // the stream completes without emitting.
        if (isFirstLoadData) {
          if (isFinished()) {
            return Observable.empty();
          } else {
            addHeaderToDataList();
            // Notifies from position 0 over every row now in the list, which are only header rows.
            getView().onLoadHeaderListDataSuccess(0, dataItemList.size());
          }
        }

        return Observable.just(listFilters);
      }
    });

    return baseDataObservable;
  }

  protected void addHeaderToDataList() {
    // Clearing first drops any earlier rows; the order is the ads, then the filter header.
    dataItemList.clear();
    dataItemList.addAll(adsenseList);
    dataItemList.add(headerItem);
    headerItemCount = dataItemList.size();
  }

  protected Observable<ListFilterBean> getListFilterObservable() {
    // Filter data is loaded once; later calls reuse the same bean, so changes made through the
    // setters carry over.
    if (filterBean != null) {
      return Observable.just(filterBean);
    }

    // A region failure yields an empty region list, which is still passed through
    // RecruitmentListFilterTransformer.
    return StaticApi.getCheckRegion().onErrorResumeNext(new Func1<Throwable, Observable<? extends List<RegionModelResult>>>() {
      @Override
      public Observable<? extends List<RegionModelResult>> call(Throwable throwable) {
        XLogUtil.log().e("获取地区信息失败！", throwable);
        return Observable.just(new ArrayList<RegionModelResult>());
      }
    }).compose(RxHelper.<List<RegionModelResult>>applySchedule()).map(new RecruitmentListFilterTransformer(getContext())).doOnNext(new Action1<ListFilterBean>() {
      @Override
      public void call(ListFilterBean listFilters) {
        filterBean = listFilters;
      }
    });
  }

  private Observable<? extends List<AdSenseGroupModel>> getAdSenseGroupObservable(String group, boolean isRefresh) {
    // Without a refresh no ads are requested and an empty list is emitted; the combiner ignores
    // the ad list in that case anyway.
    return isRefresh ? resourceSlotDataSource.loadAdSenseGroup(group).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<AdSenseGroupModel>>>() {
      @Override
      public Observable<? extends List<AdSenseGroupModel>> call(Throwable throwable) {
        XLogUtil.log().e("获取资源位数据失败！", throwable);
        return Observable.just(new ArrayList<AdSenseGroupModel>());
      }
    }).compose(RxHelper.<List<AdSenseGroupModel>>applySchedule()) : Observable.just((new ArrayList<AdSenseGroupModel>()));
  }

  private Observable<? extends List<String>> getJobImportantCityObservable(final boolean forceRefresh) {
    Observable<? extends List<String>> importantCityObservable;
    // A copy of the cache is emitted, so later changes to the field do not reach downstream code.
    if (importantCities.size() > 0) {
      List<String> cities = new ArrayList<>();
      cities.addAll(importantCities);
      importantCityObservable = Observable.just(cities);
    } else {
      importantCityObservable = jobDataSource.getJobImportantCities(forceRefresh).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<String>>>() {
        @Override
        public Observable<? extends List<String>> call(Throwable throwable) {
          XLogUtil.log().e("获取核心城市列表失败！", throwable);
          return Observable.just(new ArrayList<String>());
        }
      }).compose(RxHelper.<List<String>>applySchedule());
    }
    return importantCityObservable;
  }

  protected void addEmptyView() {
    // Row with type -1 and no payload, appended after the rows already in the list.
    RecruitmentListItemBean emptyItemBean = new RecruitmentListItemBean(null, -1);

    dataItemList.add(emptyItemBean);
  }

  private void buildAdsenseList(List<AdSenseGroupModel> adSenseModelGroups) {
    // An empty group list keeps the previous ads instead of clearing them.
    if (adSenseModelGroups.size() == 0) return;

    adsenseList.clear();

    AdSenseGroupModel adsenseGroup = adSenseModelGroups.get(0);
    for (AdSenseModel model : adsenseGroup.getAdsenses()) {
      // Each ad of the first group becomes a row of type 1.
      RecruitmentListItemBean<AdSenseModel> itemBean = new RecruitmentListItemBean(model, 1);

      adsenseList.add(itemBean);
    }
  }

  private void buildHeaderItem(ListFilterBean listFilters) {
    headerItem = new RecruitmentListItemBean<>(listFilters, 2);
  }

  private void cacheImportantCities(List<String> importantCities) {
    // The cache is cleared only for a non-empty result, so an empty or failed fetch keeps the
    // cities cached earlier.
    if (XUtil.isNotEmpty(importantCities)) {
      this.importantCities.clear();
    }

    this.importantCities.addAll(importantCities);
  }

  @Override
  public void setOrderFilter(String orderParam) {
    // The filter setters need filterBean to have been loaded by getListFilterObservable first.
    filterBean.setOrderFilter(orderParam);
  }

  @Override
  public void setCityFilter(String cityParam) {
    filterBean.setCityFilter(cityParam);
  }

  @Override
  public void setDistrictFilter(String districtParam) {
    filterBean.setDistrictFilter(districtParam);
  }

  @Override
  public void setJobFilter(String jobParam) {
    filterBean.setJobFilter(jobParam);
  }

  @Override
  public ListFilterBean getListFilterBean() {
    return filterBean;
  }

  @Override
  public void setDistrictList(List<RegionModelResult> regionModelResults) {
    filterBean.setDistrictList(regionModelResults);
  }

  @Override
  public int getHeaderItemCount() {
    return headerItemCount;
  }

  protected void userTrackerForFilter(ListFilterBean listFilters, String pageName) {
    String identity =  UserDataUtil.getInstance().getUserTrackJobIdentity();
    // Joins the order, city, district and job filters with "|", for example "a|b|c|d".
    String param = String.format("%s|%s|%s|%s",
        listFilters.getOrderFilter(), listFilters.getCityFilter(), listFilters.getDistrictFilter(), listFilters.getJobFilter());

    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
        .action("点击筛选")
        .isOutpoint("0").actionParam("type", param)
        .actionParam("identity", identity)
        .build());
  }

}
