/*
 * Fills the three dependency fields of a MenuPresenter from Dagger providers: the province menu
 * use case, the podcast menu use case and the menu item mapper. The constructor or create stores
 * one Provider per field. injectMembers asks each provider for a value and hands it to the
 * matching static setter, which writes the field directly. The static setters can also be called
 * on their own to set a single field.
 */
package com.zallatia.ui.menu.presenter;

import com.zallatia.domain.interactor.GetPodcastMenuListUseCase;
import com.zallatia.domain.interactor.GetProvinceMenuListUseCase;
import com.zallatia.model.mapper.MenuItemModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuPresenter_MembersInjector
    implements MembersInjector<MenuPresenter> {
  /**
   * Providers are held, not resolved: get() is called only inside injectMembers, so each injection
   * asks the provider again.
   */
  private final Provider<GetProvinceMenuListUseCase> mGetProvinceMenuListUseCaseProvider;

  private final Provider<GetPodcastMenuListUseCase> mGetPodcastMenuListUseCaseProvider;

  private final Provider<MenuItemModelDataMapper> mMenuItemModelDataMapperProvider;

  public MenuPresenter_MembersInjector(
      Provider<GetProvinceMenuListUseCase> mGetProvinceMenuListUseCaseProvider,
      Provider<GetPodcastMenuListUseCase> mGetPodcastMenuListUseCaseProvider,
      Provider<MenuItemModelDataMapper> mMenuItemModelDataMapperProvider) {
    this.mGetProvinceMenuListUseCaseProvider = mGetProvinceMenuListUseCaseProvider;
    this.mGetPodcastMenuListUseCaseProvider = mGetPodcastMenuListUseCaseProvider;
    this.mMenuItemModelDataMapperProvider = mMenuItemModelDataMapperProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<MenuPresenter> create(
      Provider<GetProvinceMenuListUseCase> mGetProvinceMenuListUseCaseProvider,
      Provider<GetPodcastMenuListUseCase> mGetPodcastMenuListUseCaseProvider,
      Provider<MenuItemModelDataMapper> mMenuItemModelDataMapperProvider) {
    return new MenuPresenter_MembersInjector(
        mGetProvinceMenuListUseCaseProvider,
        mGetPodcastMenuListUseCaseProvider,
        mMenuItemModelDataMapperProvider);
  }

  @Override
  public void injectMembers(MenuPresenter instance) {
    // Fields are set in a fixed order: province use case, then podcast use case, then mapper. If a
    // provider's get() throws, the fields after it stay unset.
    injectMGetProvinceMenuListUseCase(
        instance, mGetProvinceMenuListUseCaseProvider.get());
    injectMGetPodcastMenuListUseCase(
        instance, mGetPodcastMenuListUseCaseProvider.get());
    injectMMenuItemModelDataMapper(
        instance, mMenuItemModelDataMapperProvider.get());
  }

  public static void injectMGetProvinceMenuListUseCase(
      MenuPresenter instance,
      GetProvinceMenuListUseCase mGetProvinceMenuListUseCase) {
    // Writes the field on the given presenter with no null check, so a null argument leaves the
    // field null.
    instance.mGetProvinceMenuListUseCase = mGetProvinceMenuListUseCase;
  }

  public static void injectMGetPodcastMenuListUseCase(
      MenuPresenter instance,
      GetPodcastMenuListUseCase mGetPodcastMenuListUseCase) {
    instance.mGetPodcastMenuListUseCase = mGetPodcastMenuListUseCase;
  }

  public static void injectMMenuItemModelDataMapper(
      MenuPresenter instance, MenuItemModelDataMapper mMenuItemModelDataMapper) {
    instance.mMenuItemModelDataMapper = mMenuItemModelDataMapper;
  }
}
