/*
 * Fills the presenter's two injected fields from providers: injectMembers takes one value from
 * each provider and assigns it through the static helpers. Those helpers write the package-visible
 * fields directly, so the fields must stay non-private and this class must stay in their package.
 * Both fields are null until injection runs.
 */
package com.zallatia.ui.programs.presenter;

import com.zallatia.domain.interactor.GetProgramListUseCase;
import com.zallatia.model.mapper.ProgramModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramGridPresenter_MembersInjector implements MembersInjector<ProgramGridPresenter> {
  private final Provider<GetProgramListUseCase> mGetProgramListUseCaseProvider;

  private final Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider;

  public ProgramGridPresenter_MembersInjector(
      Provider<GetProgramListUseCase> mGetProgramListUseCaseProvider,
      Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider) {
    this.mGetProgramListUseCaseProvider = mGetProgramListUseCaseProvider;
    this.mProgramModelDataMapperProvider = mProgramModelDataMapperProvider;
  }

  public static MembersInjector<ProgramGridPresenter> create(
      Provider<GetProgramListUseCase> mGetProgramListUseCaseProvider,
      Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider) {
    return new ProgramGridPresenter_MembersInjector(mGetProgramListUseCaseProvider, mProgramModelDataMapperProvider);
  }

  @Override
  public void injectMembers(ProgramGridPresenter instance) {
    // Each call obtains values from the providers; whether they are new or shared instances
    // depends on how the providers are scoped.
    injectMGetProgramListUseCase(instance, mGetProgramListUseCaseProvider.get());
    injectMProgramModelDataMapper(instance, mProgramModelDataMapperProvider.get());
  }

  /**
   * Static so a field can be set on an instance without building an injector.
   */
  public static void injectMGetProgramListUseCase(ProgramGridPresenter instance,
      GetProgramListUseCase mGetProgramListUseCase) {
    instance.mGetProgramListUseCase = mGetProgramListUseCase;
  }

  public static void injectMProgramModelDataMapper(ProgramGridPresenter instance,
      ProgramModelDataMapper mProgramModelDataMapper) {
    instance.mProgramModelDataMapper = mProgramModelDataMapper;
  }
}
