/*
 * Assigns the four injected dependencies of VideoProgramListPresenter. It keeps one Provider per
 * dependency. injectMembers takes one value from each provider and writes it straight into the
 * presenter's package-visible field. The static inject methods do the same for a single field, and
 * create is a factory equivalent to the constructor.
 */
package com.zallatia.ui.programs.detail.presenter;

import com.zallatia.domain.interactor.GetProgramUseCase;
import com.zallatia.domain.interactor.GetVideoProgramListUseCase;
import com.zallatia.model.mapper.ProgramModelDataMapper;
import com.zallatia.model.mapper.VideoProgramModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoProgramListPresenter_MembersInjector
    implements MembersInjector<VideoProgramListPresenter> {
  /**
   * Whether get() returns a new or a shared instance is decided by the provider's binding, not by
   * this class.
   */
  private final Provider<GetVideoProgramListUseCase> mVideoProgramListUseCaseProvider;

  private final Provider<VideoProgramModelDataMapper> mVideoProgramModelDataMapperProvider;

  private final Provider<GetProgramUseCase> mGetProgramUseCaseProvider;

  private final Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider;

  public VideoProgramListPresenter_MembersInjector(
      Provider<GetVideoProgramListUseCase> mVideoProgramListUseCaseProvider,
      Provider<VideoProgramModelDataMapper> mVideoProgramModelDataMapperProvider,
      Provider<GetProgramUseCase> mGetProgramUseCaseProvider,
      Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider) {
    this.mVideoProgramListUseCaseProvider = mVideoProgramListUseCaseProvider;
    this.mVideoProgramModelDataMapperProvider = mVideoProgramModelDataMapperProvider;
    this.mGetProgramUseCaseProvider = mGetProgramUseCaseProvider;
    this.mProgramModelDataMapperProvider = mProgramModelDataMapperProvider;
  }

  /**
   * The parameter order matches the constructor: list use case, video mapper, program use case,
   * program mapper.
   */
  public static MembersInjector<VideoProgramListPresenter> create(
      Provider<GetVideoProgramListUseCase> mVideoProgramListUseCaseProvider,
      Provider<VideoProgramModelDataMapper> mVideoProgramModelDataMapperProvider,
      Provider<GetProgramUseCase> mGetProgramUseCaseProvider,
      Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider) {
    return new VideoProgramListPresenter_MembersInjector(
        mVideoProgramListUseCaseProvider,
        mVideoProgramModelDataMapperProvider,
        mGetProgramUseCaseProvider,
        mProgramModelDataMapperProvider);
  }

  @Override
  public void injectMembers(VideoProgramListPresenter instance) {
    // Each call fetches fresh values from all four providers, so injecting the same presenter
    // twice reassigns every field.
    injectMVideoProgramListUseCase(instance, mVideoProgramListUseCaseProvider.get());
    injectMVideoProgramModelDataMapper(instance, mVideoProgramModelDataMapperProvider.get());
    injectMGetProgramUseCase(instance, mGetProgramUseCaseProvider.get());
    injectMProgramModelDataMapper(instance, mProgramModelDataMapperProvider.get());
  }

  /**
   * Each of these static methods sets one field directly, so a single dependency can be assigned
   * without the providers.
   */
  public static void injectMVideoProgramListUseCase(
      VideoProgramListPresenter instance,
      GetVideoProgramListUseCase mVideoProgramListUseCase) {
    instance.mVideoProgramListUseCase = mVideoProgramListUseCase;
  }

  public static void injectMVideoProgramModelDataMapper(
      VideoProgramListPresenter instance,
      VideoProgramModelDataMapper mVideoProgramModelDataMapper) {
    instance.mVideoProgramModelDataMapper = mVideoProgramModelDataMapper;
  }

  public static void injectMGetProgramUseCase(
      VideoProgramListPresenter instance, GetProgramUseCase mGetProgramUseCase) {
    instance.mGetProgramUseCase = mGetProgramUseCase;
  }

  public static void injectMProgramModelDataMapper(
      VideoProgramListPresenter instance,
      ProgramModelDataMapper mProgramModelDataMapper) {
    instance.mProgramModelDataMapper = mProgramModelDataMapper;
  }
}
