/*
 * Builds the navigation menu's data and hands it to the menu view. On view load it creates an
 * ordered map of eight sections and fills each section's list concurrently, either from fixed item
 * constants or from two use cases (provinces and podcasts). It waits until every section has
 * finished, then delivers the filled map on the main thread. Only the two use-case sections
 * recover from errors, and their failure leaves that section empty. The result is kept in mMenu
 * and the subscription is handed to the base presenter.
 */
package com.zallatia.ui.menu.presenter;

import android.content.Context;

import com.zallatia.common.BasePresenter;
import com.zallatia.domain.MenuItem;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetPodcastMenuListUseCase;
import com.zallatia.domain.interactor.GetProvinceMenuListUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.MenuItemModel;
import com.zallatia.model.mapper.MenuItemModelDataMapper;
import com.zallatia.ui.menu.view.MenuView;
import com.zallatia.utils.AppConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MenuPresenter extends BasePresenter<MenuView> implements IMenuPresenter {

    /**
     * The three injected fields stay null until injectComponent has run, so loading must not start
     * before injection.
     */
    @Inject GetProvinceMenuListUseCase mGetProvinceMenuListUseCase;
    @Inject GetPodcastMenuListUseCase mGetPodcastMenuListUseCase;
    @Inject MenuItemModelDataMapper mMenuItemModelDataMapper;
    /**
     * Holds the last map delivered to onNext; null until the first load finishes, and replaced
     * whole by every later load.
     */
    Map<AppConstants.Section, List<MenuItemModel>> mMenu;

    public MenuPresenter(Context context) {
        super(context);
    }

    /**
     * Each call starts a new load, so calling it again rebuilds the map from scratch and redraws
     * the menu.
     */
    @Override
    public void onViewLoaded() {
        loadMenuItems();
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * A single empty map enters flatMap, which seeds it and merges one observable per section.
     * toList gathers their results, and the map itself is emitted once all have completed. Work is
     * subscribed on a new thread and the result is observed on the Android main thread.
     */
    private void loadMenuItems() {
        // LinkedHashMap returns keys in insertion order, so the put order below, not the enum
        // order, sets the section order: FEATURED, CASTILLA, NEWS, TV, RADIO, PODCAST_LIST, MORE,
        // CONFIGURATION.
        Subscription subscription = Observable.just(new LinkedHashMap<AppConstants.Section, List<MenuItemModel>>())
                .flatMap(new Func1<Map<AppConstants.Section, List<MenuItemModel>>, Observable<Map<AppConstants.Section, List<MenuItemModel>>>>() {
                    @Override public Observable<Map<AppConstants.Section, List<MenuItemModel>>> call(final Map<AppConstants.Section, List<MenuItemModel>> map) {
                        // Each section gets its own empty list before any load starts. Every
                        // map.get(section) below therefore finds a list, and every section is
                        // present even if its load adds nothing.
                        map.put(AppConstants.Section.FEATURED, new ArrayList<MenuItemModel>());
                        map.put(AppConstants.Section.CASTILLA, new ArrayList<MenuItemModel>());
                        map.put(AppConstants.Section.NEWS, new ArrayList<MenuItemModel>());
                        map.put(AppConstants.Section.TV, new ArrayList<MenuItemModel>());
                        map.put(AppConstants.Section.RADIO, new ArrayList<MenuItemModel>());
                        map.put(AppConstants.Section.PODCAST_LIST, new ArrayList<MenuItemModel>());
                        map.put(AppConstants.Section.MORE, new ArrayList<MenuItemModel>());
                        map.put(AppConstants.Section.CONFIGURATION, new ArrayList<MenuItemModel>());
                        // All keys are in place before this runs, so the map's structure no longer
                        // changes. The merged loads may finish in any order, but each writes only
                        // into its own section's list, so the final order still comes from the
                        // map.
                        return Observable.from(map.keySet())
                                .flatMap(new Func1<AppConstants.Section, Observable<Boolean>>() {
                                    @Override public Observable<Boolean> call(final AppConstants.Section section) {
                                        // Each case copies a finished list into the section's
                                        // pre-made list and emits true, which only marks that the
                                        // section completed.
                                        switch (section) {
                                            case FEATURED:
                                                return loadFeaturedItems().map(new Func1<List<MenuItemModel>, Boolean>() {
                                                    @Override public Boolean call(List<MenuItemModel> items) {
                                                        // The FEATURED list receives its single
                                                        // NEWS_FEATURED entry here.
                                                        map.get(section).addAll(items);
                                                        return true;
                                                    }
                                                });
                                            case NEWS:
                                                return loadNewsItems().map(new Func1<List<MenuItemModel>, Boolean>() {
                                                    @Override public Boolean call(List<MenuItemModel> items) {
                                                        // addAll keeps the order the loader built, so NEWS
                                                        // holds SPAIN, WORLD, SPORT, CULTURE in that order.
                                                        map.get(section).addAll(items);
                                                        return true;
                                                    }
                                                });
                                            case CASTILLA:
                                                return loadCastillaNewsItems().map(new Func1<List<MenuItemModel>, Boolean>() {
                                                    @Override public Boolean call(List<MenuItemModel> items) {
                                                        map.get(section).addAll(items);
                                                        return true;
                                                    }
                                                }).onErrorReturn(new Func1<Throwable, Boolean>() {
                                                    // A failed load leaves only this section empty
                                                    // instead of ending the merge.
                                                    @Override public Boolean call(Throwable e) {
                                                        // false marks a section that failed to load; toList
                                                        // still receives one value for it, so the overall
                                                        // emission is not held back.
                                                        return false;
                                                    }
                                                });
                                            case TV:
                                                return loadTVItems().map(new Func1<List<MenuItemModel>, Boolean>() {
                                                    @Override public Boolean call(List<MenuItemModel> items) {
                                                        map.get(section).addAll(items);
                                                        return true;
                                                    }
                                                });
                                            case RADIO:
                                                return loadRadioItems().map(new Func1<List<MenuItemModel>, Boolean>() {
                                                    @Override public Boolean call(List<MenuItemModel> items) {
                                                        map.get(section).addAll(items);
                                                        return true;
                                                    }
                                                });
                                            case PODCAST_LIST:
                                                return loadPodcastListItems().map(new Func1<List<MenuItemModel>, Boolean>() {
                                                    @Override public Boolean call(List<MenuItemModel> items) {
                                                        map.get(section).addAll(items);
                                                        return true;
                                                    }
                                                }).onErrorReturn(new Func1<Throwable, Boolean>() {
                                                    // A failed load leaves only this section empty
                                                    // instead of ending the merge.
                                                    @Override public Boolean call(Throwable e) {
                                                        return false;
                                                    }
                                                });
                                            case MORE:
                                                return loadMoreItems().map(new Func1<List<MenuItemModel>, Boolean>() {
                                                    @Override public Boolean call(List<MenuItemModel> items) {
                                                        map.get(section).addAll(items);
                                                        return true;
                                                    }
                                                });                                            case CONFIGURATION:
                                                return loadConfigurationItems().map(new Func1<List<MenuItemModel>, Boolean>() {
                                                    @Override public Boolean call(List<MenuItemModel> items) {
                                                        map.get(section).addAll(items);
                                                        return true;
                                                    }
                                                });
                                            // Reached only by a key added to the map without a
                                            // matching case; it emits true at once so toList still
                                            // gets a value and completes.
                                            default:
                                                return Observable.just(true);
                                        }
                                    }
                                })
                                .toList()
                                .map(new Func1<List<Boolean>, Map<AppConstants.Section, List<MenuItemModel>>>() {
                                    // The Boolean list is only a completion signal; by now every
                                    // list in the shared map has been filled in place, so the map
                                    // is what travels on. For example, eight sections give eight
                                    // flags, seven true and one false if the podcast load failed,
                                    // and the same map comes back.
                                    @Override public Map<AppConstants.Section, List<MenuItemModel>> call(List<Boolean> sectionsLoaded) {
                                        return map;
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DefaultSubscriber<Map<AppConstants.Section, List<MenuItemModel>>>() {
                            // Runs on the main thread because of observeOn, so the view can be
                            // updated directly.
                            @Override public void onNext(Map<AppConstants.Section, List<MenuItemModel>> menu) {
                                super.onNext(menu);
                                mMenu = menu;
                                drawMenuOptions(mMenu);
                            }
                        });

        addSubscription(subscription);
    }

    /**
     * Fixed sections start with just() on a fresh list and then map, so each call yields a new
     * list holding constant entries; FEATURED holds one entry.
     */
    private Observable<List<MenuItemModel>> loadFeaturedItems() {
        return Observable.just(new ArrayList<MenuItemModel>())
                .map(new Func1<ArrayList<MenuItemModel>, List<MenuItemModel>>() {
                    @Override public List<MenuItemModel> call(ArrayList<MenuItemModel> items) {
                        items.add(MenuItemModel.NEWS_FEATURED);
                        return items;
                    }
                });
    }

    private Observable<List<MenuItemModel>> loadNewsItems() {
        return Observable.just(new ArrayList<MenuItemModel>())
                .map(new Func1<ArrayList<MenuItemModel>, List<MenuItemModel>>() {
                    @Override public List<MenuItemModel> call(ArrayList<MenuItemModel> items) {
                        items.add(MenuItemModel.NEWS_SPAIN);
                        items.add(MenuItemModel.NEWS_WORLD);
                        items.add(MenuItemModel.NEWS_SPORT);
                        items.add(MenuItemModel.NEWS_CULTURE);
                        return items;
                    }
                });
    }

    /**
     * Turns the province use case's lists into menu models tagged CASTILLA and puts CASTILLA_ALL
     * at the top. A use-case list of three provinces becomes four models: CASTILLA_ALL first, then
     * the three in mapper order.
     */
    private Observable<List<MenuItemModel>> loadCastillaNewsItems() {
        return mGetProvinceMenuListUseCase.execute()
                .flatMap(new Func1<List<MenuItem>, Observable<List<MenuItemModel>>>() {
                            @Override public Observable<List<MenuItemModel>> call(List<MenuItem> menuItems) {
                                return Observable.from(mMenuItemModelDataMapper.transform(menuItems))
                                        .map(new Func1<MenuItemModel, MenuItemModel>() {
                                            @Override public MenuItemModel call(MenuItemModel menuItemModel) {
                                                // The mapper's models are changed in place, taking
                                                // CASTILLA as their section.
                                                menuItemModel.setSection(AppConstants.Section.CASTILLA);
                                                return menuItemModel;
                                            }
                                        })
                                        .toList();
                            }
                        }
                )
                .map(new Func1<List<MenuItemModel>, List<MenuItemModel>>() {
                    @Override public List<MenuItemModel> call(List<MenuItemModel> items) {
                        // Index 0 makes this the first sub-item under the CASTILLA header. It is
                        // added after the tagging step, so its section is not set here.
                        items.add(0, MenuItemModel.CASTILLA_ALL);
                        return items;
                    }
                });
    }

    /**
     * Same shape as the province loader: podcast use-case items are mapped and tagged
     * PODCAST_LIST, and RADIO_PODCAST is put in front, so two podcasts give three entries.
     */
    private Observable<List<MenuItemModel>> loadPodcastListItems() {
        return mGetPodcastMenuListUseCase.execute()
                .flatMap(new Func1<List<MenuItem>, Observable<List<MenuItemModel>>>() {
                            @Override public Observable<List<MenuItemModel>> call(List<MenuItem> menuItems) {
                                return Observable.from(mMenuItemModelDataMapper.transform(menuItems))
                                        .map(new Func1<MenuItemModel, MenuItemModel>() {
                                            @Override public MenuItemModel call(MenuItemModel menuItemModel) {
                                                menuItemModel.setSection(AppConstants.Section.PODCAST_LIST);
                                                return menuItemModel;
                                            }
                                        })
                                        .toList();
                            }
                        }
                )
                .map(new Func1<List<MenuItemModel>, List<MenuItemModel>>() {
                    @Override public List<MenuItemModel> call(List<MenuItemModel> items) {
                        items.add(0, MenuItemModel.RADIO_PODCAST);
                        return items;
                    }
                });
    }

    /**
     * Three fixed TV entries in live, programming, programs order.
     */
    private Observable<List<MenuItemModel>> loadTVItems() {
        return Observable.just(new ArrayList<MenuItemModel>())
                .map(new Func1<ArrayList<MenuItemModel>, List<MenuItemModel>>() {
                    @Override public List<MenuItemModel> call(ArrayList<MenuItemModel> items) {
                        items.add(MenuItemModel.TV_LIVE);
                        items.add(MenuItemModel.TV_PROGRAMING);
                        items.add(MenuItemModel.TV_PROGRAMS);
                        return items;
                    }
                });
    }

    /**
     * Three fixed radio entries in live, programming, programs order.
     */
    private Observable<List<MenuItemModel>> loadRadioItems() {
        return Observable.just(new ArrayList<MenuItemModel>())
                .map(new Func1<ArrayList<MenuItemModel>, List<MenuItemModel>>() {
                    @Override public List<MenuItemModel> call(ArrayList<MenuItemModel> items) {
                        items.add(MenuItemModel.RADIO_LIVE);
                        items.add(MenuItemModel.RADIO_PROGRAMING);
                        items.add(MenuItemModel.RADIO_PROGRAMS);
                        return items;
                    }
                });
    }

    /**
     * A single fixed entry for the MORE section.
     */
    private Observable<List<MenuItemModel>> loadMoreItems() {
        return Observable.just(new ArrayList<MenuItemModel>())
                .map(new Func1<ArrayList<MenuItemModel>, List<MenuItemModel>>() {
                    @Override public List<MenuItemModel> call(ArrayList<MenuItemModel> items) {
                        items.add(MenuItemModel.COMUNITY_CMM);
                        return items;
                    }
                });
    }

    /**
     * A single fixed entry for the CONFIGURATION section.
     */
    private Observable<List<MenuItemModel>> loadConfigurationItems() {
        return Observable.just(new ArrayList<MenuItemModel>())
                .map(new Func1<ArrayList<MenuItemModel>, List<MenuItemModel>>() {
                    @Override public List<MenuItemModel> call(ArrayList<MenuItemModel> items) {
                        items.add(MenuItemModel.CONF_NOTIFICATIONS);
                        return items;
                    }
                });
    }

    /**
     * The view may be gone by the time the load finishes; the result is then still kept in mMenu,
     * but nothing is drawn.
     */
    private void drawMenuOptions(Map<AppConstants.Section, List<MenuItemModel>> menu) {
        if (mView != null) {
            mView.drawMenuOptions(menu);
        }
    }
}
